/*
 * Lets the user create or edit a delivery address. onCreate fills the form from intent extras. The
 * title-bar action sends the form as JSON to the add endpoint or the update endpoint, depending on
 * whether an id was passed. A province/city/county picker fills the region text. The default
 * choice lives in isDefault, where 0 means default (selected icon) and 1 means not, and it is
 * toggled together with flag. On a successful save the activity sets result code 100 and finishes.
 */
package com.evdavik.polo.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.mine.AddressSetting;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddressEditActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightText;
    @BindView(R.id.ll_address_edit)
    LinearLayout llAddressEdit;
    @BindView(R.id.tv_address_edit)
    TextView tvAddress;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.et_receiver_edit_name)
    EditText etReceiveName;
    @BindView(R.id.et_phone_edit)
    EditText etPhone;
    @BindView(R.id.et_detail_address)
    EditText etAddressDetail;
    /**
     * Set to 100 just before setResult in either success callback; until then it stays 0.
     */
    private int RESULT_CODE;
    /**
     * True while the default icon shows unselected; select() flips it on every tap, so it must
     * stay in step with isDefault.
     */
    private boolean flag = true;
    /**
     * Sent as isDefault in both requests: 0 marks the address as default, 1 does not. Starts at 1,
     * takes the is_default extra in onCreate and is then toggled through select().
     */
    private int isDefault =1;
    /**
     * Address id from the intent; null means a new address and non-null means an edit. It chooses
     * which request runs and the label of the save action.
     */
    private String id;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Read from the file_config preferences with null as the fallback; only the add request sends
     * it.
     */
    private String userId;

    @Override
    public void initViews() {
    }

    @Override
    public void initContentView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_address_edit);
        ButterKnife.bind(this);

        tvTitle.setText("收货地址");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("保存");

        sharedPreferencesHelper=new SharedPreferencesHelper(mContext,"file_config");
        userId = sharedPreferencesHelper.getString("userId", null);

        // For a new address these extras may be absent; setText then receives null and the fields
        // stay empty.
        String name1 = getIntent().getStringExtra("name");
        String phone1 = getIntent().getStringExtra("phone");
        // A missing is_default falls back to 1, the not-default state; this value chooses the
        // icon shown here and the starting default state.
        int isDefault1 = getIntent().getIntExtra("is_default",1);
        String detailAddress1 = getIntent().getStringExtra("address");
             id = getIntent().getStringExtra("id");
        etReceiveName.setText(name1);
        etPhone.setText(phone1);
        etAddressDetail.setText(detailAddress1);
        // An existing address relabels the save action.
        if (id != null) {
            tvRightText.setText("修改");
        }
        if (isDefault1 == 0) {
            //显示为选中
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
            isDefault = 0;
            flag = false;
        } else {
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);
        }
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_right_title, R.id.ll_address_edit, R.id.iv_select})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_title:

                // Exactly one of the two requests runs, chosen by id. The progress dialog is shown
                // after the call is issued, and each request's success and failure callbacks hide
                // it again.
                if (id == null)
                    saveAddress();
                showDialog(true);
                if (id!=null)
                    upDataAddress();
                break;
            case R.id.ll_address_edit:
                getAddress();

                break;
            // Toggles the default state; the log shows the new isDefault value.
            case R.id.iv_select:
                select();
                LogUtils.d("adddddd==="+isDefault);
                break;
        }
    }

    /**
     * Sends the edited form to updateMemAddress, keyed by id. The region text is taken from
     * tvAddress untrimmed, as the picker formatted it; the other fields are trimmed. isdell is
     * always sent as 0. On success the server's data string is toasted and the activity finishes
     * with result 100. On failure the dialog closes and a toast is shown, leaving the form open
     * for another try.
     */
    private void upDataAddress() {
        String reciverName = etReceiveName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvAddress.getText().toString();
        String detailAddress = etAddressDetail.getText().toString().trim();

        Gson gson = new Gson();
        AddressSetting setting = new AddressSetting();
        setting.setId(id);
        setting.setIsdell(0);
        setting.setAddressee(reciverName);
        setting.setPhone(phone);
        setting.setAddress(address);
        setting.setDetailed(detailAddress);
        setting.setIsDefault(isDefault);
        String jsonString = gson.toJson(setting);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitFactory.getInstence().API().updateMemAddress(body)
                .compose(this.<BaseEntity<String>>setThread())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity commonResponse) throws Exception {
                        showDialog(false);
                        // getData is cast to String because the response is typed
                        // BaseEntity<String>.
                        String data = (String) commonResponse.getData();
                        String message = commonResponse.getMsg();
                        LogUtils.d("12333333===" + message);
                        ToastUtil.showToast(MineAddressEditActivity.this, data);
                        MineAddressEditActivity.this.RESULT_CODE = 100;
                        setResult(RESULT_CODE);
                        finish();
                    }

                    @Override
                    protected void onCodeError(BaseEntity commonResponse) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this, "地址保存失败！");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this, "地址保存失败！");
                    }
                });
    }


    /**
     * Follows the same flow as upDataAddress but posts to addMineAddress. It sends userId instead
     * of id and does not set isdell.
     */
    private void saveAddress() {
        String reciverName = etReceiveName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvAddress.getText().toString();
        String detailAddress = etAddressDetail.getText().toString().trim();

        Gson gson = new Gson();
        AddressSetting setting = new AddressSetting();
        setting.setUserId(userId);
        setting.setAddressee(reciverName);
        setting.setPhone(phone);
        setting.setAddress(address);
        setting.setDetailed(detailAddress);
        setting.setIsDefault(isDefault);
        String jsonString = gson.toJson(setting);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitFactory.getInstence().API().addMineAddress(body)
                .compose(this.<BaseEntity<String>>setThread())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity commonResponse) throws Exception {
                        showDialog(false);
                        String data = (String) commonResponse.getData();
                        String message = commonResponse.getMsg();
                        LogUtils.d("12333333===" + message);
                        ToastUtil.showToast(MineAddressEditActivity.this, data);
                        MineAddressEditActivity.this.RESULT_CODE = 100;
                        setResult(RESULT_CODE);
                        finish();
                    }

                    @Override
                    protected void onCodeError(BaseEntity commonResponse) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this, "地址保存失败！");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineAddressEditActivity.this, "地址保存失败！");
                    }
                });

    }

    /**
     * 设置默认地址
     */
    private void select() {

        // flag true means the icon currently shows unselected, so a tap selects it and sets
        // isDefault to 0. Tapping again reverts to the unselected icon and 1.
        if (flag) {
            //显示为选中
            flag = false;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
            isDefault=0;
        } else {
            //显示为未选中
            flag = true;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);
            isDefault=1;
        }
    }

    /**
     * 选择省市区
     */
    private void getAddress() {
        // Reads the region tree from the city.json asset on every call, parses it with fastjson
        // into Province objects and shows a three-level picker with grey text. Any exception while
        // reading or parsing is caught, and no picker appears.
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json = ConvertUtils.toString(getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(false);
            picker.setCancelTextColor(Color.parseColor("#999999"));
            picker.setSubmitTextColor(Color.parseColor("#999999"));
            picker.setTextColor(Color.parseColor("#999999"));
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    String provinceName = province.getAreaName();
                    String cityName = city.getAreaName();
                    String countyName = county.getAreaName();
                    LogUtils.d("00000000==" + province + ", city: " + city + ", county: " + county);
                    // Names are joined with single spaces, so province A, city B and county C
                    // become "A B C". Both requests send this text as address.
                    tvAddress.setText(provinceName+" "+cityName+" "+countyName);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }

}
