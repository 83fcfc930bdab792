/*
 * Hosts one restaurant's screen: three tabs swap DcFragment, SjFragment and PjFragment inside
 * framelayout_res, and a share button posts a link with a QR-code thumbnail. initContentView
 * inflates the data-binding layout, registers with EventBus, binds views, shows tab 0, then adds
 * the tabs and their listener. Fragments are created only when their tab is first chosen; after
 * that they are hidden and shown rather than replaced. Getters expose the launching intent's
 * extras, and a "close" MessageEvent finishes the activity.
 */
package com.evdavik.polo.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.adapter.RestaurantClassAdapter;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.databinding.ActivityRestaurantBinding;
import com.evdavik.polo.dialog.ShareDialog;
import com.evdavik.polo.fragment.restaurant.DcFragment;
import com.evdavik.polo.fragment.restaurant.PjFragment;
import com.evdavik.polo.fragment.restaurant.SjFragment;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.utils.QRCodeUtil;
import com.evdavik.polo.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestaurantActivity extends BaseActivity {


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    ActivityRestaurantBinding activityRestaurantBinding;
    String[] mTabTitles = new String[3];

    RestaurantClassAdapter restaurantClassAdapter;
    DcFragment dcFragment;
    SjFragment sjFragment;
    PjFragment pjFragment;

    @Override
    public void initContentView() {


        // The data-binding layout must be set before ButterKnife.bind, which searches the decor
        // view for ivBack, rlTitle and ivShare.
        activityRestaurantBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant);
        // Paired with the unregister in onDestroy; without it closeActivity never receives events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Tab 0 is shown directly because the listener is attached only after the tabs exist.
        // Adding the first tab to an empty TabLayout selects it without notifying any listener.
        switchToFragment(0);
        mTabTitles[0] = "点餐";
        mTabTitles[1] = "商家";
        mTabTitles[2] = "评价";
        for (int i = 0; i < mTabTitles.length; i++) {
            TabLayout.Tab tab = activityRestaurantBinding.tabLayout.newTab();
            tab.setText(mTabTitles[i]);
            activityRestaurantBinding.tabLayout.addTab(tab);
        }

        activityRestaurantBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switchToFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public String getRestaurantId() {
        return getIntent().getStringExtra("restaurantId");
    }

    public String getRName() {
        return getIntent().getStringExtra("rname") == null ? "" : getIntent().getStringExtra("rname");
    }

    public String getRLogo() {
        return getIntent().getStringExtra("rlogo") == null ? "" : getIntent().getStringExtra("rlogo");
    }

    public int getRFrom() {
        // Returns 0 when the launching intent has no jumpFrom extra.
        return getIntent().getIntExtra("jumpFrom", 0);
    }

    public String getROrderId() {
        // Gives "" instead of null when no orderId extra was passed, so callers always get a
        // non-null string.
        if (getIntent().getStringExtra("orderId") != null) {
            return getIntent().getStringExtra("orderId");
        } else {
            return "";
        }

    }

    @Override
    public void initViews() {

    }

    /**
     * Every existing fragment is hidden first, then the chosen one is created and added, or shown
     * again. For example, choosing tab 2 and then tab 0 hides PjFragment and shows the kept
     * DcFragment, which keeps its state. A position outside 0–2 leaves all of them hidden.
     */
    private void switchToFragment(int position) {
        hideAllFragment();
        switch (position) {
            case 0:
                if (dcFragment == null) {
                    dcFragment = DcFragment.newInstance();
                    addFragment(R.id.framelayout_res, dcFragment);
                } else {
                    showFragment(dcFragment);
                    rlTitle.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (sjFragment == null) {
                    sjFragment = SjFragment.newInstance();
                    rlTitle.setVisibility(View.VISIBLE);
                    addFragment(R.id.framelayout_res, sjFragment);
                } else {
                    showFragment(sjFragment);
                    rlTitle.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (pjFragment == null) {
                    pjFragment = PjFragment.newInstance();
                    addFragment(R.id.framelayout_res, pjFragment);
                    rlTitle.setVisibility(View.VISIBLE);
                } else {
                    showFragment(pjFragment);
                    rlTitle.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The null checks skip fragments whose tab has not been chosen yet.
     */
    private void hideAllFragment() {
        if (dcFragment != null) {
            hideFragment(dcFragment);
        }
        if (sjFragment != null) {
            hideFragment(sjFragment);
        }
        if (pjFragment != null) {
            hideFragment(pjFragment);
        }
    }

    @OnClick({R.id.iv_layout_back, R.id.iv_share})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.show();
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showToast(mContext, "12333333");
                // The share dialog's click always shares a fixed address and description.
                doSharePic("http://www.baidu.com", "1233333");
            }
        });
    }


    public void doSharePic(String url, String description) {
        // The URL is encoded as a 200×200 QR bitmap, which becomes the shared link's thumbnail.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, 200, 200);
        UMImage image = new UMImage(mContext, bitmap);

        UMWeb web = new UMWeb(url);//分享地址
        web.setTitle("欢迎使用秒通APP");//标题
        web.setThumb(image);//缩略图
        web.setDescription(description);//描述
        // Shares only to SHARE_MEDIA.WEIXIN_CIRCLE; the outcome is reported through
        // shareListener's toasts.
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功了!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败!" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消了!", Toast.LENGTH_LONG).show();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)  //在主线程处理关闭事件
    public void closeActivity(MessageEvent event) {
        // Any flag other than "close" is ignored.
        if (event.getEventFlag().equals("close")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further events reach the finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
