/*
 * Binds MineCommentActivity's stars, comment field, send button, title bar, logo, name and picture
 * slot, and sends clicks on the back arrow, the ten stars, the send button and the picture slot to
 * onClickView. Written by hand in ButterKnife's generated form (the tree has no generated one).
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

/**
 * Binds seventeen views; thirteen of them get a listener, and each of those thirteen is also kept
 * in a field here so unbind() can remove it.
 */
public class MineCommentActivity_ViewBinding implements Unbinder {
  private MineCommentActivity target;

  /**
   * First star of the ivOne to ivFive row; the next four fields hold the rest of that row and are
   * kept only for listener removal.
   */
  private View ivOneView;

  private View ivTwoView;

  private View ivThreeView;

  private View ivFourView;

  private View ivFiveView;

  /**
   * First star of the ivPeiSong row; the next four fields hold the rest of it.
   */
  private View ivPeiSongOneView;

  private View ivPeiSongTwoView;

  private View ivPeiSongThreeView;

  private View ivPeiSongFourView;

  private View ivPeiSongFiveView;

  /**
   * Send button; the two fields below hold the back arrow and the picture slot, kept the same way.
   */
  private View btnSendView;

  private View backView;

  private View ivAddPicView;

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // Resolves ids under the window's decor view, so the activity must have set its content first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up once, cast to its field type, stored and given a listener.
   * The first missing or wrong-typed view throws an IllegalStateException quoting its description,
   * and every field after it stays unset.
   */
  @UiThread
  public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
    // The only link back to the activity; unbind() uses it and then clears it.
    this.target = target;

    View view;
    // All ten stars send their clicks to the same onClickView as the buttons, so the activity must
    // tell them apart by view id; nothing here records which star was picked.
    view = Utils.findRequiredView(source, R.id.iv_business_star_one, "field 'ivOne' and method 'onClickView'");
    target.ivOne = Utils.castView(view, R.id.iv_business_star_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_two, "field 'ivTwo' and method 'onClickView'");
    target.ivTwo = Utils.castView(view, R.id.iv_business_star_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_three, "field 'ivThree' and method 'onClickView'");
    target.ivThree = Utils.castView(view, R.id.iv_business_star_three, "field 'ivThree'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_four, "field 'ivFour' and method 'onClickView'");
    target.ivFour = Utils.castView(view, R.id.iv_business_star_four, "field 'ivFour'", ImageView.class);
    ivFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_star_five, "field 'ivFive' and method 'onClickView'");
    target.ivFive = Utils.castView(view, R.id.iv_business_star_five, "field 'ivFive'", ImageView.class);
    ivFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Second row of five stars, bound exactly like the first.
    view = Utils.findRequiredView(source, R.id.iv_pei_song_one, "field 'ivPeiSongOne' and method 'onClickView'");
    target.ivPeiSongOne = Utils.castView(view, R.id.iv_pei_song_one, "field 'ivPeiSongOne'", ImageView.class);
    ivPeiSongOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_two, "field 'ivPeiSongTwo' and method 'onClickView'");
    target.ivPeiSongTwo = Utils.castView(view, R.id.iv_pei_song_two, "field 'ivPeiSongTwo'", ImageView.class);
    ivPeiSongTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_three, "field 'ivPeiSongThree' and method 'onClickView'");
    target.ivPeiSongThree = Utils.castView(view, R.id.iv_pei_song_three, "field 'ivPeiSongThree'", ImageView.class);
    ivPeiSongThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_four, "field 'ivPeiSongFour' and method 'onClickView'");
    target.ivPeiSongFour = Utils.castView(view, R.id.iv_pei_song_four, "field 'ivPeiSongFour'", ImageView.class);
    ivPeiSongFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pei_song_five, "field 'ivPeiSongFive' and method 'onClickView'");
    target.ivPeiSongFive = Utils.castView(view, R.id.iv_pei_song_five, "field 'ivPeiSongFive'", ImageView.class);
    ivPeiSongFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The comment field is bound without a listener.
    target.etCommentInfo = Utils.findRequiredViewAsType(source, R.id.et_comment_info, "field 'etCommentInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClickView'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // The debouncing wrappers share one enabled flag, so when two of these views are tapped before
    // the posted reset runs, only the first tap reaches onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Title, logo and name are display-only and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivResLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivResLogo'", ImageView.class);
    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
    // The picture slot is both a field and a click target, like the stars.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClickView'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    ivAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two steps: the target's fields first, then the listeners through the
   * stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineCommentActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.ivPeiSongOne = null;
    target.ivPeiSongTwo = null;
    target.ivPeiSongThree = null;
    target.ivPeiSongFour = null;
    target.ivPeiSongFive = null;
    target.etCommentInfo = null;
    target.btnSend = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivResLogo = null;
    target.tvResName = null;
    target.ivAddPic = null;

    // Each of the thirteen stored views loses its listener and then its reference, so this binding
    // holds no view after unbind(); the target's fields cannot be used here because they are
    // already null.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    ivFourView.setOnClickListener(null);
    ivFourView = null;
    ivFiveView.setOnClickListener(null);
    ivFiveView = null;
    ivPeiSongOneView.setOnClickListener(null);
    ivPeiSongOneView = null;
    ivPeiSongTwoView.setOnClickListener(null);
    ivPeiSongTwoView = null;
    ivPeiSongThreeView.setOnClickListener(null);
    ivPeiSongThreeView = null;
    ivPeiSongFourView.setOnClickListener(null);
    ivPeiSongFourView = null;
    ivPeiSongFiveView.setOnClickListener(null);
    ivPeiSongFiveView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
  }
}
