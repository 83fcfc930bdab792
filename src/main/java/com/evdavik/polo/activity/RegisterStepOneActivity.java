/*
 * Runs the first registration step: the user enters a phone number, asks for an SMS code, and then
 * submits phone and code to the server for checking. If the server accepts them,
 * SettingPasswordActivity opens with the phone number. A successful code request starts a
 * 60-second countdown on the send-code view. The activity stays subscribed to EventBus from
 * onCreate to onDestroy, so a later step can close it by posting the flag
 * "closeRegisterStepOneActivity". Both requests send Gson-built JSON bodies through
 * RetrofitFactory's API, and setThread sets the threading.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterStepOneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_register_step_one)
    Button btnStepNext;
    /**
     * Filled from the input fields at click time; getCode also overwrites phone, so checkPhoneCode
     * sends the values from the last read.
     */
    private String phone, code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_one);
        ButterKnife.bind(this);
        // Must run after setContentView, because it changes the window of the content already set.
        setLightMode();
        //注册EventBus订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void initViews() {
    }

    //设置浅色模式状态栏
    private void setLightMode() {
        // The light-status-bar flag needs API 23; on older versions the window is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //添加Flag把状态栏设为可绘制模式
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //取消状态栏透明
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.WHITE);
            //设置浅色状态栏时的界面显示
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Checks run in order: empty phone, then phone format, then empty code. The first failure
     * shows a toast and stops, and the server is asked only when all three pass.
     */
    @OnClick({R.id.btn_register_step_one, R.id.tv_send_code, R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // 发送验证码
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.btn_register_step_one:
                phone = etRegisterPhone.getText().toString().trim();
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
        }
    }

    /**
     * Serialises phone and code into a CheckPhoneCode JSON body and posts it as UTF-8 JSON. Only a
     * status of 0 moves on to the password step.
     */
    private void checkPhoneCode() {
        Gson gson = new Gson();
        CheckPhoneCode checkPhoneCode = new CheckPhoneCode();
        checkPhoneCode.setPhone(phone);
        checkPhoneCode.setPhoneCode(code);
        String strJson = gson.toJson(checkPhoneCode);
        LogUtils.d("asdddddddd" + phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        RetrofitFactory.getInstence().API()
                .checkPhoneCode(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CheckPhoneCodeBean>() {

                    @Override
                    protected void onSuccess(BaseEntity<CheckPhoneCodeBean> Entity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + Entity.getStatus());
                        CheckPhoneCodeBean checkPhone = Entity.getData();
                        // Status 0 means accepted, and this activity stays open underneath; any
                        // other status that reaches onSuccess shows the wrong-code toast.
                        if (Entity.getStatus() == 0) {
                            Intent intent = new Intent(RegisterStepOneActivity.this, SettingPasswordActivity.class);
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        } else {
                            Toast.makeText(RegisterStepOneActivity.this, "短信验证码错误！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        Toast.makeText(RegisterStepOneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CheckPhoneCodeBean> Entity) throws Exception {
                        // Shows the server's own message when the response reports an error code.
                        ToastUtil.showToast(mContext, Entity.getMsg());
                    }
                });
    }

    // 倒计时
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText((millisUntilFinished / 1000) + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));

        }
    };

    /**
     * Uses the same phone checks as the submit button but needs no code. It sends a RegisterBean
     * with fl set to 0 to sendMsgCheck.
     */
    public void getCode() {
        phone = etRegisterPhone.getText().toString().trim();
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
            LogUtils.d("asdddddddd" + strJson);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
            RetrofitFactory.getInstence().API()
                    .sendMsgCheck(body)
                    .compose(setThread())
                    .subscribe(new BaseObserver<Register>() {

                        @Override
                        protected void onSuccess(BaseEntity<Register> Entity) throws Exception {
                            LogUtils.d("sdddddddddonSuccees" + Entity.getMsg());
                            int Status = Entity.getStatus();
                            // Status 0 starts the countdown and -1 cancels it; any other status
                            // leaves the timer as it is.
                            if (Status == 0) {
                                mTimer.start();
                            } else if (Status == -1) {
                                mTimer.cancel();
                            }
                            String message = Entity.getMsg();
                            // When the server says the user already exists, LoginActivity opens
                            // and this screen finishes. The toast below still shows the message.
                            if (message.equals("用户已存在")) {
                                Intent intentLogin = new Intent(RegisterStepOneActivity.this, LoginActivity.class);
                                startActivity(intentLogin);
                                finish();
                            }
                            Toast.makeText(RegisterStepOneActivity.this, message, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            LogUtils.d("sdddddddddonFailure" +e.getMessage());
                            Toast.makeText(RegisterStepOneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onCodeError(BaseEntity<Register> Entity) throws Exception {
                            LogUtils.d("sdddddddddonCodeError" + Entity.getData().getMsg());
                        }
                    });
        }
    }

    // 用来接收其他 Activity 的订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(MessageEvent event) {
        // Events carrying any other flag are ignored; because threadMode is MAIN, finish is called
        // on the main thread.
        if (event.getEventFlag().equals("closeRegisterStepOneActivity")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        mTimer.cancel();
        super.onDestroy();
    }
}
