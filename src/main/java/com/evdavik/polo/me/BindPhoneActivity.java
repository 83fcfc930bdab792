/*
 * 绑定手机号 (opened from MineInfoActivity): asks sendMsgCheck for a code to the typed phone, checks it
 * with checkPhoneCode as the register screen does, then saves the phone in the profile through
 * updateUserInfo and closes; MineInfoActivity refetches the profile when it comes back.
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
import com.evdavik.polo.bean.CheckPhoneCode;
import com.evdavik.polo.bean.CheckPhoneCodeBean;
import com.evdavik.polo.bean.Register;
import com.evdavik.polo.bean.RegisterBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.bean.MineInfo;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each request builds its JSON with Gson and sends it as an application/json body; the phone and
 * code fields carry the checked input from the click handler to checkPhoneCode and upDateInfo, so
 * both must be set before those run.
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_bind_phone)
    EditText etPhone;
    @BindView(R.id.et_bind_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Opened on file_config in onCreate; read for userId there and written with the mobile once
     * binding succeeds.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Null when no userId is stored; it then goes into the update request as null, which Gson by
     * default leaves out of the JSON.
     */
    private String userId;
    /**
     * Set from the inputs on each send-code or bind click; getCode writes only phone.
     */
    private String phone, code;

    /**
     * Left empty; the layout and the view binding are done in onCreate instead.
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
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView, because binding looks the ids up in the content just set;
        // tvTitle is usable only after it.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");

        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
    }

    /**
     * One handler for all three clicks, chosen by view id.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_bind})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            // 发送验证码
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.btn_bind:
                // Checks run in order and stop at the first failure: empty phone, then phone
                // format, then empty code, each with its own toast; only input that passes all
                // three reaches checkPhoneCode.
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "手机号不能为空！");
                } else if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(mContext, "验证码不能为空！");
                } else {
                    checkPhoneCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to send a code to the typed phone, after the same two phone checks as the
     * bind click.
     */
    public void getCode() {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "手机号不能为空！");
        } else if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
        } else {
            Gson gson = new Gson();
            RegisterBean registerBean = new RegisterBean();
            registerBean.setPhone(phone);
            registerBean.setFl(0);
            String strJson = gson.toJson(registerBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
            RetrofitFactory.getInstence().API()
                    .sendMsgCheck(body)
                    .compose(setThread())
                    .subscribe(new BaseObserver<Register>() {

                        @Override
                        protected void onSuccess(BaseEntity<Register> Entity) throws Exception {
                            LogUtils.d("sdddddddddonSuccees" + Entity.getMsg());
                            // Status 0 starts the 60-second countdown, which disables the
                            // send-code view; -1 cancels it, and cancel does not call onFinish, so
                            // the view's text and state stay as they were; other statuses leave
                            // the timer alone. The server's message is shown in every case.
                            int Status = Entity.getStatus();
                            if (Status == 0) {
                                mTimer.start();
                            } else if (Status == -1) {
                                mTimer.cancel();
                            }
                            Toast.makeText(BindPhoneActivity.this, Entity.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        // Transport failures get a fixed message, while server code errors in
                        // onCodeError show the server's own.
                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            LogUtils.d("sdddddddddonFailure" + e.getMessage());
                            Toast.makeText(BindPhoneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onCodeError(BaseEntity<Register> Entity) throws Exception {
                            ToastUtil.showToast(mContext, Entity.getMsg());
                        }
                    });
        }
    }

    /**
     * Reads the phone and code fields, so it relies on the bind click having just set both.
     */
    private void checkPhoneCode() {
        Gson gson = new Gson();
        CheckPhoneCode checkPhoneCode = new CheckPhoneCode();
        checkPhoneCode.setPhone(phone);
        checkPhoneCode.setPhoneCode(code);
        String strJson = gson.toJson(checkPhoneCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        // The progress dialog opened here is closed first in each of the three callbacks, before
        // any toast or follow-up call.
        showDialog(true);
        RetrofitFactory.getInstence().API()
                .checkPhoneCode(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CheckPhoneCodeBean>() {

                    @Override
                    protected void onSuccess(BaseEntity<CheckPhoneCodeBean> Entity) throws Exception {
                        showDialog(false);
                        // Only status 0 moves on to upDateInfo, which opens its own dialog; any
                        // other status is reported as a wrong code.
                        if (Entity.getStatus() == 0) {
                            upDateInfo();
                        } else {
                            Toast.makeText(BindPhoneActivity.this, "短信验证码错误！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        Toast.makeText(BindPhoneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CheckPhoneCodeBean> Entity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, Entity.getMsg());
                    }
                });
    }

    //修改用户信息（手机号）
    private void upDateInfo() {
        // Sends a MineInfo with only userId and phone set.
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setUserId(userId);
        mineInfo.setPhone(phone);
        String bean = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bean);
        RetrofitFactory.getInstence().API()
                .updateUserInfo(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {

                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        // Status 0 stores the phone and closes; -1 shows the server message; any
                        // other status leaves the screen open with no message.
                        if (baseEntity.getStatus() == 0) {
                            // The trade-password screens send their SMS codes to the stored mobile.
                            preferencesHelper.putString("mobile", phone);
                            ToastUtil.showToast(BindPhoneActivity.this, "手机号绑定成功！");
                            finish();
                        } else if (baseEntity.getStatus() == -1) {
                            ToastUtil.showToast(BindPhoneActivity.this, baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());
                        ToastUtil.showToast(BindPhoneActivity.this, "绑定失败！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(BindPhoneActivity.this, baseEntity.getMsg());
                    }
                });
    }

    // 倒计时
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        // Ticks arrive about once a second for 60 s and the seconds left are truncated, so 45300
        // ms left shows "45秒". The view stays disabled until onFinish, which blocks a second send
        // during the countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText((millisUntilFinished / 1000) + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // Re-enables sending; the white text colour set in onTick is kept.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before the views go away, so no tick or onFinish touches them after destroy.
        mTimer.cancel();
        super.onDestroy();
    }
}
