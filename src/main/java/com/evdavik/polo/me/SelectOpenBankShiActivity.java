/*
 * Lists the cities of a province passed in as the "bean" extra, then passes a selection from a
 * child screen back to the caller. onCreate binds the views, builds the RecyclerView over mAddrs
 * and reads the extras, then calls loadShi with the bean's code, so the "bean" extra must be
 * present. loadShi re-initialises the global OkGo client with the stored token and posts the code
 * as a JSON body to api/area/getCitys. It then refills mAddrs in place. Data returned from a child
 * is sent on with result code 0x10.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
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

public class SelectOpenBankShiActivity extends AppCompatActivity {

    private static final String TAG = "SelectOpenBankShiActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ShengBean.DataBean mBean;
    private int mType;
    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_open_bank_shi);
        ButterKnife.bind(this);


        initView();
        initRv();
        initData();

        // Depends on initData having set mBean. Without the "bean" extra, mBean is null and
        // reading mBean.code throws a NullPointerException.
        loadShi(mBean.code);
    }

    private void initView() {
        mTvTitle.setText("选择市");
    }

    private void initData() {
        //读取传入的 bean 和 type
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(manager);
        // Adapter type 1, where the province screen uses 0; the same adapter class renders both
        // lists.
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs,
                1);
        mRv.setAdapter(mAdapter);
    }


    private void loadShi(String code) {
        // Re-initialising before each request makes the call carry the token that is currently
        // stored in preferences.
        initOkgo();

        Bean bean = new Bean();
        bean.id = code;
        Gson gson = new Gson();
        // With code "110000", for example, the body is {"id":"110000"}. Gson leaves the field out
        // when code is null.
        String json = gson.toJson(bean);

        OkGo.<String>post(HttpConfig.BASE_URL + "api/area/getCitys")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                LogUtils.i(TAG + "加载市 = " + response.body());
                                ShengBean bean = GsonUtils.parseJson(response.body(), ShengBean.class);
                                // Refilling in place keeps the adapter's reference to mAddrs
                                // valid.
                                mAddrs.clear();
                                mAddrs.addAll(bean.data);
                                mAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                LogUtils.i(TAG + "加载市 解析失败 = " + e);

                            }

                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result, whatever its codes, is passed on under result code 0x10, and this
        // screen closes.
        if(data != null){
            ShengBean.DataBean bean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            Intent i = new Intent();
            i.putExtra("bean", bean);
            setResult(0x10, i);
            finish();
        }
    }

    @OnClick({R.id.iv_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    /**
     * Request body shape for loadShi: Gson writes the id field as the JSON key "id".
     */
    class Bean {
        String id;

    }

    /**
     * Same setup as the province screen's initOkgo: a default OkHttpClient, no cache, a retry
     * count of 3, and the token and fixed values added both as common headers and as common
     * params.
     */
    public static void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
        String token = sharedPreferencesHelper.getString("token", null);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Authorization", token);

        HttpParams params = new HttpParams();
        params.put("Authorization", token);
        params.put("Accept-Encoding", "gzip");
        params.put("Accept", "application/json");
        params.put("Content-Type", "text/plain;charset=UTF-8");

        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(3)
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }
}
