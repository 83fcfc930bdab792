/*
 * Shows a review form for one order: the user id comes from the "file_config" preferences, and the
 * restaurant id, bill id, logo and name come from the launching intent. The user rates two rows of
 * five stars, can pick one image and then sends everything as JSON. A picked image goes through
 * onActivityResult, which resolves its file path, shows a preview and calls getImagePath to
 * compress and upload it. The id returned by the upload is kept in data and attached only if the
 * upload finished before send was tapped. A successful send returns result code 1000 and closes
 * the screen.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.bean.Comment;
import com.evdavik.polo.me.bean.CommentBean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineCommentActivity extends BaseActivity {
  private boolean flag = true;
  private boolean peiSongFlag = true;
  /**
   * Delivery rating, 1 to 5 after a tap and 0 if no delivery star was touched; it is sent as a
   * string.
   */
  private int peiSongScore=0;
  /**
   * Overall rating, 1 to 5 after a tap and 0 if no overall star was touched; it is sent as a
   * string.
   */
  private int score=0;
  @BindView(R.id.iv_business_star_one)
  ImageView ivOne;
  @BindView(R.id.iv_business_star_two)
  ImageView ivTwo;
  @BindView(R.id.iv_business_star_three)
  ImageView ivThree;
  @BindView(R.id.iv_business_star_four)
  ImageView ivFour;
  @BindView(R.id.iv_business_star_five)
  ImageView ivFive;
  @BindView(R.id.iv_pei_song_one)
  ImageView ivPeiSongOne;
  @BindView(R.id.iv_pei_song_two)
  ImageView ivPeiSongTwo;
  @BindView(R.id.iv_pei_song_three)
  ImageView ivPeiSongThree;
  @BindView(R.id.iv_pei_song_four)
  ImageView ivPeiSongFour;
  @BindView(R.id.iv_pei_song_five)
  ImageView ivPeiSongFive;
  @BindView(R.id.et_comment_info)
  EditText etCommentInfo;
  @BindView(R.id.btn_send)
  Button btnSend;
  @BindView(R.id.iv_layout_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_logo)
  ImageView ivResLogo;
  @BindView(R.id.tv_res_name)
  TextView tvResName;
  @BindView(R.id.iv_add_pic)
  ImageView ivAddPic;

  /**
   * The five overall star views in display order, so list index plus one equals the score.
   */
  private List<ImageView> mListStar;
  private List<ImageView> mListPeiSongStar;
  private SharedPreferencesHelper preferencesHelper;
  private String userId;
  private String restaurantId;
  private String billId;
  private String restaurantLogo;
  private String foodName;



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_comment);
    ButterKnife.bind(this);
    tvTitle.setText("评论");
    // userId is null if "userId" was never stored in this preferences file, and it is sent as is.
    preferencesHelper = new SharedPreferencesHelper(mContext,"file_config");
    userId = preferencesHelper.getString("userId",null);
    // getStringExtra returns null for any extra the launcher did not supply; these values go
    // straight into the request.
    restaurantId = getIntent().getStringExtra("restaurantId");
    billId = getIntent().getStringExtra("billId");
    restaurantLogo = getIntent().getStringExtra("restaurantLogo");
    foodName = getIntent().getStringExtra("foodName");
    // Glide shows the placeholder until the logo URL loads.
    Glide.with(mActivity).load(restaurantLogo).placeholder(R.mipmap.r_moren).into(ivResLogo);
    tvResName.setText(foodName);
    // The order of these adds must match the star order on screen, because getSelectStar uses the
    // position as the score.
    mListStar = new ArrayList<>();
    mListStar.add(ivOne);
    mListStar.add(ivTwo);
    mListStar.add(ivThree);
    mListStar.add(ivFour);
    mListStar.add(ivFive);

    mListPeiSongStar = new ArrayList<>();
    mListPeiSongStar.add(ivPeiSongOne);
    mListPeiSongStar.add(ivPeiSongTwo);
    mListPeiSongStar.add(ivPeiSongThree);
    mListPeiSongStar.add(ivPeiSongFour);
    mListPeiSongStar.add(ivPeiSongFive);
  }


  @Override
  public void initViews() {

  }

  @Override
  public void initContentView() {

  }

  /**
   * A single handler serves every clickable view; each star id maps to an index from 0 to 4, which
   * becomes a score from 1 to 5.
   */
  @OnClick({R.id.iv_layout_back, R.id.iv_business_star_one, R.id.iv_business_star_two, R.id.iv_business_star_three, R.id.iv_business_star_four,
  R.id.iv_business_star_five, R.id.btn_send, R.id.iv_pei_song_one, R.id.iv_pei_song_two, R.id.iv_pei_song_three, R.id.iv_pei_song_four,
  R.id.iv_pei_song_five,R.id.iv_add_pic})
  public void onClickView(View view){
    switch (view.getId()){
      case R.id.iv_layout_back:
        finish();
        break;
      case R.id.btn_send://发送
        sendInfo();
        break;
      case R.id.iv_add_pic:
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code RESULT_LOAD_IMAGE is what onActivityResult checks to know the result
        // comes from this picker.
        startActivityForResult(i, RESULT_LOAD_IMAGE);
        break;
      case R.id.iv_business_star_one:
        getSelectStar(0);
        break;
      case R.id.iv_business_star_two:
        getSelectStar(1);
        break;
      case R.id.iv_business_star_three:
        getSelectStar(2);
        break;
      case R.id.iv_business_star_four:
        getSelectStar(3);
        break;
      case R.id.iv_business_star_five:
        getSelectStar(4);
        break;
      case R.id.iv_pei_song_one:
        getSelectPeiSongStar(0);
        break;
      case R.id.iv_pei_song_two:
        getSelectPeiSongStar(1);
        break;
      case R.id.iv_pei_song_three:
        getSelectPeiSongStar(2);
        break;
      case R.id.iv_pei_song_four:
        getSelectPeiSongStar(3);
        break;
      case R.id.iv_pei_song_five:
        getSelectPeiSongStar(4);
        break;

    }
  }

  /**
   * File path of the last picked image, written by onActivityResult and read by getImagePath.
   */
  private String path;
  /**
   * Request code for the gallery picker; it must match the check in onActivityResult.
   */
  private final int RESULT_LOAD_IMAGE = 1000;

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * Image id returned by a successful upload; it is null until one succeeds, and a later upload
   * replaces it. Inside onActivityResult the Intent parameter of the same name hides this field.
   */
  private String  data;
  /**
   * 提交评论
   */
  private void sendInfo() {
    // The text is trimmed, and an empty comment is still sent.
    String commentInfo = etCommentInfo.getText().toString().trim();
    Gson gson = new Gson();
    Comment bean = new Comment();
    bean.setUserId(userId);
    bean.setRestaurantId(restaurantId);
    bean.setBillId(billId);
    bean.setComment(commentInfo);
    // For example, tapping the third overall star gives score 3, sent as "3"; with no tap it is
    // "0".
    bean.setScore(score+"");//综合评分
    bean.setLogisticsScore(peiSongScore+"");//配送评分
    // The image is only set when an upload returned status 0 before this point; a send during an
    // upload still in progress goes without it.
    if (data!=null){
      bean.setImage(data);
    }

    String json = gson.toJson(bean);
    // The dialog is shown here, and each callback below hides it again.
    showDialog(true);

    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    RetrofitFactory.getInstence().API().saveAndUpdate(requestBody)
        .compose(setThread()).subscribe(new BaseObserver<CommentBean>() {
      @Override
      protected void onSuccess(BaseEntity<CommentBean> t) throws Exception {
        showDialog(false);
        // Only status 0 counts as success; any other status in onSuccess just hides the dialog and
        // leaves the form open.
        if (t.getStatus()==0){
          ToastUtil.showToast(MineCommentActivity.this,"亲!感谢您的评论。");
          // Code 1000 goes back to the activity that started this one for a result.
          setResult(1000);
          finish();
        }
      }

      @Override
      protected void onCodeError(BaseEntity<CommentBean> t) throws Exception {
        showDialog(false);
        ToastUtil.showToast(MineCommentActivity.this,"评论失败！");

      }

      @Override
      protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
        showDialog(false);
        ToastUtil.showToast(MineCommentActivity.this,"评论失败！");
      }
    });
  }

  /**
   * 选星
   * @param index
   */
  public void getSelectStar(int index) {
    // The lists are built in onCreate, so this guard only matters for a call made before that.
    if (mListStar != null && mListStar.size() > 0) {
      // Tapping the fourth star passes index 3 and gives score 4.
      score = index+1;
      LogUtils.d("asdddddddd==="+score);
      ImageView iv = mListStar.get(index);
      if (flag) {
        flag = false;
        iv.setBackgroundResource(R.drawable.start_select);
      } else {
        iv.setBackgroundResource(R.drawable.start_unselect);
        flag = true;
      }
      // Repaints the whole row: indexes up to score-1 are selected and the rest unselected; with
      // score 4, stars 0 to 3 light and star 4 is cleared.
      for (int i = 0; i < mListStar.size(); i++) {
        if (i>score-1){
          mListStar.get(i).setBackgroundResource(R.drawable.start_unselect);
        }else {
          mListStar.get(i).setBackgroundResource(R.drawable.start_select);
        }

      }
    }
  }

  /**
   * 选配送星
   * @param index
   */
  public void getSelectPeiSongStar(int index) {
    if (mListPeiSongStar != null && mListPeiSongStar.size() > 0) {
      // Same mapping as the overall row: index 2 gives a delivery score of 3.
      peiSongScore = index+1;
      LogUtils.d("asdddddddd==="+score);
      ImageView iv = mListPeiSongStar.get(index);
      if (peiSongFlag) {
        peiSongFlag = false;
        iv.setBackgroundResource(R.drawable.start_select);
      } else {
        iv.setBackgroundResource(R.drawable.start_unselect);
        peiSongFlag = true;
      }
      // Stars up to peiSongScore-1 are selected and the others cleared, so the row always shows
      // exactly peiSongScore lit stars.
      for (int i = 0; i < mListPeiSongStar.size(); i++) {
        if (i>peiSongScore-1){
          mListPeiSongStar.get(i).setBackgroundResource(R.drawable.start_unselect);
        }else {
          mListPeiSongStar.get(i).setBackgroundResource(R.drawable.start_select);
        }

      }
    }
  }

  /**
   * 压缩并上传所选图片
   */
  private void getImagePath() {
    final String filePath = getPath();
    // path is null if no image was picked yet or its path could not be read, and then the user is
    // told the upload failed.
    if (filePath == null) {
      ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
      return;
    }
    LogUtils.d("asddddd==="+filePath);
    File file = new File(filePath);
    final String fileName = file.getName();
    // Luban leaves files under 80 KB uncompressed, then the callback uploads the result; a
    // compression error is told and no image id is kept.
    Luban.with(this).load(filePath).ignoreBy(80).setCompressListener(new OnCompressListener() { //设置回调
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(File file) {
        // The compressed file is posted as multipart field "file" to the uploadFile path under
        // HttpConfig.BASE_URL.
        PostRequest<String> post = OkGo.<String>post(HttpConfig.BASE_URL+"api/app/user/uploadFile")
            .tag(this).isMultipart(true).params("file",file);
        post.execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            LogUtils.d("asddddd==="+"onSuccess"+response.body()+"message==="+response.message());
            String body = response.body();
            try {
              JSONObject jsonObject = new JSONObject(body);
              // Only status 0 stores the returned id. A body that is not JSON or lacks the keys
              // throws JSONException, which is caught, and data keeps its earlier value.
              if (jsonObject.getInt("status")==0){
                data = jsonObject.getString("data");
                LogUtils.d("adfffffff===="+data);
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            LogUtils.d("asddddd==="+"onError"+response.toString());
            // A failed upload only shows a message, and data keeps any id from an earlier upload.
            ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
          }

          @Override
          public void onFinish() {
            super.onFinish();
            LogUtils.d("asddddd==="+"onFinish"+"onFinish");
          }
        });
      }

      @Override
      public void onError(Throwable e) {
        ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");

      }
    }).launch();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, a cancelled pick or a missing Intent is ignored.
    if (resultCode == RESULT_OK && requestCode == RESULT_LOAD_IMAGE && data != null) {//显示图片
      Uri selectedImage = data.getData();
      String[] filePathColumn = {MediaStore.Images.Media.DATA};
      // The selected URI is resolved to a file path through the DATA column; query may return null
      // or an empty cursor, in which case nothing is shown or uploaded.
      Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
      if (cursor == null) {
        return;
      }
      if (!cursor.moveToFirst()) {
        cursor.close();
        return;
      }
      int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
      String fileName = cursor.getString(columnIndex);
      // The path is stored before the upload starts, because getImagePath reads it through
      // getPath.
      setPath(fileName);
      LogUtils.d("asssssdd 本地相片路径" + fileName);
      // The preview appears at once from the local file, before the upload result is known.
      Glide.with(mActivity).load(fileName).placeholder(R.drawable.certificate).into(ivAddPic);
      cursor.close();
      // The upload starts straight after the pick; sendInfo reads data whenever send is tapped,
      // whether or not the upload has finished.
      getImagePath();
    }
  }

}
