/*
 * Shows the logistics details of one order. It reads the order id from the launching Intent and
 * posts it, with the stored user id and token, to the logistics details endpoint, then fills the
 * screen from the JSON reply. onCreate must bind the views and read the id before initData runs,
 * because the request sends the id and the callback writes into the bound views. The first goods
 * entry fills the header texts and image. Each element of logInf.data becomes a Trace listed
 * through TraceListAdapter, and an empty trace list swaps the list for a no-info message.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.adapter.TraceListAdapter;
import com.evdavik.polo.me.bean.Trace;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: MineLogisticsInfoActivity
 * @Package com.evdavik.polo.me
 */
public class MineLogisticsInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lvTrace)
    ListView lvTrace;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;

    @BindView(R.id.iv_mine_order)
    ImageView ivOrder;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_postage)
    TextView tvPostage;
    /**
     * Shown with a fixed message only when the trace list parsed from a successful reply is empty;
     * otherwise this class leaves it as the layout sets it.
     */
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    private TraceListAdapter adapter;
    /**
     * Taken from the "mine_order_id" Intent extra, so it is null when the extra is absent; it is
     * sent as the "id" request parameter.
     */
    private String id;
    /**
     * Rebuilt on each reply whose status is 0, and stays null until one arrives.
     */
    private List<Trace> traceList;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Both this and token are read from the "file_config" preferences in initData and default to
     * null when nothing is stored; token travels as the Authentication header.
     */
    private String userId;
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logister_info);
        // Binding has to come before the title is set and before the request is sent, since both
        // the title and the request callback write into bound fields.
        ButterKnife.bind(this);
        tvTitle.setText("物流");
        // Read before initData so that the request carries the id.
        id = getIntent().getStringExtra("mine_order_id");
        initData();
    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    /**
     * 网络获取数据
     */
    private void initData() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);
        // The request is tagged with this activity so OkGo can cancel it by tag, and the user id
        // and order id go out as form parameters.
        PostRequest<String> stringPostRequest = OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/details").tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .params("id", id);
        // The callback runs asynchronously, so the views are filled only once the reply arrives.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.d("asdffffddddddd===" + response.body());
                String reString = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(reString);
                    int status = jsonObject.getInt("status");
                    // A status other than 0 leaves the screen unchanged. A missing required key or
                    // malformed JSON throws JSONException, which is caught below and stops the
                    // remaining fields from being filled.
                    if (status == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // logisticsNumber is optional: if reading it throws, orderNum stays empty
                        // and the order number label is shown with no value after it.
                        String orderNum = "";
                        try {
                            orderNum = data.getString("logisticsNumber");
                        } catch (Exception e) {
                            LogUtils.d("");
                        }

                        // getJSONArray throws rather than returning null when "goods" is missing,
                        // so the check here only skips an empty array. Only the first element
                        // fills the header.
                        JSONArray goods = data.getJSONArray("goods");
                        if (goods != null && goods.length() > 0) {
                            String businessName = goods.getJSONObject(0).getString("businessName");
                            String goodsLogo = goods.getJSONObject(0).getString("goodsLogo");
                            String goodsName = goods.getJSONObject(0).getString("goodsName");
                            String createTime = goods.getJSONObject(0).getString("createTime");
                            String goodsPrice = goods.getJSONObject(0).getString("goodsPrice");
                            String goodsPostage = goods.getJSONObject(0).getString("goodsPostage");
                            tvBusinessName.setText("商家名称：" + businessName);
                            tvOrderName.setText("商品名称:" + goodsName);
                            tvOrderNum.setText("订单号：" + orderNum);
                            tvOrderTime.setText("创建时间:" + createTime);
                            tvOrderPrice.setText("价格：" + goodsPrice);
                            tvPostage.setText("邮费：" + goodsPostage);
                            // The placeholder shows while goodsLogo loads.
                            Glide.with((Activity) mActivity).load(goodsLogo).placeholder(R.mipmap.r_moren).into(ivOrder);
                        }

                        // The trace entries sit at data.logInf.data. Each element is turned back
                        // into a string so that Gson can map it onto the Trace fields.
                        JSONObject logInf = data.getJSONObject("logInf");
                        JSONArray jsonArray = logInf.getJSONArray("data");
                        Gson gson = new Gson();
                        traceList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            Trace trace = gson.fromJson(jsonObject1.toString(), Trace.class);
                            traceList.add(trace);

                            adapter = new TraceListAdapter(mActivity, traceList);
                            lvTrace.setAdapter(adapter);
                        }

                        // For example, a reply whose logInf.data is [] yields an empty list, which
                        // hides the ListView and shows tvNoInfo in its place.
                        if (traceList.size() == 0) {
                            lvTrace.setVisibility(View.GONE);
                            tvNoInfo.setVisibility(View.VISIBLE);
                            tvNoInfo.setText("亲您还没有新消息！");
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed, and the views keep whatever was set before
                    // the failure.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Request errors are only logged; the user sees no message and the screen keeps
                // its layout defaults.
                LogUtils.d("asdddddddd===" + response.body());
            }
        });
    }

    /**
     * Left empty because this activity does its setup in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
