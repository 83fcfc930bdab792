/*
 * 登录: the phone and password form that the login gates open. The password is sent as its Sh256
 * hash to login; status 0 stores the session in "file_config" the way ResettingPasswordActivity's
 * login does and closes the screen, any other reply shows its message. Also leads to registration.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.Login;
import com.evdavik.polo.bean.LoginBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_login_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Trimmed text of the phone field, refreshed on every login tap before validation; login()
     * sends it, while the stored "mobile" comes from the reply instead.
     */
    private String phone;
    /**
     * Sh256 hash of the typed password; this is what is sent and stored under "password".
     */
    private String password;
    private SharedPreferencesHelper preferencesHelper;

    /**
     * Layout inflation and view binding happen in onCreate, so this hook and initViews are left
     * empty.
     */
    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up its
        // required views in the inflated window and throws when one is missing.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitle.setText("登录");

        // Every session key written after a good login goes into this "file_config" preferences
        // file.
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
    }

    @OnClick({R.id.iv_layout_back, R.id.btn_login, R.id.tv_register})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_login:
                // Checks run in the order empty phone, phone format, empty password, and only the
                // first failure is toasted; an empty phone with an empty password shows just the
                // phone message and sends nothing.
                phone = etPhone.getText().toString().trim();
                // Because of the trim, "abc " and "abc" give the same hash, so surrounding spaces
                // never count as part of a password.
                String text = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "手机号不能为空！");
                } else if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                } else if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast(mContext, "密码不能为空！");
                } else {
                    // Only the hash is kept in the field and sent; the plain text lives in this
                    // local variable alone.
                    password = Sh256.getSHA256(text);
                    login();
                }
                break;
            case R.id.tv_register:
                // Registration ends in a new MainActivity, so this screen is not kept below it.
                startActivity(new Intent(mContext, RegisterStepOneActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 登陆
     */
    private void login() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(phone);
        loginBean.setPassword(password);

        String jsonStr = gson.toJson(loginBean);
        // The dialog opens before the request, and each callback below closes it first, whatever
        // the outcome.
        showDialog(true);
        // The body is the Gson form of LoginBean, with keys mobile and password holding the typed
        // phone and the hash.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitFactory.getInstence().API().login(body).compose(setThread()).subscribe(new BaseObserver<Login>() {
            @Override
            protected void onSuccess(BaseEntity<Login> loginBaseEntity) throws Exception {
                showDialog(false);
                LogUtils.d("sdddddddddonSuccees" + loginBaseEntity.getMsg());
                // A reply that reaches onSuccess with a status other than 0 still shows the
                // server's msg and leaves the form open for another try.
                if (loginBaseEntity.getStatus() == 0) {
                    Login login = loginBaseEntity.getData();
                    // All five values are written before finish(), so whichever screen resumes
                    // next already finds the session in the file.
                    preferencesHelper.putString("token", login.getAccessToken());
                    preferencesHelper.putString("userId", login.getUserId());
                    preferencesHelper.putString("mobile", login.getMobile());
                    preferencesHelper.putString("tradPassword", login.getTradPassword());
                    // The stored password is the hash, not the typed text.
                    preferencesHelper.putString("password", password);
                    finish();
                } else {
                    ToastUtil.showToast(LoginActivity.this, loginBaseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<Login> loginBaseEntity) throws Exception {
                showDialog(false);
                // Closing the dialog first gives the form back; the server's msg is shown as the
                // reason.
                ToastUtil.showToast(LoginActivity.this, loginBaseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                // The same network message is shown whether isNetWorkError is true or false, and
                // the error text goes only to the log.
                LogUtils.d("sdddddddddonFailure" + e.getMessage());
                ToastUtil.showToast(LoginActivity.this, "网络访问异常！");
            }
        });
    }
}
