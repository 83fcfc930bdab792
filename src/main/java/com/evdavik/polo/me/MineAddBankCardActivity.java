/*
 * Drives the add-bank-card screen: on start it reads the stored user id and asks the server for
 * the user's real name, ID number and list of bank names, and sends the user to certification when
 * the ID number comes back empty. Typing the card number fires a bank lookup at the ninth
 * character, which fills the bank name together with the shared codeId and bankCode fields.
 * Picking an area in SelectOpenBankAddressActivity fills mOpenBankAddrId, and a separate request
 * sends an SMS code and starts a 60-second resend countdown. confirm() checks the fields, packs
 * them into one AddBank JSON body and, on a handled status, returns result code 1000 and closes.
 */
package com.evdavik.polo.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.Register;
import com.evdavik.polo.bean.RegisterBean;
import com.evdavik.polo.bean.ShengBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.bean.AddBank;
import com.evdavik.polo.me.bean.BankInfo;
import com.evdavik.polo.me.bean.BankNameListBean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddBankCardActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_bank_id_card)
    EditText etBankIdCard;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_bank_type)
    TextView etBankType;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_bank_branch)
    EditText etBranchBankInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_bank_mold)
    TextView mTvBankMold;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String name;
    private String idCard;
    private String bankCard;
    private String bankName;
    private String phone;
    private String verifyCode;
    /**
     * Set from a successful queryCode response and cleared by a manual bank pick; confirm sends it
     * under the id key of AddBank.
     */
    private String bankCode;
    private String bankAddress;
    /**
     * Either "0" or "1", written only by showBankMold; starting at "0" means the card-type check
     * in confirm passes without any choice.
     */
    private String mBankMold = "0";
    /**
     * Written only by onActivityResult; confirm refuses to submit while it is empty, so typed
     * address text on its own is not enough.
     */
    private String mOpenBankAddrId;
    /**
     * Written by a manual bank pick and by queryCode, and cleared when the card number drops
     * below nine characters; the bank-type click opens the manual list only while it is empty, and
     * confirm sends it under the bankCode key.
     */
    private String codeId;
    /**
     * Created fresh in getBankAll before its request starts, so showBankDialog sees an empty list
     * until the response arrives.
     */
    private List<String> mBankTypeList;
    private List<String> mBankIdList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        tvTitle.setText("新增银行卡");
        etBankType.clearFocus();
        //创建SharedPreferencesHelper对象并指定文件名
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // Null when no userId was saved; the null is sent unchanged in both the getBankAll and
        // confirm bodies.
        userId = preferencesHelper.getString("userId", null);

        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的问题 = " + s);
                // The lookup runs whenever the length becomes exactly nine: typing the ninth
                // digit, or deleting from ten back to nine. Longer numbers start a lookup only when
                // several characters arrive at once, as in a paste or autofill.
                if (s.length() == 9 || (s.length() > 9 && count > 1)){
                    queryCode();
                }else if (s.length() < 9){
                    // Dropping below nine clears the shown bank and codeId, so an earlier lookup
                    // result is not kept and the manual bank dialog can open again.
                    etBankType.setText("");
                    codeId = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
            }
        });

        getBankAll();
    }

    /**
     * Posts only the user id as JSON. On status 0 it pre-fills the name and ID-number fields and
     * collects every bank name into mBankTypeList for showBankDialog.
     */
    private void getBankAll() {
        Gson gson = new Gson();
        AddBank orderBean = new AddBank();
        orderBean.setId(userId);
        String chatInfo = gson.toJson(orderBean);
        mBankTypeList = new ArrayList<>();
        mBankIdList = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                chatInfo);
        RetrofitFactory.getInstence().API().getBankAll(body)
                .compose(setThread())
                .subscribe(new BaseObserver<BankNameListBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<BankNameListBean> t) throws Exception {
                        if (t.getStatus() == 0) {
                            BankNameListBean bankNameListBean = t.getData();
                            etRealName.setText(bankNameListBean.getRealName());
                            etBankIdCard.setText(bankNameListBean.getIdcard());
                            List<BankNameListBean.ListArrayBean> listArray = t.getData().getListArray();
                            if (listArray != null && listArray.size() > 0) {
                                for (int i = 0; i < listArray.size(); i++) {
                                    String bankName = listArray.get(i).getBankName();
                                    // Each pass keeps the entry's id at the same index as its name.
                                    mBankIdList.add(listArray.get(i).getId());
                                    mBankTypeList.add(bankName);

                                }
                            }
                            // Only an empty-string ID number triggers the redirect; a null one is
                            // not equal to "" and falls through. Calling finish removes this
                            // screen, so going back from certification does not return here.
                            if ("".equals(bankNameListBean.getIdcard())) {
                                ToastUtil.showToast(MineAddBankCardActivity.this, "请先完成实名认证!");
                                Intent intent = new Intent(MineAddBankCardActivity.this, MineCertificationActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    // Server error codes and network failures are both ignored, which leaves the
                    // fields blank and the bank list empty.
                    @Override
                    protected void onCodeError(BaseEntity<BankNameListBean> t) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Copies the list into an array because setItems takes an array. A choice writes the visible
     * name into etBankType, the matching id into codeId, and clears bankCode.
     */
    private void showBankDialog() {
        final String[] bankNames = new String[mBankTypeList.size()];
        mBankTypeList.toArray(bankNames);
        LogUtils.d("asdddsssdd==---" + bankNames.length);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("选择开户行");
        dialog.setCancelable(true);
        dialog.setItems(bankNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                etBankType.setText(bankNames[which]);
                codeId = mBankIdList.get(which);
                bankCode = null;
            }
        });

        dialog.show();
    }
    /**
     * Sends the trimmed card number. On status 0 it stores the returned bankCode, puts the
     * record's id into codeId and shows the bank name, and the confirm body later carries both
     * ids.
     */
    private void queryCode() {
        Gson gson = new Gson();
        AddBank orderBean = new AddBank();
        orderBean.setBankNumber(etBankCard.getText().toString().trim());
        String chatInfo = gson.toJson(orderBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                chatInfo);
        RetrofitFactory.getInstence().API().queryBankCode(body)
                .compose(setThread())
                .subscribe(new BaseObserver<BankInfo>() {
                    // Overridden only to log the message before the base observer handles the
                    // error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.d("银行卡1" + e.getMessage());
                    }
                    @Override
                    protected void onSuccess(BaseEntity<BankInfo> t) throws Exception {
                        LogUtils.d("银行卡" + t.getData().toString());
                        LogUtils.d("asdddsssdd====" + t.getData());
                        if (t.getStatus() == 0) {
                            bankCode = t.getData().getBankCode();
                            codeId = t.getData().getId();
                            LogUtils.d("asdddsssdd====" + bankCode);
                            etBankType.setText(t.getData().getBankName());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<BankInfo> t) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }


    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Single click handler for the views bound in the generated binding class; each case is one
     * user action on the form.
     */
    @OnClick({R.id.iv_layout_back, R.id.btn_confirm, R.id.et_bank_type, R.id.tv_send_code, R.id.tv_bank_mold, R.id.et_bank_address})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_confirm:
                // 添加银行卡
                confirm();
                break;
            case R.id.et_bank_type:
                //选择开户行
                if (TextUtils.isEmpty(codeId)) {
                    showBankDialog();
                }
                break;
            case R.id.et_bank_address:
                //选择开户行地址
                Intent openBankAddr = new Intent(MineAddBankCardActivity.this, SelectOpenBankAddressActivity.class);
                // The chosen area comes back through onActivityResult, which fills the address
                // text and mOpenBankAddrId.
                startActivityForResult(openBankAddr, 10);
                break;
            case R.id.tv_send_code:
                // 获取验证码
                getCode();
                break;
            case R.id.tv_bank_mold:
                showBankMold();
                break;
        }
    }

    /**
     * Offers two choices, 借记卡 (debit card) and 信用卡 (credit card). Each writes its code ("0" or
     * "1") into mBankMold and its label into mTvBankMold.
     */
    private void showBankMold() {
        new ActionSheetDialog(this)
                .addSheetItem("借记卡", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mBankMold = "0";
                                mTvBankMold.setText("借记卡");
                            }
                        }).addSheetItem("信用卡", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBankMold = "1";
                        mTvBankMold.setText("信用卡");
                    }
                }).builder().show();
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms and shows whole seconds left; for example, 42500 ms
     * remaining shows "42秒". The button stays disabled during ticks and is enabled again with a
     * retry label in onFinish.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));

        }
    };

    /**
     * Checks that the phone is non-empty and a valid mobile format, then posts it with fl set to
     * 1. The server message is shown on every success callback, but the countdown starts only on
     * status 0, so the button stays usable after a rejected send.
     */
    public void getCode() {
        phone = etBankPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号码！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }
        Gson gson = new Gson();
        RegisterBean orderBean = new RegisterBean();
        orderBean.setPhone(phone);
        orderBean.setFl(1);
        String chatInfo = gson.toJson(orderBean);
        LogUtils.d("asdddddddd" + chatInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                chatInfo);
        RetrofitFactory.getInstence().API().sendMsgCheck(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> t) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                        String register = t.getMsg();
                        Toast.makeText(MineAddBankCardActivity.this, register, Toast.LENGTH_SHORT).show();
                        if (t.getStatus() == 0) {
                            mTimer.start();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> t) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + t.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                    }
                });
    }

    /**
     * Reads every field, then stops at the first missing required value with a toast. Phone and
     * verify code are not checked here, and the branch info is optional.
     */
    private void confirm() {
        name = etRealName.getText().toString().trim();
        idCard = etBankIdCard.getText().toString().trim();
        bankCard = etBankCard.getText().toString().trim();
        bankName = etBankType.getText().toString().trim();
        phone = etBankPhone.getText().toString().trim();
        verifyCode = etVerifyCode.getText().toString().trim();
        String othersInfo = etBranchBankInfo.getText().toString().trim();
        bankAddress = etBankAddress.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入您的真实姓名！");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(mContext, "请输入您的身份证号！");
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showToast(mContext, "请输入您的银行卡号！");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.showToast(mContext, "请输入您的开户行！");
            return;
        }
        if (TextUtils.isEmpty(mBankMold)) {
            ToastUtil.showToast(mContext, "请选择银行卡类型！");
            return;
        }
        if (TextUtils.isEmpty(bankAddress)) {
            ToastUtil.showToast(mContext, "请选择您的开户行地址！");
            return;
        }
        // The address text and the picked area id are both required; text typed without a pick
        // fails here.
        if (TextUtils.isEmpty(mOpenBankAddrId)) {
            ToastUtil.showToast(mContext, "请选择您的开户行地址！");
            return;
        }
        Gson gson = new Gson();
        AddBank orderBean = new AddBank();
        orderBean.setUserId(userId);
        orderBean.setRealName(name);
        orderBean.setIdcard(idCard);
        orderBean.setName(bankName);
        orderBean.setBankNumber(bankCard);
        orderBean.setAddress(bankAddress);
        orderBean.setPhone(phone);
        // The lookup's bankCode is sent under id and codeId under bankCode, so the keys cross over
        // from the field names.
        orderBean.setId(bankCode);
        orderBean.setCode(verifyCode);
        orderBean.setBankCode(codeId);
        orderBean.setBankType(mBankMold);
        orderBean.setOthers(othersInfo);
        orderBean.setBankArea(mOpenBankAddrId);
        String chatInfo = gson.toJson(orderBean);

        // The loading dialog is hidden again in onSuccess, onCodeError and onFailure.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                chatInfo);
        RetrofitFactory.getInstence().API().AddBank(body)
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity t) throws Exception {
                        showDialog(false);
                        String data = (String) t.getData();
                        // Status 0 shows the data string and -1 shows msg; both set result 1000
                        // with the same fixed extra and finish, so the caller cannot tell them
                        // apart. Any other status keeps the screen open.
                        if (t.getStatus() == 0) {
                            ToastUtil.showToast(MineAddBankCardActivity.this, data);
                            Intent intent = new Intent();
                            intent.putExtra("name", "name");
                            setResult(1000, intent);
                            finish();
                        } else if (t.getStatus() == -1) {
                            String msg = t.getMsg();
                            ToastUtil.showToast(MineAddBankCardActivity.this, msg);
                            Intent intent = new Intent();
                            intent.putExtra("name", "name");
                            setResult(1000, intent);
                            finish();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddBankCardActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                    }
                });
    }


    /**
     * Any non-null result, whatever its request code, is read as an area pick: the serialized
     * "bean" supplies the id kept for confirm and the name shown in the address field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            ShengBean.DataBean mBean = (ShengBean.DataBean) data.getSerializableExtra("bean");
            ToastUtil.showToast(this, mBean.areaName);
            mOpenBankAddrId = mBean.id;
            etBankAddress.setText(mBean.areaName);
        }
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }
}
