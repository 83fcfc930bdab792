/*
 * Runs a two-screen real-name verification: the user types a name and ID number, adds ID photos
 * and submits them. Each picked or shot image passes through onActivityResult, which appends its
 * local path to mTotalPaths for the ivOne to ivThree previews. getImageDate then compresses that
 * image with Luban and uploads it with OkGo, appending the path the server returns to mTotalPath.
 * certification() validates the inputs, copies the first three server paths into the shared
 * Certification object and posts it as JSON through Retrofit. On status 0 it swaps the form for
 * the done screen. The camera route depends on takePhoto having set tempFilePath and tempFileName
 * before the result arrives.
 */
package com.evdavik.polo.me;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evdavik.polo.me.bean.Certification;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.ActionSheetDialog;
import com.scrat.app.selectorlibrary.ImageSelector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 实名认证
 * */
public class MineCertificationActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_certification_next)
    Button btnNext;
    @BindView(R.id.btn_certification_done)
    Button btnCertificationDone;
    @BindView(R.id.ll_certification_step_one)
    LinearLayout llCertificationStepOne;
    @BindView(R.id.ll_certification_done)
    LinearLayout llCertificationDone;
    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_image_list)
    LinearLayout llImageList;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;

    private static final int REQUEST_CODE_SELECT_IMG = 1;
    private static final int MAX_SELECT_COUNT = 3;

    private SharedPreferencesHelper preferencesHelper;
    /**
     * Read once in onCreate from the "file_config" preferences. It is null if none is stored, and
     * it is then sent as is.
     */
    private String userId;
    private Intent intent;
    /**
     * Path of the most recently picked or shot image. getImageDate compresses and uploads whatever
     * this holds, so it must be set before that call.
     */
    private String imagePath;
    /**
     * Request codes that onActivityResult uses to tell gallery picks from camera shots.
     */
    private final int RESULT_LOAD_IMAGE = 1000;
    private final int RESULT_CAMERA_IMAGE = 1001;

    // 临时文件路径
    private String tempFilePath = null;
    // 拍照生成图片名称
    private String tempFileName = null;
    //实名认证参数信息
    Certification certification = new Certification();
    /**
     * Server-side paths returned by successful uploads, in completion order, which may differ from
     * pick order. certification() reads entries 0, 1 and 2 as idcardPhoto, idcardBankPhoto and
     * idcardHandPhoto.
     */
    private List<String> mTotalPath = new ArrayList<>();
    /**
     * Local paths of picked or shot images, in selection order, used for previews. Nothing removes
     * entries, and the constructor argument is only an initial capacity. After a fourth pick no
     * preview branch matches, so the thumbnails keep showing the first three.
     */
    private List<String> mTotalPaths = new ArrayList<>(MAX_SELECT_COUNT);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certification);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);

        // Prefills the form from the launching intent. A missing extra yields null, which setText
        // shows as an empty field.
        String realName = getIntent().getStringExtra("realName");
        String idcard = getIntent().getStringExtra("idcard");
        etCertificationName.setText(realName);
        etIdCard.setText(idcard);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String path) {
        this.imagePath = path;
    }

    /**
     * iv_one is not in this list, so tapping the first thumbnail does nothing. iv_certification,
     * iv_two and iv_three all open the same picker, and every pick appends rather than replacing a
     * slot.
     */
    @OnClick({R.id.btn_certification_next, R.id.iv_layout_back, R.id.iv_certification,
            R.id.iv_three,
            R.id.iv_two, R.id.btn_certification_done, R.id.ll_certification_done})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_certification_next:
                certification();
                break;
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.iv_certification:
                showMyDialog();
                break;
            case R.id.iv_three:
                showMyDialog();
                break;
            case R.id.iv_two:
                showMyDialog();
                break;
            case R.id.btn_certification_done:
                finish();
                break;
            case R.id.ll_certification_done:
                ToastUtil.showToast(mContext, "认证完成");

                break;
        }
    }

    private void certification() {
        //认证
        final String name = etCertificationName.getText().toString().trim();
        final String idCard = etIdCard.getText().toString().trim();

        // The checks run in order: empty name, empty ID, then the RegexpUtils format. The first
        // failing check shows a toast and returns before any network call.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入您的真实姓名！");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(mContext, "请输入您的身份证号码！");
            return;

        }
        if (!RegexpUtils.isIdCard(idCard)) {
            ToastUtil.showToast(mContext, "请输入正确格式的身份证号码！");
            return;
        }

        //认证
        Gson gson = new Gson();
        certification.setUserId(userId);
        certification.setRealName(name);
        certification.setIdcard(idCard);
        // With no uploads the photo fields keep whatever they already hold, and the request still
        // goes out. With one or two uploads it stops with a toast. With three or more, the first
        // three are mapped in order.
        if (mTotalPath != null && mTotalPath.size() > 0) {
            if (mTotalPath.size() < 3) {
                ToastUtil.showToast(mContext, "请您确认是否三张照片！");
                return;
            } else {
                for (int i = 0; i < mTotalPath.size(); i++) {
                    certification.setIdcardPhoto(mTotalPath.get(0));
                    certification.setIdcardBankPhoto(mTotalPath.get(1));
                    certification.setIdcardHandPhoto(mTotalPath.get(2));
                }
            }
        }

        // certification is a field, so values set by earlier attempts or by showContent carry into
        // this JSON.
        String params = gson.toJson(certification);

        LogUtils.d("123333333===" + params);

        // The loading dialog shown here is closed by onSuccess and onFailure.
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        RetrofitFactory.getInstence().API().realNameAuthentication(requestBody).compose(setThread())
                .subscribe(new BaseObserver<Certification>()

                {
                    @Override
                    protected void onSuccess(BaseEntity<Certification> t) throws Exception {
                        MineCertificationActivity.this.showDialog(false);
                        // Status 0 switches to the done screen and -1 shows a failure toast. Any
                        // other status changes nothing visible.
                        if (t.getStatus() == 0) {
                            LogUtils.d("asdddsssdd====" + t.getData());
                            showCertification();

                        } else if (t.getStatus() == -1) {
                            ToastUtil.showToast(MineCertificationActivity.this, "实名认证失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Certification> t) throws Exception {
                        LogUtils.e("返回值错误" + t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        MineCertificationActivity.this.showDialog(false);
                    }
                });
    }

    /**
     * Compresses the file at getImagePath() and uploads it as the multipart field "file" to the
     * uploadFile endpoint under HttpConfig.BASE_URL. Both steps are asynchronous, so callers
     * return before the server path reaches mTotalPath.
     */
    public void getImageDate() {
        showDialog(true);
        final String url = HttpConfig.BASE_URL + "api/app/user/uploadFile";

        String filePath = getImagePath();
        new File(filePath);

        Luban.with(this)
                .load(filePath)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        LogUtils.d("asddddd=====onStartonStart");
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("asddddd=====onSuccess" + file);
                        // 压缩成功后调用，返回压缩后的图片文件
                        OkGo.<String>post(url).tag(this)
                                .isMultipart(true)//强制指定使用分块请求
                                .params("file", file)           // 可以添加文件上传
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        showDialog(false);
                                        String str = response.body();
                                        try {
                                            JSONObject jsonObject = new JSONObject(str);
                                            // Only status 0 appends data to mTotalPath. Other
                                            // statuses leave it unchanged, and malformed JSON only
                                            // prints a stack trace.
                                            if (jsonObject.getInt("status") == 0) {
                                                String path = jsonObject.getString("data");
                                                mTotalPath.add(path);
                                                LogUtils.d("adfffffff====" + path);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        // 上传失败
                                        showDialog(false);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("asddddd=====onError" + e.toString());
                        showDialog(false);
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * Reached only on status 0. It hides the step-one form and shows the done layout, whose button
     * closes the activity.
     */
    private void showCertification() {
        tvTitle.setText("实名认证成功");
        llCertificationStepOne.setVisibility(View.GONE);
        llCertificationDone.setVisibility(View.VISIBLE);

    }

    /**
     * 选择弹窗
     */
    private void showMyDialog() {
        // The camera item goes through takePhoto. The gallery item starts ACTION_PICK over
        // external images with RESULT_LOAD_IMAGE. Both results arrive in onActivityResult.
        new ActionSheetDialog(this)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto();

                            }
                        })
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, RESULT_LOAD_IMAGE);
                            }
                        })
                .builder()

                .show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Asks the camera to write its photo to tempFilePath/tempFileName through EXTRA_OUTPUT, so
        // onActivityResult can rebuild that path from the fields.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置系统相机拍摄质量属性（高质量）
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // If external storage is not mounted, tempFilePath keeps its previous value. On first use
        // that is null, and the concatenated path then begins with "null/".
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            final File file = new File(
                    Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), "popl_folder");
            // 判断存放照片的文件夹是否存在
            if (!file.exists()) {
                // 若不存在，则创建popl_folder文件夹，用来存摄像头拍的的照片
                file.mkdir();
            }
            tempFilePath = file.getPath();
        }
        // The name is the 14-digit yyyyMMddHHmmss stamp, then the epoch milliseconds, then ".jpg",
        // so two shots in the same second still get different names.
        tempFileName = getCurrDate() + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(this, new File(
                tempFilePath + "/" + tempFileName)));
        startActivityForResult(intent, RESULT_CAMERA_IMAGE);
    }

    // 适配7.0
    private Uri getUriForFile(Context context, File file) {
        // Rejects null input up front instead of passing it on to FileProvider or Uri.fromFile.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.evdavik.polo.fileprovider", file
            );
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 获取当前时间
     */
    public static String getCurrDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        return date.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // llImageList is made visible before the result check, so even a cancelled picker reveals
        // the thumbnail row.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("asssssdd requestCode" + requestCode);
        llImageList.setVisibility(View.VISIBLE);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE && data != null) {
                //从相册选择
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Resolves the picked content Uri to a filesystem path through the media store's
                // DATA column.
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
                String picturePath = cursor.getString(columnIndex);
                if (picturePath == null) {
                    cursor.close();
                    return;
                }
                mTotalPaths.add(picturePath);

                if (mTotalPaths != null && mTotalPaths.size() > 0) {
                    ivCertification.setVisibility(View.GONE);
                    LogUtils.d("adfffddddfff===" + mTotalPaths.size());
                    // Each branch redraws every thumbnail up to the current count. For example, a
                    // size of 2 loads entries 0 and 1 into ivOne and ivTwo.
                    if (mTotalPaths.size() == 1 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                    }
                    if (mTotalPaths.size() == 2 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                        Glide.with(this).load(mTotalPaths.get(1)).into(ivTwo);
                    }
                    if (mTotalPaths.size() == 3 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                        Glide.with(this).load(mTotalPaths.get(1)).into(ivTwo);
                        Glide.with(this).load(mTotalPaths.get(2)).into(ivThree);
                    }
                }
                // imagePath has to be set before getImageDate, which reads it.
                setImagePath(picturePath);
                LogUtils.d("asssssdd 本地相片路径" + picturePath);
                cursor.close();
                getImageDate();
                // The list always has at least one entry after the add above, so ivCertification
                // is already hidden when this loads into it.
                Glide.with(this).load(picturePath).into(ivCertification);
            }

            //拍照
            if (requestCode == RESULT_CAMERA_IMAGE) {
                // Rebuilt from the fields takePhoto set. If the activity was recreated while the
                // camera was open, those fields are back to null.
                String path = tempFilePath + "/" + tempFileName;

                setImagePath(path);
                LogUtils.d("asssssdd 本地拍照路径" + path);


                getCurrDate();

                // The upload starts before the path is appended for preview. Both use the same
                // local path.
                getImageDate();


                mTotalPaths.add(path);

                if (mTotalPaths != null && mTotalPaths.size() > 0) {
                    ivCertification.setVisibility(View.GONE);
                    LogUtils.d("adfffddddfff===" + mTotalPaths.size());
                    if (mTotalPaths.size() == 1 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                    } else if (mTotalPaths.size() == 2 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                        Glide.with(this).load(mTotalPaths.get(1)).into(ivTwo);
                    } else if (mTotalPaths.size() == 3 && mTotalPaths.size() <= 3) {
                        Glide.with(this).load(mTotalPaths.get(0)).into(ivOne);
                        Glide.with(this).load(mTotalPaths.get(1)).into(ivTwo);
                        Glide.with(this).load(mTotalPaths.get(2)).into(ivThree);
                    }
                }
            }
        }
    }

    /**
     * Reads paths from an ImageSelector result, stores up to three of them directly in the
     * certification photo fields in order, and previews them. An empty result shows the
     * certificate drawable instead.
     */
    private void showContent(Intent data) {
        List<String> paths = ImageSelector.getImagePaths(data);
        if (paths.isEmpty()) {
            Glide.with(mActivity)
                    .load(R.drawable.certificate)
                    .placeholder(R.drawable.certificate)
                    .into(ivCertification);
        } else {
            ivCertification.setVisibility(View.GONE);
            llImageList.setVisibility(View.VISIBLE);
            for (int i = 0; i < paths.size(); i++) {
                if (paths.size() == 1) {
                    certification.setIdcardPhoto(paths.get(0));
                    Glide.with(mActivity)
                            .load(paths.get(0))
                            .placeholder(R.drawable.add_image)
                            .into(ivOne);
                } else if (paths.size() == 2) {
                    certification.setIdcardPhoto(paths.get(0));
                    certification.setIdcardBankPhoto(paths.get(1));
                    Glide.with(mActivity)
                            .load(paths.get(0))
                            .placeholder(R.drawable.add_image)
                            .into(ivOne);
                    Glide.with(mActivity)
                            .load(paths.get(1))
                            .placeholder(R.drawable.add_image)
                            .into(ivTwo);
                } else if (paths.size() == 3) {
                    certification.setIdcardPhoto(paths.get(0));
                    certification.setIdcardBankPhoto(paths.get(1));
                    certification.setIdcardHandPhoto(paths.get(2));
                    Glide.with(mActivity)
                            .load(paths.get(0))
                            .placeholder(R.drawable.add_image)
                            .into(ivOne);
                    Glide.with(mActivity)
                            .load(paths.get(1))
                            .placeholder(R.drawable.add_image)
                            .into(ivTwo);
                    Glide.with(mActivity)
                            .load(paths.get(2))
                            .placeholder(R.drawable.add_image)
                            .into(ivThree);
                }
            }
            LogUtils.d("addddffffff===" + paths.toString());
            // Replaces the click listener bound to btnNext at startup. Both the old and the new
            // listener end in certification().
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    certification();
                }
            });
        }
    }


    /**
     * Left empty, because all setup happens in onCreate.
     */
    @Override
    public void initViews() {

    }
    @Override
    public void initContentView() {

    }
}
