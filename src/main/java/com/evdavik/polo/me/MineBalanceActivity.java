/*
 * Shows the user's account balance and leads to the recharge and withdraw screens. onCreate binds
 * views, reads userId from the "file_config" preferences and calls getYe. getYe posts the id as
 * JSON to the getYe endpoint. On status 0 it formats the balance to two decimals, keeps it in
 * money, displays it, and shows or hides the recharge and withdraw rows from the isRecharge and
 * isPutForward flags. The money text is passed as an extra to the recharge and withdraw screens,
 * so it is null until a request has succeeded.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.mine.YeRequestBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.bean.Balance;
import com.evdavik.polo.util.DoubleUtil;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MineBalanceActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView tvWithDraw;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_cz)
    LinearLayout ll_cz;
    @BindView(R.id.ll_tx)
    LinearLayout ll_tx;
    /**
     * Two-decimal balance text from the last successful getYe; null before that or when the reply
     * status is not 0.
     */
    private String money;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    private String userId;
    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_balance);
        ButterKnife.bind(this);
        tvTitle.setText("余额");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        // Defaults to null when no user is stored; Gson leaves null fields out by default, so the
        // request would then carry no id.
        userId = sharedPreferencesHelper.getString("userId", null);
        getYe();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_recharge, R.id.tv_withdraw, R.id.btn_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next posts a MessageIntegerEvent carrying ConfigRH.intDC on the default EventBus
                // before closing, so subscribers elsewhere can react; this screen does nothing
                // else with it.
                EventBus.getDefault().post(new MessageIntegerEvent(ConfigRH.intDC));
                finish();
                break;
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_recharge:
                Intent chargeIntent = new Intent(mContext, MineRechargeActivity.class);
                LogUtils.d("affffffff++++" + money);
                chargeIntent.putExtra("money", money);
                startActivity(chargeIntent);
                // Recharge closes this screen after starting MineRechargeActivity, while withdraw
                // leaves it on the back stack to return to.
                finish();
                break;
            case R.id.tv_withdraw:
                Intent intent = new Intent(mContext, MineWithdrawActivity.class);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getYe() {
        Gson gson = new Gson();
        YeRequestBean yeRequestBean = new YeRequestBean();
        yeRequestBean.setId(userId);
        String json = gson.toJson(yeRequestBean);
        // The progress dialog is shown before the request and hidden at the start of onSuccess or onFailure.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getYe(body).compose(setThread()).subscribe(new BaseObserver<Balance>() {
            @Override
            protected void onSuccess(BaseEntity<Balance> t) throws Exception {
                showDialog(false);
                // Any status other than 0 leaves the shown amount, money and both rows as they
                // were.
                if (t.getStatus() == 0) {
                    money = DoubleUtil.getTwoDecimal(t.getData().getBalance());
                    tvMoney.setText("￥" + money);
                    // A flag of 0 hides the row with GONE, so it takes no space; any other value
                    // shows it. The withdraw row below follows the same rule.
                    if (t.getData().getIsRecharge() == 0) {
                        ll_cz.setVisibility(View.GONE);
                    } else {
                        ll_cz.setVisibility(View.VISIBLE);
                    }
                    if (t.getData().getIsPutForward() == 0) {
                        ll_tx.setVisibility(View.GONE);
                    } else {
                        ll_tx.setVisibility(View.VISIBLE);
                    }
                }
                int code = t.getStatus();
            }

            @Override
            protected void onCodeError(BaseEntity<Balance> t) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {
                showDialog(false);
                LogUtils.d("asdddsssdd====" + e.toString());
            }
        });
    }
}
