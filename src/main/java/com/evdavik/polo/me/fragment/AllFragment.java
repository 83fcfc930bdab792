/*
 * Loads the user's logistics records from the server and lists them. When the fragment loads,
 * lazyLoad reads the stored userId and token from the "file_config" preferences and then calls
 * initData. initData posts to showAllLogistics with the token in an Authentication header and the
 * userId as a parameter. A status of 0 with a non-empty data array fills mList with ShoppingOrder
 * objects for MineAllAdapter2. An empty array shows the empty image, and a malformed body or a
 * network failure shows the error image.
 */
package com.evdavik.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseMineFragment;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.adapter.MineAllAdapter2;
import com.evdavik.polo.me.bean.ShoppingOrder;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllFragment extends BaseMineFragment {

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private SharedPreferencesHelper preferencesHelper;

    private String userId;
    private String token;

    private List<ShoppingOrder> mList;
    private MineAllAdapter2 mAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_all;
    }

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        rvAll.setLayoutManager(manager);
        rvAll.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        // Both values are null when nothing has been stored under these keys, and they are then
        // sent as they are.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");

        //user_id
        userId = preferencesHelper.getString("userId", null);

        //token
        token = preferencesHelper.getString("token", null);
        // The list is recreated before every fetch, so a repeated lazyLoad does not add the old
        // records a second time.
        mList = new ArrayList<>();
        initData();
    }

    private void initData() {
        // The dialog is closed again as the first step of both callbacks, so it disappears
        // whatever the outcome.
        showDialog(true);

        // The request is tagged with this fragment, which lets OkGo cancel it by tag.
        OkGo.<String>post(HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/showAllLogistics")
                .tag(this)
                .headers("Authentication", token)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showDialog(false);
                        LogUtils.d("asddddddxxxd====" + response.body());
                        String responseData = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int status = jsonObject.getInt("status");
                            // getJSONArray throws JSONException when "data" is missing or is not
                            // an array, so that case ends in the catch block and shows the error
                            // view.
                            if (status == 0) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Each array element is read back as a JSON string and
                                        // mapped by Gson onto ShoppingOrder in server order; for
                                        // example, a two-element array leaves mList with two
                                        // orders.
                                        ShoppingOrder shoppingOrder = gson.fromJson(jsonArray.getString(i), ShoppingOrder.class);
                                        mList.add(shoppingOrder);
                                        mAdapter = new MineAllAdapter2(mActivity, mList);
                                        rvAll.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // The list is hidden so that only the empty state of the
                                    // LoadingLayout is visible.
                                    rvAll.setVisibility(View.GONE);
                                    loadingLayout.setEmptyImage(R.mipmap.empty);
                                    loadingLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingLayout.setErrorImage(R.mipmap.error);
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Reached on HTTP or transport failures; the response body may then be
                        // null, and it is only logged.
                        super.onError(response);
                        showDialog(false);
                        loadingLayout.setErrorImage(R.mipmap.error);
                        loadingLayout.showError();
                        LogUtils.d("asddddddxxxxxxd====onError" + response.body() + response.code());
                    }
                });
    }
}
