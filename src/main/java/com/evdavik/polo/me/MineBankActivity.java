/*
 * Lists the user's bank cards, lets a long press unbind one, and allows adding a card only after
 * real-name check. onCreate reads userId from "file_config", sets up a vertical RecyclerView and
 * starts two requests. bankList fetches the cards into data and builds a new BankMangerAdapter
 * each time. getPersonData stores the real-name flag in nameStatus. A long press goes through
 * isDeleteBank's confirm dialog to unBindBank, which sends the card id to UpdateBank and reloads
 * the list on success. Returning from a request with code 1000 also reloads the list.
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
import com.evdavik.polo.dialog.SelfDialog;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.adapter.BankMangerAdapter;
import com.evdavik.polo.me.bean.AddBank;
import com.evdavik.polo.me.bean.BankInfo;
import com.evdavik.polo.me.bean.BankManger;
import com.evdavik.polo.me.bean.MineInfo;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineBankActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;

    @BindView(R.id.tv_add_bank)
    TextView tvAddBank;
    @BindView(R.id.rv_manage)
    RecyclerView rvBank;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    private List<BankInfo> mList;
    /**
     * Starts as "0", so adding a card is refused until getPersonData succeeds and stores the
     * server's real-name value.
     */
    private String nameStatus = "0";
    private BankMangerAdapter mAdapter;
    /**
     * The card list from the last successful bankList; unBindBank indexes into it by the adapter
     * position, so it must be the list the current adapter shows.
     */
    private List<BankManger> data;
    private BankManger bankManger;

    private String userId;
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_mannger);
        ButterKnife.bind(this);
        tvTitle.setText("银行卡管理");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvBank.setLayoutManager(manager);
        rvBank.setItemAnimator(new DefaultItemAnimator());
        bankList();
        getPersonData();
    }

    private void getPersonData() {
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setId(userId);
        String str = gson.toJson(mineInfo);
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        RetrofitFactory.getInstence().API().getUserInfo(body).compose(setThread()).subscribe(new BaseObserver<MineInfo>() {
            @Override
            protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                showDialog(false);
                LogUtils.d("asdddsssdd====" + t.getMsg());
                if (t.getStatus() == 0) {
                    // Only status 0 updates the flag; the value "1" later allows adding a card.
                    nameStatus = t.getData().getRealNameInfo();
                }
                // Status -1 shows the server's message; any other non-zero status changes nothing.
                if (t.getStatus() == -1) {
                    ToastUtil.showToast(MineBankActivity.this, t.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<MineInfo> t) throws Exception {
                showDialog(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {
                showDialog(false);
                LogUtils.d("asdddsssdd====" + e.toString());
            }
        });
    }

    private void bankList() {
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        addBank.setUserId(userId);
        String status = gson.toJson(addBank);
        mList = new ArrayList<>();
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), status);
        RetrofitFactory.getInstence().API().BankList2(requestBody).compose(setThread()).subscribe(new BaseObserver<List<BankManger>>() {
            @Override
            protected void onSuccess(BaseEntity<List<BankManger>> t) throws Exception {
                showDialog(false);
                if (t.getStatus() == 0) {
                    data = t.getData();
                    // An empty list switches the loading layout to its empty state with the
                    // bank_empty image, yet an adapter is still built below for the empty list.
                    if (data.size() == 0){
                        loadingLayout.setEmptyImage(R.drawable.bank_empty);
                        loadingLayout.showEmpty();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).getId();
                    }
                    // Each reload builds a new adapter around the fresh list, so positions from
                    // item clicks always index into the current data.
                    mAdapter = new BankMangerAdapter(MineBankActivity.this, data);
                    rvBank.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                // the adapter only exists once a list has been loaded successfully
                if (mAdapter == null) {
                    // After an earlier success, a non-zero status leaves mAdapter pointing at the
                    // old adapter, and the same listeners are simply set on it again.
                    return;
                }
                // A short tap only shows a toast and calls setImageSelect.
                mAdapter.setClickListener(new BankMangerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ToastUtil.showToast(MineBankActivity.this, "0000");
                        setImageSelect();
                    }
                });
                mAdapter.setOnItemLongClickListener(new BankMangerAdapter.OnItemLoneClickListener() {
                    @Override
                    public void onLongItemClick(View view, final int position) {
                        ToastUtil.showToast(MineBankActivity.this, "1233");
                        // The long-press position is carried through the confirm dialog to
                        // unBindBank, which reads the card id from data at that index.
                        isDeleteBank(position);
                    }
                });
            }

            @Override
            protected void onCodeError(BaseEntity<List<BankManger>> t) throws Exception {
                showDialog(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {
                showDialog(false);
            }
        });
    }

    private void isDeleteBank(final int position) {
        // The dialog is shown first and its button texts and actions are set afterwards; Cancel
        // only dismisses, while Confirm dismisses and then unbinds.
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.show();
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                unBindBank(position);
            }
        });
    }

    private void unBindBank(final int position) {
        Gson gson = new Gson();
        AddBank addBank = new AddBank();
        // Only the selected card's id is filled in; the request identifies the card to unbind and
        // nothing else.
        addBank.setId(data.get(position).getId());
        String string = gson.toJson(addBank);
        mList = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        RetrofitFactory.getInstence().API().UpdateBank(requestBody).compose(setThread()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseEntity t) throws Exception {
                LogUtils.d("asdddxxxxxsssdd====" + t.getData() + "00000====" + t.getStatus());
                // On status 0 the payload is treated as message text and toasted, then the list
                // reloads so data and adapter positions match the server again; other outcomes
                // neither reload nor report anything.
                if (t.getStatus() == 0) {
                    String data = (String) t.getData();
                    ToastUtil.showToast(MineBankActivity.this, data);
                    bankList();
                }
            }

            @Override
            protected void onCodeError(BaseEntity t) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {

            }
        });
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_add_bank})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_add_bank:
                // Only the exact value "1" opens the add-card screen; any other value, including
                // the initial "0", shows the not-verified toast.
                if (nameStatus.equals("1")) {
                    Intent intent = new Intent(mContext, MineAddBankCardActivity.class);
                    // Request code 1000 is the one onActivityResult checks before reloading the
                    // list.
                    startActivityForResult(intent, 1000);
                } else {
                    ToastUtil.showToast(MineBankActivity.this, "未实名，请先实名");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads for request code 1000 whatever the resultCode; the returned "name"
        // extra is only logged.
        if (requestCode == 1000) {
            if (data != null) {
                String stringExtra = data.getStringExtra("name");
                LogUtils.d("asdffffffff====" + stringExtra);
            }
            bankList();
        }
    }


    private void setImageSelect() {
    }

}
