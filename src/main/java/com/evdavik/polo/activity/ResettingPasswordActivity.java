/*
 * Lets a user set a new password using the phone and validateCode passed in the launching intent,
 * then signs them straight in with it. onCreate reads those extras and prepares the loading dialog
 * and the file_config preferences. The done button checks both fields, runs each through Sh256
 * into password1 and password2, and calls resettingSuccess, which posts both values as JSON to
 * forgetPassword. Only a reply with status 0 moves on to login, which reuses phone and password2,
 * stores the returned session fields in preferences and closes the screen.
 */
package com.evdavik.polo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.ForgetPassword;
import com.evdavik.polo.bean.Login;
import com.evdavik.polo.bean.LoginBean;
import com.evdavik.polo.bean.Register;
import com.evdavik.polo.dialog.LoadDialog;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 重置密码
 */
public class ResettingPasswordActivity extends BaseActivity {


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_done)
    Button btnDone;



    private LoadDialog dialog;
    /**
     * phone and validateCode come from the intent extras and are null when the extra is absent;
     * they are sent unchanged in both requests.
     */
    private String phone;
    private String validateCode;
    private String confirmPassword;
    private String newPassword;
    /**
     * password1 and password2 hold the Sh256 results for the new and confirm inputs. They are
     * recomputed on every done click, even when validation then rejects the input, and they are
     * the only password values sent to the server or stored.
     */
    private String password1;
    private String password2;
    private SharedPreferencesHelper preferencesHelper;


    /**
     * Does nothing; the layout and view bindings are set up in onCreate below.
     */
    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetting_password);
        // Binding has to follow setContentView, because the binder searches the window's decor
        // view and fails for any required id it cannot find.
        ButterKnife.bind(this);
        tvTitle.setText("重置密码");

        validateCode = getIntent().getStringExtra("validateCode");
        phone = getIntent().getStringExtra("phone");

        dialog = new LoadDialog(mContext, R.style.MyDialogStyle);
        // The same file_config store is where login writes the token, user id and other session
        // fields.
        preferencesHelper =new SharedPreferencesHelper(mContext,"file_config");
    }



    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_layout_back,R.id.btn_done})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_done:
                // Both inputs are trimmed, so a field holding only spaces counts as empty, and
                // "abc " matches "abc".
                newPassword = etNewPassword.getText().toString().trim();
                confirmPassword = etConfirmPassword.getText().toString().trim();

                password1 = Sh256.getSHA256(newPassword);
                password2 = Sh256.getSHA256(confirmPassword);

                // The checks run in order: empty new password, then empty confirmation, then
                // mismatch, and each stops with its own toast. The comparison uses the trimmed
                // plain text, so passing inputs give equal hashes.
                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.showToast(mContext, "请输入新密码！");
                    return;
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.showToast(mContext, "请再次输入密码！");
                    return;
                } else if (!TextUtils.equals(newPassword,confirmPassword)){
                    ToastUtil.showToast(mContext, "请保持两次密码一致！");
                    return;
                }
                // The dialog stays up until onSuccess or onFailure hides it.
                showDialog(true);
                resettingSuccess();
                break;
        }
    }


    /**
     * 重置密码成功
     */
    private void resettingSuccess() {
        Gson gson = new Gson();
        ForgetPassword forgetPassword = new ForgetPassword();
        forgetPassword.setMobile(phone);
        forgetPassword.setValidateCode(validateCode);
        forgetPassword.setPassword(password1);
        forgetPassword.setConfirmPassword(password2);

        String jsonStr = gson.toJson(forgetPassword);
        // The body is the Gson JSON of ForgetPassword, sent with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().forgetPassword(body).compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> registerBaseEntity) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + registerBaseEntity.getMsg());
                        String msg = registerBaseEntity.getMsg();
                        // The server message is toasted whatever the status; only status 0 goes on
                        // to sign in.
                        Toast.makeText(ResettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (registerBaseEntity.getStatus()==0){
                            login();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> registerBaseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + registerBaseEntity.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        // Network errors and other failures get different toasts, and neither
                        // leads to login.
                        if (isNetWorkError) {
                            Toast.makeText(ResettingPasswordActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(ResettingPasswordActivity.this, "失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 登陆
     */
    private void login() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(phone);
        // password2 is used as the login password. After validation it equals password1, because
        // the trimmed inputs matched.
        loginBean.setPassword(password2);

        String jsonStr = gson.toJson(loginBean);
        // The dialog is shown again because onSuccess of the reset already hid it.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().login(body).compose(setThread()).subscribe(new BaseObserver<Login>() {
            @Override
            protected void onSuccess(BaseEntity<Login> loginBaseEntity) throws Exception {
                showDialog(false);
                // Only status 0 stores the session and closes the screen; any other status just
                // hides the dialog and leaves the user here.
                if (loginBaseEntity.getStatus() == 0) {
                    LogUtils.d("sdddddddddonSuccees" + loginBaseEntity.getMsg());
                    String msg = loginBaseEntity.getMsg();
                    Login login = loginBaseEntity.getData();
                    String token = login.getAccessToken();
                    String userId = login.getUserId();
                    String mobile = login.getMobile();
                    preferencesHelper.putString("token", token);
                    preferencesHelper.putString("userId", userId);
                    preferencesHelper.putString("mobile", mobile);
                    preferencesHelper.putString("tradPassword", login.getTradPassword());
                    // Stores the Sh256 value under "password", not the typed text.
                    preferencesHelper.putString("password", password2);
                    preferencesHelper.putString("download_apk", login.getUpdateUrl());
                    // finish runs only after every preference write has been issued.
                    finish();

                }
            }

            @Override
            protected void onCodeError(BaseEntity<Login> loginBaseEntity) throws Exception {
                LogUtils.d("sdddddddddonCodeError" + loginBaseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                if (isNetWorkError) {
                    Toast.makeText(ResettingPasswordActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ResettingPasswordActivity.this, "失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
