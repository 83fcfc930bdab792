/*
 * Shows the outcome of an order's payment. On creation it sets the layout through data binding,
 * binds views with ButterKnife and requests the order's details by the id in the launching intent.
 * A successful response fills the result text, order number, creation time and amount, while
 * server or network errors show a toast. Both the back icon and rl_fhsy close the screen.
 */
package com.evdavik.polo.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.evdavik.polo.databinding.ActivityZfwcRBinding;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ZfwcActivity  extends BaseActivity {
    ActivityZfwcRBinding activityZfwcRBinding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zfjg)
    TextView tv_zfjg;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_zfje)
    TextView tv_zfje;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.rl_fhsy)
    RelativeLayout rl_fhsy;
    String orderId;
    @Override
    public void initContentView() {
        // The layout must be installed before ButterKnife.bind, which looks the views up in the
        // window; reversing the two calls would make bind fail.
        activityZfwcRBinding = DataBindingUtil.setContentView(this, R.layout.activity_zfwc_r);
        ButterKnife.bind(this);
        tvTitle.setText("支付结果");
        // The id comes from the launching intent's "orderId" extra, and the request starts as soon
        // as the views are bound.
        getPayResult(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void initViews() {

    }

    /**
     * Serialises a PayResultRequestBean with only its id set into JSON and posts it as the body of
     * getOrderDetails, and the answer arrives in the observer callbacks below.
     */
    void getPayResult(String orderId){
        Gson gson=new Gson();
        PayResultRequestBean payResultRequestBean=new PayResultRequestBean();
        payResultRequestBean.setId(orderId);
        String json = gson.toJson(payResultRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getOrderDetails(body).compose(setThread()).subscribe(new BaseObserver<PayResultBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                // A status of 0 means the details came back; any other status shows the server's
                // message instead.
                if (baseEntity.getStatus()==0){
                    // Any nonzero payStatus shows "订单处理中". With payStatus 0, orderStatus 0 shows
                    // "支付失败", 1 shows "支付成功" and any other value shows "订单已提交", e.g. payStatus 0
                    // with orderStatus 2 gives "订单已提交".
                    if (baseEntity.getData().getPayStatus()==0){

                        if (baseEntity.getData().getOrderStatus()==0){

                            tv_zfjg.setText("支付失败");
                        } else if (baseEntity.getData().getOrderStatus()==1){

                            tv_zfjg.setText("支付成功");
                        }else {
                            tv_zfjg.setText("订单已提交");

                        }
                    } else {
                        tv_zfjg.setText("订单处理中");

                    }


                    tv_ddbh.setText(baseEntity.getData().getOrderNum());
                    tv_jysj.setText(baseEntity.getData().getCreateTime());
                    // Appending "" turns the amount into a String, so the CharSequence overload of
                    // setText runs instead of setText(int), which would read an int as a resource
                    // id.
                    tv_zfje.setText(baseEntity.getData().getOrderRealMoney()+"");
                }else {
                    ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Every transport failure shows the same network-error toast, whatever
                // isNetWorkError says.
                ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
            }
        });

    }

    @OnClick({ R.id.iv_layout_back,R.id.rl_fhsy})
    public void onClickView(View view) {
        // Both ids end the activity; they are separate cases even though each just calls finish.
        switch (view.getId()) {


            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.rl_fhsy:
                finish();
                break;
        }
    }
}
