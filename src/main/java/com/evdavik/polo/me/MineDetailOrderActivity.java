/*
 * Detail of one restaurant order, opened from the order lists with the order id in the
 * "yun_can_id" extra. It asks getOrderDetails for that id and shows the order's status, number,
 * amount and time like the payment result screen (ZfwcActivity), with an accepted, finished or
 * cancelled order in the words of the order list rows.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.restaurant.PayResultBackBean;
import com.evdavik.polo.bean.restaurant.PayResultRequestBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineDetailOrderActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    /**
     * Order matters here. The layout must be set before ButterKnife.bind looks up the views, and
     * binding must come before the title is set or the request starts, because the bound fields
     * stay null until then. The order id comes straight from the extra; with no extra,
     * getStringExtra gives null and that null becomes the request's id.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_detail_order);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        getOrderDetails(getIntent().getStringExtra("yun_can_id"));
    }

    /**
     * Wraps the id in a PayResultRequestBean, turns it into JSON with Gson and posts it as the
     * request body. The reply reaches one of the three callbacks below. Only a reply with status 0
     * fills the screen; every other outcome shows a toast and leaves the texts as the layout had
     * them.
     */
    private void getOrderDetails(String orderId) {
        Gson gson = new Gson();
        PayResultRequestBean payResultRequestBean = new PayResultRequestBean();
        payResultRequestBean.setId(orderId);
        String json = gson.toJson(payResultRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getOrderDetails(body).compose(setThread()).subscribe(new BaseObserver<PayResultBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                if (baseEntity.getStatus() == 0) {
                    PayResultBackBean bean = baseEntity.getData();
                    // Only a payStatus of 0 lets orderStatus pick the text; any other payStatus
                    // shows "订单处理中" whatever orderStatus is. Under payStatus 0, the orderStatus
                    // values 0, 1, 2, 6 and 8 each have their own text, and every other value, say
                    // 3, falls to "订单已提交".
                    if (bean.getPayStatus() == 0) {
                        if (bean.getOrderStatus() == 0) {
                            tvOrderStatus.setText("支付失败");
                        } else if (bean.getOrderStatus() == 1) {
                            tvOrderStatus.setText("支付成功");
                        } else if (bean.getOrderStatus() == 2) {
                            tvOrderStatus.setText("待就餐");
                        } else if (bean.getOrderStatus() == 6) {
                            tvOrderStatus.setText("已完成");
                        } else if (bean.getOrderStatus() == 8) {
                            tvOrderStatus.setText("已取消");
                        } else {
                            tvOrderStatus.setText("订单已提交");
                        }
                    } else {
                        tvOrderStatus.setText("订单处理中");
                    }
                    // Number, time and amount are filled in every status-0 reply, whichever status
                    // text was chosen above.
                    tvOrderNum.setText(bean.getOrderNum());
                    tvOrderTime.setText(bean.getCreateTime());
                    // Appending "" turns the amount into text; an int passed alone to setText
                    // would be read as a string resource id.
                    tvOrderMoney.setText(bean.getOrderRealMoney() + "");
                } else {
                    ToastUtil.showToast(mContext, baseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // isNetWorkError is not looked at, so every failure shows the same message.
                ToastUtil.showToast(mContext, "网络访问异常！");
            }
        });
    }

    /**
     * Only the back icon is wired to this handler, and it closes the screen.
     */
    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
