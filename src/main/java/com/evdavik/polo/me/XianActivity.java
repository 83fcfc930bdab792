/*
 * Shows the list of districts returned for one region, which arrives as a Serializable "bean"
 * extra, in a RecyclerView. onCreate binds the views, reads the extras and creates the empty list
 * and adapter before asking for data, because the response callback fills mAddrs and notifies
 * mAdapter. loadXian resets the shared OkGo client with the saved token, posts the region code as
 * JSON and replaces the list with the parsed data. The title and the back icon share one click
 * handler.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evdavik.polo.MyApplication;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.ShengBean;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.adapter.SelectOpenBankAddressAdapter;
import com.evdavik.polo.utils.GsonUtils;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class XianActivity extends AppCompatActivity {

    private static final String TAG = "XianActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Region whose code is sent to getDistrict; onCreate reads mBean.code right away, so the
     * "bean" extra has to be present.
     */
    private ShengBean.DataBean mBean;
    /**
     * Backing list shared with mAdapter; the same instance is cleared and refilled so the adapter
     * keeps seeing it.
     */
    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian);
        ButterKnife.bind(this);
        initView();
        initData();
        initRv();
        // Runs last, so mAddrs and mAdapter already exist when the response arrives.
        loadXian(mBean.code);
    }

    private void initView() {
        mTvTitle.setText("选择区");
    }

    private void initData() {
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(manager);
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs, 2);
        mRv.setAdapter(mAdapter);
    }

    private void loadXian(String id) {
        initOkgo();
        // Gson writes the one field, so code "123" becomes {"id":"123"}; a null id is left out by
        // default, giving {}.
        Bean bean = new Bean();
        bean.id = id;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // upJson sends the string as the JSON request body to the getDistrict endpoint.
        PostRequest<String> request = OkGo.<String>post(HttpConfig.BASE_URL + "api/area/getDistrict").upJson(json);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body leaves the list as it was; exceptions thrown while parsing or
                // filling are logged, not passed on.
                if (!TextUtils.isEmpty(response.body())) {
                    try {
                        LogUtils.i(TAG + "加载县 = " + response.body());
                        ShengBean shengBean = GsonUtils.parseJson(response.body(), ShengBean.class);
                        mAddrs.clear();
                        mAddrs.addAll(shengBean.data);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "加载县 parse failed", e);
                    }
                }
            }
        });
    }

    /**
     * Request body shape; id is its only field.
     */
    class Bean {
        String id;
    }

    /**
     * Both the title and the back icon call this, but only the back icon has a case, so a tap on
     * the title does nothing.
     */
    @OnClick({R.id.tv_title, R.id.iv_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    /**
     * Re-initialises the process-wide OkGo instance on every call with a new OkHttpClient, and
     * adds headers and params that apply to later requests made through it.
     */
    public static void initOkgo() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        SharedPreferencesHelper hp = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
        // Without a saved token this is null, and null is what goes in as the Authorization value.
        String token = (String) hp.getString("token", null);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Authorization", token);
        // The same four entries are added as common parameters as well as common headers.
        HttpParams params = new HttpParams();
        params.put("Authorization", token);
        params.put("Accept-Encoding", "gzip");
        params.put("Accept", "application/json");
        params.put("Content-Type", "text/plain;charset=UTF-8");
        // Caching is off, the cache time is -1, and a failed request is retried up to 3 times.
        OkGo.getInstance().init(MyApplication.getInstance()).setOkHttpClient(httpClientBuilder.build()).
                setCacheMode(CacheMode.NO_CACHE).setCacheTime(-1).setRetryCount(3).addCommonHeaders(headers).addCommonParams(params);
    }

}
