/*
 * 设置交易密码: the first set of the trade password, confirmed by an SMS code sent to the stored
 * mobile. Sends updateTradePassword the way MineReviseTraPassword does, without an old password;
 * on status 0 stores tradPassword "true" and, when opened by a web page (extra from=1), returns
 * extra ok=1 to its caller (request 5000).
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evdavik.polo.bean.Register;
import com.evdavik.polo.bean.RegisterBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.bean.SettingTransaction;
import com.evdavik.polo.me.bean.SettingTransactionBean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Layout and Butter Knife binding are done in onCreate after super.onCreate, so the two
 * BaseActivity hooks below stay empty. Both actions go through RetrofitFactory and BaseObserver.
 * The mobile and userId read once in onCreate are the values sent, so edits to the prefs while the
 * screen is open are not seen.
 */
public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tra_phone)
    TextView tvTraPhone;
    @BindView(R.id.et_tra_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * The "file_config" store: read for userId and mobile, and written with tradPassword after a
     * successful set.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * From "file_config"; phone is null when no mobile is stored, which blocks both actions.
     */
    private String phone;
    /**
     * May be null if never stored; Gson then leaves userId out of the JSON, since it skips null
     * fields by default.
     */
    private String userId;
    /**
     * 1 when a web page opened this screen for a result.
     */
    private int from;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_trade_password);
        ButterKnife.bind(this);
        tvTitle.setText("设置交易密码");
        // An absent extra gives 0, and then no result is set before finish.
        from = getIntent().getIntExtra("from", 0);
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        phone = preferencesHelper.getString("mobile", null);
        // A null phone shows as empty text.
        tvTraPhone.setText(phone);
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
                // Only phone is checked here; a missing userId still lets both requests go out.
                if (phone == null) {
                    ToastUtil.showToast(getApplicationContext(), "您尚未绑定手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_confirm:
                if (phone == null) {
                    ToastUtil.showToast(getApplicationContext(), "您尚未绑定手机号");
                    return;
                }
                confirm();
                break;
            default:
                break;
        }
    }

    //设置交易密码
    private void confirm() {
        // Each field is trimmed first, so " 123456 " counts as 6 characters; only the length is
        // checked, not whether the characters are digits.
        String code = etCode.getText().toString().trim();
        String newTraPassword = etNewPassword.getText().toString().trim();
        String confirmTraPassword = etConfirmPassword.getText().toString().trim();

        // The code is only checked for being non-empty here before it is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mContext, "请输入验证码！");
            return;
        }
        // The payment popup takes exactly six characters.
        if (newTraPassword.length() != 6) {
            ToastUtil.showToast(mContext, "请输入6位交易密码！");
            return;
        }
        // Compared after trimming, so spaces at either end of one entry do not cause a mismatch.
        if (!TextUtils.equals(newTraPassword, confirmTraPassword)) {
            ToastUtil.showToast(mContext, "请保持两次密码一致！");
            return;
        }
        Gson gson = new Gson();
        SettingTransaction settingTransaction = new SettingTransaction();
        settingTransaction.setUserId(userId);
        settingTransaction.setPhone(phone);
        settingTransaction.setPhoneCode(code);
        // The new password goes through Sh256.getSHA256 before it is put in the body; the code and
        // phone are sent as they are.
        settingTransaction.setNewPassword(Sh256.getSHA256(newTraPassword));
        // fl is the string "0" here but the int 1 in getCode, following each bean's setter; Gson
        // writes them as "0" and 1.
        settingTransaction.setFl("0");
        String json = gson.toJson(settingTransaction);
        // Each of the three callbacks below closes this dialog first, so it is shut whichever way
        // the request ends.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().updateTradePassword(body)
                .compose(setThread())
                .subscribe(new BaseObserver<SettingTransactionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<SettingTransactionBean> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(AccountSafeActivity.this, t.getMsg());
                        // Status -1 also lands in onSuccess; then only msg is shown and the screen
                        // stays open for another try.
                        if (t.getStatus() == 0) {
                            // The web pages learn from this pref that a trade password exists.
                            preferencesHelper.putString("tradPassword", "true");
                            // Without from 1 no result is set, so a caller waiting on a result
                            // would get RESULT_CANCELED.
                            if (from == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("ok", 1);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<SettingTransactionBean> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(AccountSafeActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        // Any failed request shows this fixed text; isNetWorkError is not
                        // consulted.
                        ToastUtil.showToast(AccountSafeActivity.this, "设置失败！");
                    }
                });
    }

    /**
     * mTimer, started only on status 0, is what disables tv_send_code.
     */
    public void getCode() {
        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        registerBean.setFl(1);
        String json = gson.toJson(registerBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().sendMsgCheck(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> t) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                        // On -1 the msg is shown but the countdown does not start, so the user can
                        // ask again at once.
                        if (t.getStatus() == 0) {
                            mTimer.start();
                        }
                        Toast.makeText(AccountSafeActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> t) throws Exception {
                        ToastUtil.showToast(AccountSafeActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        Toast.makeText(AccountSafeActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Runs 60 seconds in 1-second steps; the label shows whole seconds left by integer division,
     * e.g. 59400 ms gives "59秒".
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            // Disabled on each tick so repeated taps cannot ask for another code during the
            // countdown.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackgroundColor(Color.parseColor("#CCCCCC"));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // onFinish re-enables the view and restores its drawable background and label.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so no tick or onFinish touches the views of a destroyed
        // activity.
        mTimer.cancel();
        super.onDestroy();
    }
}
