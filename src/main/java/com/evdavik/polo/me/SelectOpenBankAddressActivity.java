/*
 * Shows a vertical list of provinces fetched with OkGo, and passes a selection made in a child
 * screen back to its own caller. onCreate binds the views and builds the RecyclerView over the
 * shared mAddrs list. It then reads the intent extras and loads the provinces. The network
 * callback refills mAddrs in place and notifies the adapter, so the adapter and the activity must
 * keep sharing that one list instance. When a started activity returns data, its "bean" extra is
 * sent on with result code 0x11 and this screen closes. The static initOkgo sets up the global
 * OkGo client with the stored token.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class SelectOpenBankAddressActivity extends AppCompatActivity {

    private static final String TAG = "SelectOpenBankAddressActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Region passed in under the "bean" extra. It is null when the caller sent none, and then
     * provinces are loaded directly.
     */
    private ShengBean.DataBean mBean;
    /**
     * Value of the "type" extra, or -1 when it is absent. While a bean is present, only 0 leads to
     * a load.
     */
    private int mType;
    /**
     * Backing list handed to the adapter in initRv. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<ShengBean.DataBean> mAddrs;
    private SelectOpenBankAddressAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_open_bank_address);

        // Binding must run before initView and initRv, because both dereference mTvTitle and mRv.
        ButterKnife.bind(this);
        initView();
        initRv();

        // initData runs after initRv because the callback in loadSheng writes into mAddrs and
        // mAdapter.
        initData();

    }


    private void initView() {
        mTvTitle.setText("选择");
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddrs = new ArrayList<>();
        mRv.setLayoutManager(manager);
        // The third argument is the same type value that loadSheng later sets again through
        // setType(0) before each refill.
        mAdapter = new SelectOpenBankAddressAdapter(this, mAddrs,
                0);
        mRv.setAdapter(mAdapter);
    }

    private void initData() {
        //读取传入的 bean 和 type
        mBean = (ShengBean.DataBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", -1);
        // Provinces load when there is a bean with type 0, or when there is no bean at all. A bean
        // with any other type leaves the list empty.
        if(mBean != null){
            switch (mType) {
                case 0:
                    loadSheng();
                    break;
            }
        }else {//加载省
            loadSheng();
        }


    }

    /**
     * Posts to api/area/getProvince with no body, using whatever common OkGo settings are in
     * place, and fills the list from the reply's data array.
     */
    private void loadSheng() {
        OkGo.<String>post(HttpConfig.BASE_URL + "api/area/getProvince")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null or empty body is ignored silently: no toast is shown and the list
                        // is unchanged.
                        if (!TextUtils.isEmpty(response.body())) {
                            try {
                                LogUtils.i(TAG + "加载省 = " + response.body());

                                ShengBean bean = GsonUtils.parseJson(response.body(), ShengBean.class);
                                // A reply without data is sent to the catch block before anything
                                // is cleared. The user sees the failure toast and the old list
                                // stays.
                                if (bean.data == null) {
                                    throw new IllegalStateException("province data missing");
                                }
                                mAdapter.setType(0);
                                // Clearing and then calling addAll keeps the adapter's list
                                // reference. For example, a reply with 34 entries replaces
                                // whatever was shown with exactly those 34.
                                mAddrs.clear();
                                mAddrs.addAll(bean.data);
                                mAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                LogUtils.i(TAG + "加载省失败 = " + e);
                                Toast.makeText(SelectOpenBankAddressActivity.this, "加载省失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });
    }


    @OnClick({R.id.iv_layout_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // A click on the title falls through with no action; only the back icon finishes the
        // activity.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is passed on whatever its requestCode and resultCode. A null data,
        // for example when the child is closed with back, keeps this screen open.
        if(data != null){
            ShengBean.DataBean bean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            Intent i = new Intent();
            i.putExtra("bean", bean);
            setResult(0x11, i);
            finish();
        }
    }

    /**
     * Re-initialises the process-wide OkGo instance, so every later request carries these common
     * headers and params until the method runs again.
     */
    public static void initOkgo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MyApplication.getContext(), "file_config");
        // The token comes from the "file_config" preferences and is null when none was stored.
        String token = sharedPreferencesHelper.getString("token", null);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Authorization", token);

        // The same four values are added both as common headers and as common request params.
        HttpParams params = new HttpParams();
        params.put("Authorization", token);
        params.put("Accept-Encoding", "gzip");
        params.put("Accept", "application/json");
        params.put("Content-Type", "text/plain;charset=UTF-8");

        // A new OkHttpClient with default settings replaces any earlier client. Caching is turned
        // off and the retry count is set to 3.
        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(3)
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }

    /**
     * Single-field body shape: Gson writes an instance as an object with an "id" key.
     */
    class Bean {
        String id;
    }
}
