/*
 * Lets the user type a recharge amount, switch between two payment tabs and send the amount to the
 * server. When the server returns status 0, it opens a WeChat mini program at the path from the
 * reply and closes the screen. onCreate reads the stored userId and the balance passed in the
 * Intent. onClickView routes taps. recharge builds the JSON body and handles the reply, which
 * arrives later. The chosen tab only toggles two indicator views; it is never put into the
 * request.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.evdavik.polo.bean.mine.RechargeBackBean;
import com.evdavik.polo.bean.mine.RechargeRequestBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineRechargeActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wei_xin)
    TextView tvWeiXin;
    /**
     * vZfb and vWeiXin work as a pair: each tab tap makes one visible and the other invisible. No
     * field records which tab is chosen.
     */
    @BindView(R.id.v_zfb)
    View vZfb;
    @BindView(R.id.v_wx)
    View vWeiXin;
    @BindView(R.id.edt_czje)
    EditText edt_czje;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Read once in onCreate from the "file_config" preferences. It is null when no userId is
     * stored, and it is then sent as is in the request.
     */
    private String userId;

    /**
     * Both BaseActivity hooks are left empty; all setup happens in onCreate instead.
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
        setContentView(R.layout.activity_mine_recharge);
        ButterKnife.bind(this);
        tvTitle.setText("充值");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", null);
        // With no "money" extra, getStringExtra returns null and string concatenation turns it
        // into the text "null" after the currency prefix.
        String money = getIntent().getStringExtra("money");
        tvYuE.setText("余额￥" + money);
    }


    @OnClick({R.id.iv_layout_back, R.id.tv_zfb, R.id.tv_wei_xin, R.id.btn_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_zfb:
                vZfb.setVisibility(View.VISIBLE);
                vWeiXin.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_wei_xin:
                vZfb.setVisibility(View.INVISIBLE);
                vWeiXin.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_next:
                // An empty field stops here with a toast, so recharge() is reached only with some
                // text. recharge also checks for empty text itself, for any other caller.
                if (edt_czje.getText().length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入充值金额");
                    return;
                }
                recharge();
                break;
        }

    }

    void recharge() {
        // The amount is sent exactly as typed, as a string; nothing here parses it or checks its
        // range.
        String payMoney = edt_czje.getText().toString();
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtil.showToast(mContext, "请输入充值金额！");
            return;
        }
        Gson gson = new Gson();

        RechargeRequestBean rechargeRequestBean = new RechargeRequestBean();
        rechargeRequestBean.setUserId(userId);
        rechargeRequestBean.setMoney(payMoney);
        //Gson 变json对象
        String json = gson.toJson(rechargeRequestBean);
        //创建body
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The call is asynchronous. setThread() from BaseActivity is composed in before subscribe,
        // and BaseObserver passes the reply to onSuccess, onCodeError or onFailure.
        RetrofitFactory.getInstence().API().recharge(body)
                .compose(setThread())
                .subscribe(new BaseObserver<RechargeBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RechargeBackBean> t) throws Exception {
                        LogUtils.d("asdffffffff===" + t.getStatus());
                        // Only status 0 acts; any other status that reaches onSuccess is dropped
                        // without a message. On 0 the mini program opens with the server's path,
                        // the static ConfigRH.fragment3Flag is set to 0, and the activity
                        // finishes.
                        if (t.getStatus() == 0) {
                            //跳转微信支付小程序
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.path = t.getData().getReqPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            ConfigRH.fragment3Flag = 0;
                            finish();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<RechargeBackBean> t) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "充值失败，请稍后重试！");
                    }

                    // Only a failed call reaches here; it shows a network error toast and leaves
                    // the screen open so the user can retry.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }
                });

    }
}
