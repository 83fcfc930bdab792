/*
 * Shows the signed-in user's saved addresses in a RecyclerView and runs in one of two modes chosen
 * by the "whoJump" intent extra. With whoJump 1, initData loads the user's own list: a long press
 * asks to delete an entry, and a tap opens AddAddressActivityR to edit it. With any other value,
 * userAddressListIs loads the list for the user and a restaurant, and a tap stores the chosen
 * address in shared preferences and returns it to the caller. The add button and every return from
 * AddAddressActivityR go through onActivityResult, which reloads whichever list matches the
 * current mode.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.bean.mine.UserBean;
import com.evdavik.polo.dialog.SelfDialog;
import com.evdavik.polo.home.activity.AddAddressActivityR;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.adapter.MineAddressListAdapter;
import com.evdavik.polo.me.bean.MineAddressListBean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddressListActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightText;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Last list returned by initData; delete and edit clicks index into it by adapter position, so
     * its order must match mList.
     */
    private List<AddressSettingListBean> data;
    /**
     * Replaced with a new adapter on each successful load, so listeners are set again after every
     * reload; it stays null until a load first creates one.
     */
    private MineAddressListAdapter mAdapter;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * userId is read once in onCreate and sent with every request; id is overwritten during
     * initData's loop and is only logged here.
     */
    private String userId, id, restaurantId;
    /**
     * mList is replaced with a new list at the start of each load or delete, so reloads never
     * append to old rows; data2 holds the list from userAddressListIs.
     */
    private List<AddressSettingListBean> mList,data2;
    private MineAddressListBean bean;
    /**
     * Used as the request code for both startActivityForResult calls and matched in
     * onActivityResult.
     */
    private int RESULT_CODE = 100;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_address_list);
        // Binding must follow setContentView, because the generated binder looks up the views in
        // the window's decor view.
        ButterKnife.bind(this);
        tvTitle.setText("收货地址");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("添加");
        // The same "file_config" preferences receive the latest* keys written when an address is
        // picked.
        sharedPreferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = sharedPreferencesHelper.getString("userId", null);
        LinearLayoutManager layout = new LinearLayoutManager(mActivity);
        rvAddressList.setLayoutManager(layout); //设置布局管理器
        rvAddressList.setItemAnimator(new DefaultItemAnimator()); //设置ItemAnimator
        // Read before any load, because both loaders and onActivityResult branch on it; a missing
        // extra gives 0, which selects the picking mode.
        whoJump=getIntent().getIntExtra("whoJump",0);
        restaurantId=getIntent().getStringExtra("restaurantId");
        LogUtils.d("123333===" + whoJump);
        // For example, whoJump 1 runs initData, while 0 or 2 runs userAddressListIs.
        if (whoJump==1){
            initData();
        }else {
            userAddressListIs();
        }

    }


    private int whoJump;

    /**
     * Serializes a UserBean holding userId and restaurantId with Gson and posts it as a JSON body;
     * on success it copies the items into mList and attaches a fresh adapter.
     */
    private void userAddressListIs() {
        Gson gson = new Gson();
        UserBean bean=new UserBean();
        bean.setUserId(userId);
        bean.setRestaurantId(restaurantId);
        String json = gson.toJson(bean);
        mList = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().userAddressListIs(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<AddressSettingListBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {
                        showDialog(false);
                        data2 = baseEntity.getData();
                        for (int i = 0; data2 != null && i < data2.size(); i++) {
                            AddressSettingListBean s = data2.get(i);
                            mList.add(s);
                        }
                        mAdapter = new MineAddressListAdapter(MineAddressListActivity.this, mList);
                        rvAddressList.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        LogUtils.d("12333333===" + baseEntity.getMsg());
                        // The tap listener is attached only when the list has entries; an empty
                        // result shows an empty adapter with no click handling.
                        if (data2 != null && data2.size() > 0) {
                            mAdapter.setClickListener(new MineAddressListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    Intent intent = new Intent();
                                    // Address and detail are concatenated with no separator, so
                                    // "A" and "B" give "AB".
                                    String address = data2.get(position).getAddress() + data2.get(position).getDetailed();
                                    intent.putExtra("address", address);
                                    intent.putExtra("id", data2.get(position).getId());
                                    intent.putExtra("phone", data2.get(position).getPhone());
                                    // The addressee name is preferred, and member is used when it
                                    // is null; the same value goes to both preferences and the
                                    // "username" extra.
                                    if (data2.get(position).getAddressee()!=null) {
                                        sharedPreferencesHelper.putString("latestName", data2.get(position).getAddressee());
                                        intent.putExtra("username", data2.get(position).getAddressee());
                                    }else  {
                                        sharedPreferencesHelper.putString("latestName", data2.get(position).getMember());
                                        intent.putExtra("username", data2.get(position).getMember());
                                    }

                                    String phone = data2.get(position).getPhone();
                                    String id = data2.get(position).getId();
                                    String address1 = data2.get(position).getAddress() + data2.get(position).getDetailed();
                                    // Persisting the pick keeps it available after this activity
                                    // finishes, independent of the returned intent.
                                    sharedPreferencesHelper.putString("latestaddressPhone", phone);
                                    sharedPreferencesHelper.putString("latestaddressId", id);
                                    sharedPreferencesHelper.putString("latestaddress", address1);
                                    // The caller receives result code 1000 with the address, id,
                                    // phone and username extras.
                                    setResult(1000, intent);
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressListActivity.this, "地址不可用！");
                    }

                    // A server error code leaves the list and views untouched.
                    @Override
                    protected void onCodeError(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {

                    }
                });
    }


    /**
     * Posts only userId, showing the progress dialog until the response arrives; used for the
     * editing mode and after a delete.
     */
    private void initData() {
        Gson gson = new Gson();
        UserBean bean=new UserBean();
        bean.setUserId(userId);
        String json = gson.toJson(bean);
        mList = new ArrayList<>();
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().userMineAddressList(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<AddressSettingListBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {
                        showDialog(false);
                        data = baseEntity.getData();
                        // A non-empty list hides the loading layout and builds the adapter; an
                        // empty list switches the loading layout to its empty image.
                        if (data != null && data.size() > 0) {
                            loadingLayout.setVisibility(View.GONE);
                            for (int i = 0; i < data.size(); i++) {
                                AddressSettingListBean s = data.get(i);
                                // Overwritten on each pass, so it ends as the last item's id.
                                id = s.getId();
                                LogUtils.d("werrrrrrr===" + id);
                                mList.add(s);
                            }
                            mAdapter = new MineAddressListAdapter(MineAddressListActivity.this, mList);
                            rvAddressList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            loadingLayout.setVisibility(View.VISIBLE);
                            rvAddressList.setAdapter(null);
                            loadingLayout.setEmptyImage(R.drawable.addreess_empty);
                            loadingLayout.showEmpty();
                        }
                        // No adapter exists yet when the first load returns an empty list
                        if (mAdapter != null) {
                            // Long press opens the delete confirmation for that position.
                            mAdapter.setOnItemLongClickListener(new MineAddressListAdapter.OnItemLoneClickListener() {
                                @Override
                                public void onLongItemClick(View view, int position) {
                                    isDeleteAddress(position);
                                }
                            });
                        }

                        // In the call paths shown, initData only runs with whoJump 1, so this
                        // attaches the edit listener whenever data has entries.
                        if (whoJump==1){
                            if (data != null && data.size() > 0) {
                                mAdapter.setClickListener(new MineAddressListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        // Opens the editor pre-filled with the tapped entry; its
                                        // return triggers a reload through onActivityResult.
                                        Intent intent = new Intent(MineAddressListActivity.this, AddAddressActivityR.class);

                                        intent.putExtra("name", data.get(position).getAddressee());
                                        intent.putExtra("phone", data.get(position).getPhone());
                                        intent.putExtra("address", data.get(position).getAddress());
                                        intent.putExtra("id", data.get(position).getId());
                                        intent.putExtra("sex", data.get(position).getSex());
                                        intent.putExtra("is_default", data.get(position).getIsDefault());
                                        intent.putExtra("detailed", data.get(position).getDetailed());
                                        startActivityForResult(intent,RESULT_CODE);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressListActivity.this, "网络数据加载失败！");
                        LogUtils.d("werrrrrrr===+++" + t.getMessage());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressListActivity.this, "网络数据加载失败！");
                    }
                });
    }

    /**
     * Shows a confirmation dialog; cancel only dismisses it, while confirm sends the delete, whose
     * success reloads the list.
     */
    private void isDeleteAddress(int position) {
        SelfDialog selfDialog = new SelfDialog(MineAddressListActivity.this);
        selfDialog.show();
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The position indexes data, the list from the most recent initData.
                deleteAddress(data.get(position).getId());
                selfDialog.dismiss();
            }
        });
    }

    /**
     * Posts a UserBean holding only the address id to updateIsActived; on success the response's
     * data is shown as a toast and the list is loaded again.
     */
    private void deleteAddress(String id) {
        Gson gson = new Gson();
        UserBean bean=new UserBean();
        bean.setId(id);
        String json = gson.toJson(bean);
        mList = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().updateIsActived(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        showDialog(false);
                        // The data of this untyped response is cast to String and used as the
                        // toast text.
                        String data = (String) baseEntity.getData();
                        LogUtils.d("12333333===" + baseEntity.getMsg());
                        ToastUtil.showToast(MineAddressListActivity.this, data);
                        // Refreshes the existing adapter; the new list comes from the
                        // initData call that follows.
                        mAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressListActivity.this, "地址删除失败！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity baseEntity) throws Exception {

                    }
                });
    }


    /**
     * Back finishes without setting a result; the add button opens an empty AddAddressActivityR
     * under RESULT_CODE.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_right_title})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_title:
                startActivityForResult(new Intent(mContext, AddAddressActivityR.class),RESULT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, reloads the list as long as the request code
        // matches.
        if (requestCode==RESULT_CODE){
            LogUtils.d("asdfffxxxfff==onActivityResult"+requestCode+"===="+resultCode);
            if (whoJump==1){
                initData();
            }else {
                userAddressListIs();
            }
        }
    }
}
