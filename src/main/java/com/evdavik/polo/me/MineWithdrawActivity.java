/*
 * Withdrawal screen: on creation it shows the balance passed in the launching intent and fetches
 * the user's bank cards, then lets the user pick a card from a dialog, enter an amount and confirm
 * with a password popup before the request is sent. State moves through fields: bankList() fills
 * data and the parallel label list mList, the card dialog sets id, the password popup sets
 * password, and initData() reads all of them to build the JSON body.
 */
package com.evdavik.polo.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.bean.AddBank;
import com.evdavik.polo.me.bean.Balance;
import com.evdavik.polo.me.bean.BankManger;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.view.PopupwindowPwdM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineWithdrawActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_bank)
    TextView tvBankName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_yu_e)
    TextView tvYue;
    /**
     * Read once in onCreate from the file_config preferences with a null default, so if no userId
     * was stored, both requests are built with a null user id.
     */
    private String userId;
    private String withDrawMoney;
    /**
     * Balance text passed by the caller as the "money" extra; it is used only for display.
     */
    private String money;
    private String password;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Labels for the card dialog, one for each entry of data and in the same order, so a dialog
     * position indexes both lists.
     */
    private ArrayList<String> mList;
    private List<BankManger> data;
    /**
     * Id of the card chosen in the dialog; it stays null until the user picks a card, and while it
     * is empty both the Next button and initData() stop with a toast.
     */
    private String id;

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_withdraw);
        ButterKnife.bind(this);
        tvTitle.setText("提现");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", null);

        money = getIntent().getStringExtra("money");
        LogUtils.d("dfffffffffff===" + money);
        // The extra is optional; without it the balance label keeps the text from the layout.
        if (money != null) {
            tvYue.setText("余额￥" + money);
        }

        // Starts loading cards at once; until the response arrives mList is empty, so tapping the
        // card field opens MineBankActivity instead of the dialog.
        bankList();

    }

    @Override
    public void initContentView() {

    }

    /**
     * Sends the withdrawal and is reached only from the password popup callback, after password
     * has been set. It reads the amount field again and re-checks amount and card, then serializes
     * a Balance holding the user, amount, card id, type "0" and password, shows the loading dialog
     * and posts the body with putForward.
     */
    private void initData() {
        withDrawMoney = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(withDrawMoney)) {
            ToastUtil.showToast(mContext, "请输入提现金额!");
            return;
        }

        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(mContext, "请选择您的银行卡!");
            return;
        }

        Gson gson = new Gson();
        Balance user = new Balance();
        user.setUserId(userId);
        user.setMoney(withDrawMoney);
        user.setBankId(id);
        user.setType("0");
        user.setPassword(password);
        String object = gson.toJson(user);
        showDialog(true);
        // The body is sent as raw JSON with an explicit UTF-8 content type, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
        RetrofitFactory.getInstence().API().putForward(requestBody)
                .compose(setThread()).subscribe(new BaseObserver<Balance>() {
            @Override
            protected void onSuccess(BaseEntity<Balance> baseEntity) throws Exception {
                showDialog(false);
                String message = baseEntity.getMsg();
                // Status 0 and status -1 both show the server's message; any other status only
                // closes the loading dialog.
                if (baseEntity.getStatus() == 0) {
                    ToastUtil.showToast(MineWithdrawActivity.this, message);
                }
                if (baseEntity.getStatus() == -1) {
                    ToastUtil.showToast(MineWithdrawActivity.this, message);

                }

            }

            @Override
            protected void onCodeError(BaseEntity<Balance> baseEntity) throws Exception {
                showDialog(false);
                ToastUtil.showToast(MineWithdrawActivity.this, baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkAvailable) throws Exception {
                // Hides the loading dialog so the screen is usable again; no toast is shown on
                // this path.
                showDialog(false);

            }
        });
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_select_bank, R.id.btn_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_next:
                // Next checks the card before the amount, the reverse of initData(), so when both
                // are missing the user is asked for a card first.
                withDrawMoney = etMoney.getText().toString().trim();


                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showToast(mContext, "请选择您的银行卡!");
                    return;
                }

                if (TextUtils.isEmpty(withDrawMoney)) {
                    ToastUtil.showToast(mContext, "请输入提现金额!");
                    return;
                }

                // The password popup is anchored to the Next button; the request goes out only
                // after the popup reports a password through pwdInputed.
                PopupwindowPwdM m = new PopupwindowPwdM(mActivity, btnNext);
                m.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                    @Override
                    public void pwdInputed(String pwd) {
                        password = pwd;
                        LogUtils.d("adfffffff===");
                        initData();
                    }
                });
                m.showPop();
                break;
            case R.id.tv_select_bank:
                showBankDialog();

                break;
            default:
                break;
        }
    }

    /**
     * Fetches the user's cards with BankList2 and, on status 0, stores them in data and builds one
     * label per card, such as "BankName(5678)", from the last four characters of the card number.
     * mList is recreated before the request is sent, so until the response arrives it is empty
     * rather than null.
     */
    private void bankList() {

        Gson gson = new Gson();
        AddBank bankId = new AddBank();
        bankId.setUserId(userId);
        String object = gson.toJson(bankId);
        mList = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
        RetrofitFactory.getInstence().API().BankList2(requestBody)
                .compose(setThread()).subscribe(new BaseObserver<List<BankManger>>() {
            @Override
            protected void onSuccess(BaseEntity<List<BankManger>> baseEntity) throws Exception {
                if (baseEntity.getStatus() == 0) {
                    data = baseEntity.getData();

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).getId();
                        String bankName = data.get(i).getBankName();
                        String bankNumber = data.get(i).getBankNumber();
                        // Keeps the last four characters: for a 16-character number, substring(12,
                        // 16) takes characters 13 to 16, which gives "5678" for a number ending in
                        // 5678. The number must be at least four characters long.
                        String s = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
                        mList.add(bankName+"("+s+")");
                        LogUtils.d("asdffffff===" + bankName);
                    }


                }

            }

            @Override
            protected void onCodeError(BaseEntity<List<BankManger>> baseEntity) throws Exception {
                showDialog(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkAvailable) throws Exception {
                showDialog(false);
            }
        });


    }

    /**
     * When cards are loaded, shows them in a cancelable list dialog; otherwise opens
     * MineBankActivity with request code 1000.
     */
    private void showBankDialog() {
        if (mList != null && mList.size() > 0) {
            final String[] bankNames = new String[mList.size()];
            mList.toArray(bankNames);
            LogUtils.d("asdddsssdd==---" + bankNames.length);

            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle("选择开户行");
            build.setCancelable(true);
            build.setItems(
                    bankNames,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvBankName.setText(bankNames[which]);

                            // which is a position in bankNames; it is also valid in data because
                            // mList was built from data in the same order.
                            id = data.get(which).getId();
                            LogUtils.d("asdddsssdd==---0)" + id);

                        }
                    }
            );
            build.show();
        } else {
            Intent intent = new Intent(mContext, MineBankActivity.class);
            startActivityForResult(intent,1000);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            bankList();
        }
    }
}
