/*
 * Lets the user set a password for the mobile number passed in the "phone" extra, then registers
 * and signs in. A tap on the done button hashes the trimmed input and posts it, with the mobile,
 * to the register endpoint. Status 0 there triggers login with the same hash. A successful login
 * stores the token, user id, mobile and hashed password in the "file_config" preferences, opens
 * MainActivity, closes this screen and posts an EventBus message. login reads newPassword, so it
 * depends on the click having set that field first.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.Login;
import com.evdavik.polo.bean.LoginBean;
import com.evdavik.polo.bean.RegisterDone;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置新的密码
 */
public class SettingPasswordActivity extends BaseActivity {

  @BindView(R.id.et_register_password)
  EditText etPassword;
  @BindView(R.id.btn_register_done)
  Button btnRegisterDone;
  @BindView(R.id.iv_back)
  ImageView ivBack;

  /**
   * Read once from the launching intent; if the extra is absent it stays null and is sent as is.
   */
  private String phone;
  private String password;
  /**
   * Hashed password shared by the register request and login.
   */
  private String newPassword;
  /**
   * Set once registration returns status 0, so a later tap retries only the login.
   */
  private boolean registered;
  private SharedPreferencesHelper preferencesHelper;

  @Override
  public void initContentView() {

  }

  @Override
  public void initViews() {

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_password);
    ButterKnife.bind(this);

    setLightMode();
    phone = getIntent().getStringExtra("phone");

    // The field is read right after inflation; onClickView reassigns newPassword before any
    // request uses it.
    password = etPassword.getText().toString().trim();
    newPassword = Sh256.getSHA256(password);

    // Preferences file that login writes the session into.
    preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
  }

  /**
   * 状态栏设置为浅色
   */
  private void setLightMode() {
    // Only API 23 and later have the light status bar flag; older versions keep the default bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getWindow();
      // The window must draw system bar backgrounds and drop translucency for setStatusBarColor to
      // take effect.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(Color.WHITE);
      // 状态栏使用深色图标
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  @OnClick({R.id.btn_register_done, R.id.iv_back})
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.btn_register_done:
        String trim = etPassword.getText().toString().trim();
        // Hashing happens before the empty check, but the hash is sent only when the trimmed text
        // is non-empty; input of two spaces trims to empty and only shows the toast.
        newPassword = Sh256.shaEncrypt(trim);

        if (TextUtils.isEmpty(trim)) {
          ToastUtil.showToast(mContext, "请输入您的密码！");
        } else if (registered) {
          login();
        } else {
          Gson gson = new Gson();
          RegisterDone registerDone = new RegisterDone();
          registerDone.setMobile(phone);
          registerDone.setPassword(newPassword);
          // Password and confirmation get the same hash, so they always match; both union ids are
          // sent as empty strings.
          registerDone.setConfirmPassword(newPassword);
          registerDone.setWxUnionId("");
          registerDone.setQqUnionId("");

          String phoneJson = gson.toJson(registerDone);
          LogUtils.d("asdddddddd" + phone);
          showDialog(true);

          RequestBody phoneNumber = RequestBody.create(MediaType.parse("application/json; " +
                  "charset=utf-8"), phoneJson);
          RetrofitFactory.getInstence().API().register(phoneNumber)
                  .compose(setThread())
                  .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity t) throws Exception {
                      showDialog(false);
                      LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                      String msg = t.getMsg();
                      // Auto-login runs only on status 0, but the server message is toasted
                      // whatever the status.
                      if (t.getStatus() == 0) {
                        registered = true;
                        login();
                      }
                      Toast.makeText(SettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                      showDialog(false);
                      LogUtils.d("sdddddddddonFailure" + e.getMessage());
                      ToastUtil.showToast(SettingPasswordActivity.this, "网络访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity t) throws Exception {

                    }
                  });
        }
        break;
      case R.id.iv_back:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * 自动登录
   */
  private void login() {
    // No progress dialog is shown for this request, unlike registration.
    Gson gson = new Gson();
    LoginBean login = new LoginBean();
    login.setMobile(phone);
    login.setPassword(newPassword);

    String registerJson = gson.toJson(login);
    LogUtils.d("asdddddddd" + phone);

    RequestBody registerUser = RequestBody.create(MediaType.parse("application/json; " +
            "charset=utf-8"), registerJson);
    RetrofitFactory.getInstence().API().login(registerUser)
            .compose(setThread())
            .subscribe(new BaseObserver<Login>() {
              @Override
              protected void onSuccess(BaseEntity<Login> t) throws Exception {
                LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                String msg = t.getMsg();
                Login login = t.getData();
                String accessToken = login.getAccessToken();  //临时令牌
                String userId = login.getUserId(); //用户编号
                String mobile = login.getMobile();//手机号

                // These four keys are what this screen writes; the "password" entry holds the
                // hash, not the typed text.
                preferencesHelper.putString("token", accessToken);
                preferencesHelper.putString("userId", userId);
                preferencesHelper.putString("mobile", mobile);

                preferencesHelper.putString("password", newPassword);
                LogUtils.d("sdddddddddonSuccees==" + userId);
                Intent intent = new Intent(SettingPasswordActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                // Posted after finish; any EventBus subscriber receives a MessageEvent carrying
                // the string closeRegisterStepOneActivity.
                EventBus.getDefault().post(new MessageEvent("closeRegisterStepOneActivity"));
              }

              @Override
              protected void onCodeError(BaseEntity<Login> t) throws Exception {
                // Error status and network failure are logged and shown; the user stays on this
                // screen and a later tap retries the login.
                LogUtils.d("sdddddddddonCodeError" + t.getMsg());
                ToastUtil.showToast(SettingPasswordActivity.this, t.getMsg());
              }

              @Override
              protected void onFailure(Throwable e, boolean netWork) throws Exception {
                LogUtils.d("sdddddddddonFailure" + netWork);
                ToastUtil.showToast(SettingPasswordActivity.this, "网络访问异常！");
              }
            });
  }
}
