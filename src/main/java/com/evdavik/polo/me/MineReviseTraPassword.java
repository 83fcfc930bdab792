/*
 * Changes the user's trade password through updateTradePassword, confirmed by an SMS code sent to
 * the stored phone. onCreate loads userId and mobile from preferences and shows the phone in a
 * label. onClickView blocks both actions while no phone is stored. getCode asks the server for a
 * code and starts a 60 second countdown on the send-code label once the request succeeds. confirm
 * checks the fields, hashes both passwords with SHA-256, shows a progress dialog and closes the
 * screen when the reply has status 0.
 */
package com.evdavik.polo.me;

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
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineReviseTraPassword extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tra_phone)
    TextView tvTraPhone;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_tra_code)
    EditText etCode;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * phone and userId come from the shared "file_config" preferences. phone is null when no
     * mobile was stored, and that null blocks both click actions in onClickView.
     */
    private String phone;
    private String userId;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        phone = preferencesHelper.getString("mobile", null);
        tvTraPhone.setText(phone);
        // This return ends onCreate early but skips nothing, since no later steps follow it; the
        // toast is the only effect.
        if (phone == null) {
            ToastUtil.showToast(getApplicationContext(), "您尚未绑定手机号");
            return;
        }
    }


    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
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

    //修改交易密码
    private void confirm() {
        // The phone is read back from the label set in onCreate, so it matches the stored mobile.
        // This local shadows the field of the same name.
        String phone = tvTraPhone.getText().toString();
        String code = etCode.getText().toString().trim();
        String oldTraPassword = etOldPassword.getText().toString().trim();
        String newTraPassword = etNewPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入手机号！");
            return;
        }
        // The format check is delegated to RegexpUtils. A failure here stops before any hashing or
        // network call.
        if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mContext, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(newTraPassword)) {
            ToastUtil.showToast(mContext, "请输入新密码！");
            return;
        }
        // Only the hashes go into the request; the plain old and new passwords never leave this
        // method.
        String oldPassWord = Sh256.getSHA256(oldTraPassword);
        String newPassWord = Sh256.getSHA256(newTraPassword);
        Gson gson = new Gson();
        SettingTransaction settingTransaction = new SettingTransaction();
        settingTransaction.setUserId(userId);
        settingTransaction.setPhone(phone);
        settingTransaction.setPhoneCode(code);
        settingTransaction.setOldPassword(oldPassWord);
        settingTransaction.setNewPassword(newPassWord);
        settingTransaction.setFl("0");
        //Gson 变json对象
        String json = gson.toJson(settingTransaction);
        // The dialog is shown before the request and closed again in onSuccess and onFailure.
        showDialog(true);
        //创建body
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().updateTradePassword(body)
                .compose(setThread())
                .subscribe(new BaseObserver<SettingTransactionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<SettingTransactionBean> t) throws Exception {
                        String mag = t.getMsg();
                        showDialog(false);
                        // Status 0 shows the server message and closes the screen. Status -1 shows
                        // the message and keeps the screen open for another try. Any other status
                        // only closes the dialog.
                        if (t.getStatus() == 0) {
                            ToastUtil.showToast(MineReviseTraPassword.this, mag);
                            finish();
                        } else if (t.getStatus() == -1) {
                            ToastUtil.showToast(MineReviseTraPassword.this, mag);
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<SettingTransactionBean> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineReviseTraPassword.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineReviseTraPassword.this, "修改失败！");
                    }
                });

    }

    /**
     * Has no phone check of its own; it relies on the caller, as onClickView does. The countdown
     * starts only inside onSuccess, so a failed request leaves the label clickable for another
     * try.
     */
    public void getCode() {
        String phone = tvTraPhone.getText().toString();

        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        registerBean.setFl(1);
        //Gson 变json对象
        String json = gson.toJson(registerBean);
        //创建body
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().sendMsgCheck(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> t) throws Exception {
                        // The timer is started before the message is shown, so the label locks
                        // even if the reply carries no text.
                        mTimer.start();
                        LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                        String mag = t.getMsg();
                        Toast.makeText(MineReviseTraPassword.this, mag, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> t) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + t.getData().getMsg());
                    }

                    // A network failure is only logged; the label stays enabled and no countdown
                    // starts.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                    }
                });
    }

    /**
     * Counts down 60 seconds in 1 second ticks. Integer division truncates: with 59,400 ms left
     * the label shows 59 followed by the seconds suffix. CountDownTimer fires its first tick right
     * after start(), so the label locks at once, and every tick disables it again.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        //设置发送验证码倒计时
        @Override
        public void onTick(long millisUntilFinished) {

            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackgroundColor(Color.parseColor("#CCCCCC"));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {

            // Makes the label clickable again with a retry text and its drawable background, so
            // another code can be requested.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }
}
