/*
 * Shows and edits the signed-in user's profile. Each start posts the stored user id as JSON and
 * fills the avatar, nickname, phone, sex and real-name label from the reply. Save posts the
 * nickname, the sex read back from its label, and any uploaded avatar address, then fetches the
 * profile again. A new avatar comes from the gallery, or from the camera once permissions are
 * held. onActivityResult stores its path through setPath, and getImagePath compresses it, uploads
 * it, keeps the returned address in data and saves at once.
 */
package com.evdavik.polo.me;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.bean.MineInfo;
import com.evdavik.polo.utils.GlideCircleTransform;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.ActionSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用户信息页
 */
public class MineInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightText;
    @BindView(R.id.et_ni_chen)
    EditText etNiCheng;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_mine_info_phone)
    RelativeLayout rlMineInfoPhone;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.iv_mine_photo)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_name_status)
    TextView tvNameStatus;

    /**
     * Empty until an avatar upload returns status 0; upDateInfo sends a head image address only
     * when this holds one.
     */
    private String data;  //上传后的头像地址
    private Intent intent;
    private Uri photoUri;
    private String picturePath;
    private String picPath;
    private String sdPath;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a gallery pick
     * from a camera shot.
     */
    private final int RESULT_LOAD_IMAGE = 1000;
    private final int RESULT_CAMERA_IMAGE = 1001;
    private String takePhotoPath;  //拍照临时图片
    /**
     * Set by takePhoto before the camera starts and joined again in onActivityResult; the path
     * stays null when external storage is not mounted.
     */
    private String tempFilePath = null;
    private String tempFileName = null;
    /**
     * Starts as "0" and is replaced by each profile reply; "1" blocks the certification page, and
     * "-1" shows the unverified label.
     */
    private String nameStatus = "0";  //实名认证状态
    private String  realName;
    private String  idcard;
    /**
     * onActivityResult stores the chosen image file here and getImagePath reads it back before
     * compressing.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String  path;

    private List<String> mPermissions = new ArrayList<>();
    private String[] mArrPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tempFilePath = savedInstanceState.getString("tempFilePath");
            tempFileName = savedInstanceState.getString("tempFileName");
        }
        setContentView(R.layout.activity_mine_info);
        // Binding must follow setContentView and precede any use of the view fields, which stay
        // null until then.
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("保存");
        sdPath = Environment.getExternalStorageDirectory().getPath();
        picPath = sdPath + "/temp.png";
        Log.e("sdPath1", sdPath);
        // The id is read from the "file_config" preferences under "userId"; it is null if never
        // stored, and both profile requests send it unchanged.
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);

        // OkGo is set up here because the avatar upload uses it, while the profile requests go
        // through Retrofit.
        OkGo.getInstance().init(getApplication());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempFilePath", tempFilePath);
        outState.putString("tempFileName", tempFileName);
    }

    @Override
    public void initViews() {

    }

    /**
     * Fetching in onStart rather than onCreate refreshes the screen on return from the
     * phone-binding or certification pages.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getPersonData();
    }

    //获取个人资料
    private void getPersonData() {
        // Only the id is set, so the JSON body carries just that field; the loading dialog shown
        // below is hidden in onSuccess, onFailure and onCodeError.
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setId(userId);
        String bean = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bean);
        RetrofitFactory.getInstence().API()
                .getUserInfo(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + baseEntity.getMsg());
                        // Status 0 means data is present; phone, realName, idcard and username are
                        // kept in fields so the certification click can pass them on.
                        if (baseEntity.getStatus() == 0) {
                            String headImageUrl = baseEntity.getData().getHeadImageUrl();
                            phone = baseEntity.getData().getPhone();
                            realName = baseEntity.getData().getRealName();
                            idcard = baseEntity.getData().getIdcard();
                            String nickName = baseEntity.getData().getNickName();
                            username = baseEntity.getData().getUsername();
                            int sex = baseEntity.getData().getSex();
                            Glide.with(MineInfoActivity.this).load(headImageUrl).transform(new GlideCircleTransform(MineInfoActivity.this)).into(ivHead);
                            etNiCheng.setText(nickName);
                            tvMinePhone.setText(phone);
                            // 1 maps to "男" and 0 to "女"; any other value leaves the label
                            // unchanged. upDateInfo reverses this by reading the label text.
                            if (sex == 1) {
                                tvSex.setText("男");
                            } else if (sex == 0) {
                                tvSex.setText("女");
                            }
                            nameStatus = baseEntity.getData().getRealNameInfo();
                            // The default label is set first and then overwritten for "1" or "-1";
                            // any other status, such as "0", keeps "完善信息".
                            tvNameStatus.setText("完善信息");
                            LogUtils.e("实名状态：" + nameStatus);
                            if (nameStatus.equals("1")) {
                                tvNameStatus.setText("实名成功");
                                ToastUtil.showToast(MineInfoActivity.this,"您已进行实名认证!");
                            }
                            if (nameStatus.equals("-1")){
                                tvNameStatus.setText("未实名");
                                rlCertification.setEnabled(true);
                            }
                        }
                        // Status -1 shows the server's own message; other non-zero statuses are
                        // silent.
                        if (baseEntity.getStatus() == -1) {
                            ToastUtil.showToast(MineInfoActivity.this, baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());

                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                    }
                });

    }

    /**
     * One handler serves every clickable view; the ids listed here are the ones the binding class
     * wires to this method.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_right_title, R.id.rl_photo, R.id.rl_mine_info_phone, R.id.rl_certification, R.id.tv_sex})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_title:
                upDateInfo();
                break;
            case R.id.rl_photo:
                showMyDialog();
                break;
            case R.id.rl_mine_info_phone:
                intent = new Intent(mContext, BindPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_certification:
                // For a user not yet verified, the cached name and id number are passed so the
                // next page can prefill them; both are null if no profile reply has arrived yet.
                if (!nameStatus.equals("1")){
                    intent = new Intent(mContext, MineCertificationActivity.class);
                    intent.putExtra("realName",realName);
                    intent.putExtra("idcard",idcard);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(MineInfoActivity.this,"您已进行实名认证!");
                }

                break;
            case R.id.tv_sex:
                showMySexDialog();
                break;
        }
    }

    private String username;
    private String phone;

    //修改用户信息
    private void upDateInfo() {
        // Sex is recovered from the label text, e.g. "男" becomes 1; a label matching neither
        // option leaves sex unset in the request.
        String sex = tvSex.getText().toString();
        String nickName = etNiCheng.getText().toString();
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        // The update names the user through setUserId, whereas the fetch uses setId.
        mineInfo.setUserId(userId);
        if (sex.equals("男")) {
            mineInfo.setSex(1);
        } else if (sex.equals("女")) {
            mineInfo.setSex(0);
        }
        mineInfo.setNickName(nickName);
        // A save with no prior upload omits the head image field, so only nickname and sex are
        // sent.
        if (!TextUtils.isEmpty(data)) {
            mineInfo.setHeadImageUrl(data);
        }
        String bean = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bean);
        RetrofitFactory.getInstence().API()
                .updateUserInfo(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {


                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + baseEntity.getMsg());
                        // The profile is fetched again so the screen shows what the server stored
                        // rather than the local edits.
                        if (baseEntity.getStatus() == 0) {
                            getPersonData();
                            ToastUtil.showToast(MineInfoActivity.this, "个人信息修改成功！");
                        }
                        if (baseEntity.getStatus() == -1) {
                            ToastUtil.showToast(MineInfoActivity.this, baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);

                    }
                });
    }

    /**
     * Returns the external storage root when storage is mounted.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        assert sdDir != null;
        return sdDir.toString();

    }

    /**
     * Reads the stored path, compresses it with Luban and uploads the result; ignoreBy(80) makes
     * Luban skip files of 80 KB or less. A compression error is only logged, and a failed upload
     * leaves data unchanged.
     */
    private void getImagePath() {
        String path = getPath();
        LogUtils.d("asddddd===" + path);
        getPath();
        Luban.with(this)
                .load(path)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                        LogUtils.d("asxxxxxddddd===" + "00000" + "bitmap" + "onStart");
                    }

                    @Override
                    public void onSuccess(final File file) {

                        LogUtils.d("asxxxxxddddd===" +"00000"+ "bitmap" +"onSuccess" + file);
                        //上传图片至服务器
                        OkGo.<String>post(HttpConfig.BASE_URL+"api/app/user/uploadFile")
                                .tag(this)
                                .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                                .params("file", file)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        LogUtils.d("asddddd===" + "onSuccess" + response.body());
                                        String body = response.body();
                                        try {
                                            JSONObject object = new JSONObject(body);
                                            if (object.getInt("status") == 0) {
                                                // The returned address is stored, then upDateInfo
                                                // saves it with the current nickname and sex labels;
                                                // its success refetch loads the new avatar into
                                                // ivHead.
                                                data = object.getString("data");
                                                upDateInfo();
                                                LogUtils.d("adfffffff====" + data);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.d("asxxxxxddddd===" + "00000"+ "bitmap" + "onError" + e.toString());
                    }
                }).launch();

    }

    /**
     * Picking an option only changes the label; nothing is sent until save is tapped.
     */
    private void showMySexDialog() {
        new ActionSheetDialog(this)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText("男");
                            }
                        }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Red,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSex.setText("女");
                    }
                }).builder().show();
    }

    /**
     * The camera option goes through the permission check first; the gallery option launches
     * ACTION_PICK on the external image store directly.
     */
    private void showMyDialog() {
        new ActionSheetDialog(this)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                checkPermission();
                            }
                        }).addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent i = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE);
                    }
                }).builder().show();
    }

    //拍照
    private void takePhoto() {
        // EXTRA_OUTPUT makes the camera write the full image to the given file, so the result
        // intent brings no path back and onActivityResult rebuilds it from the two fields.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "popl_folder");
            // mkdir creates only the last directory level, which is enough because the parent is
            // the storage root.
            if (!dir.exists()) {
                dir.mkdir();
            }
            tempFilePath = dir.getPath();
        } else {
            ToastUtil.showToast(this, "SD卡不可用");
            return;
        }
        // The name is fourteen date-time digits, then the millisecond count, then ".jpg", so two
        // shots in the same second still get different names.
        tempFileName = getCurrDate() + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.evdavik.polo.fileprovider", new File(tempFilePath + "/" + tempFileName)));
        startActivityForResult(intent, RESULT_CAMERA_IMAGE);
    }

    /**
     * A new formatter per call, using the default locale and time zone; the result is always
     * fourteen digits.
     */
    public static String getCurrDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String format1 = format.format(new Date()).toString();
        return format1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("asssssdd requestCode" + requestCode);
        // Only successful results are handled; a cancelled pick or shot does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE && null != data) {
                Uri selectedImage = data.getData();
                // The DATA column of the picked item gives a file path, which Luban loads
                // directly.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (!cursor.moveToFirst() || columnIndex < 0) {
                    cursor.close();
                    return;
                }
                picturePath = cursor.getString(columnIndex);
                if (picturePath == null) {
                    cursor.close();
                    return;
                }
                LogUtils.d("asssssdd 本地相片路径" + picturePath);
                cursor.close();
                setPath(picturePath);
                getImagePath();
            }
            if (requestCode == RESULT_CAMERA_IMAGE) {
                // The path is rebuilt from the fields takePhoto set, so it depends on this
                // instance still holding them when the camera returns.
                takePhotoPath = tempFilePath + "/" + tempFileName;
                setPath(takePhotoPath);
                LogUtils.d("asssssdd 本地拍照路径" + takePhotoPath);
                getImagePath();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        checkPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showToast(this,"请允许授权拍照权限");
    }


        /**
         * The camera starts only when camera and both storage permissions are held; otherwise all
         * three are requested with request code 0.
         */
        private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, "请允许授权拍照权限", 0, perms);
        }

    }


}
