/*
 * Screen for creating a new delivery address or editing an existing one, chosen by whether the
 * launching intent carries an "id" extra. In edit mode onCreate fills the form from intent extras,
 * and in both modes it sets the gender buttons and the default-address indicator. Tapping
 * tv_address opens LocationSeachActivity under request 102, and onActivityResult keeps the
 * returned BaiduLocationBean and shows its text. On save, onClickView checks the fields, then
 * addNewAddress or upDateAddress turns an AddAddressRequestBean into JSON with Gson and posts it
 * through RetrofitFactory. A successful add posts a MessageIntegerEvent with
 * ConfigRH.intEventBusOne before finishing, and a successful update sets result code 100 and
 * finishes.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.home.AddAddressRequestBean;
import com.evdavik.polo.bean.home.BaiduLocationBean;
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.RegexpUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivityR extends BaseActivity {
    @BindView(R.id.edt_detail)
    EditText edt_detail;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_telnum)
    EditText edt_telnum;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.rl_sure)
    RelativeLayout rl_sure;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    /**
     * 0 for man, 1 for woman, -1 for not chosen; onCreate sets it to 0 or 1 when the sex extra is
     * 0 or 1, and the radio listener keeps it current afterwards.
     */
    int gender = -1;
    /**
     * Drives select(): true means the next tap marks the address as default.
     */
    private boolean flag = true;
    /**
     * is_default is loaded from the intent and sent by upDateAddress, while isDefault is sent by
     * addNewAddress; select() always sets both to the same value.
     */
    private int is_default;
    private int isDefault = 0;

    List<AddressSettingListBean> listBeans = new ArrayList<AddressSettingListBean>();
    /**
     * Null until onActivityResult receives a location; addNewAddress reads its province, city,
     * district and coordinates.
     */
    BaiduLocationBean baiduLocationBean; //百度附近的定位信息
    /**
     * Non-null means edit mode; it is sent with the update request and decides which request a
     * save issues.
     */
    private String id;
    @BindView(R.id.tv_revise_address)
    TextView tvReviseAddress;
    SharedPreferencesHelper sharedPreferencesHelper;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress_r);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("新增收货地址");
        // The "file_config" preferences supply the userId sent with every request.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        String name = getIntent().getStringExtra("name");
        String telphone = getIntent().getStringExtra("phone");
        // Defaults to 0 when the extra is absent; the end of onCreate uses it to pick the
        // indicator image.
        is_default = getIntent().getIntExtra("is_default",0);
        LogUtils.d("adfffcccffff===="+is_default);
        // Defaults to 0, so without the extra the man button is checked and gender starts at 0.
        int sex = getIntent().getIntExtra("sex",0);
        String address = getIntent().getStringExtra("address");
        id = getIntent().getStringExtra("id");
        String detailed = getIntent().getStringExtra("detailed");
        // Edit mode: prefill the form from the extras.
        if (id != null) {
            tvReviseAddress.setText("修改地址");
            edt_detail.setText(detailed);
            edt_name.setText(name);
            edt_telnum.setText(telphone);
            tv_address.setText(address);
            // This replaces the listener ButterKnife.bind attached to rl_sure above, so in edit
            // mode a save tap calls upDateAddress directly and the field checks in onClickView are
            // not run.
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    upDateAddress();
                }
            });
        }

        // Example: sex 1 checks rb_woman and sets gender 1; any value other than 0 or 1 leaves
        // gender at -1, which the save check rejects until a button is picked.
        if (sex == 0) {
            rb_man.setChecked(true);
            gender = 0;
        } else if (sex == 1) {
            rb_woman.setChecked(true);
            gender = 1;
        }
        // The radio listener is attached after the setChecked calls above, so those calls do not
        // trigger it; gender was set alongside them.
        initView();

        // The indicator shows is_default as loaded from the intent: 0 means unselected, any other
        // value means selected.
        if(is_default == 0) {
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
            flag = false;
        }
    }

    private void initView() {
        // Keeps gender in step with the radio group: rb_man gives 0 and rb_woman gives 1; any
        // other id leaves it unchanged.
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_man:
                        gender = 0;
                        break;
                    case R.id.rb_woman:
                        gender = 1;
                        break;
                }
            }
        });
    }

    /**
     * Left empty; the layout and views are set up in onCreate.
     */
    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Each tap flips flag and sets isDefault and is_default together, to 1 with the selected image
     * or to 0 with the unselected image.
     */
    private void select() {
        if (flag) {
            flag = false;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_select);
            isDefault = 1;
            is_default = 1;
        } else {
            flag = true;
            ivSelect.setBackgroundResource(R.mipmap.btn_new_unselect);
            isDefault = 0;
            is_default = 0;
        }
    }

    /**
     * ButterKnife routes these four ids here; in edit mode, rl_sure clicks go to the listener set
     * in onCreate instead.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_address, R.id.rl_sure, R.id.iv_select})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                select();
                break;
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_address:
                // Opens the location search with where=0; the picked location comes back in
                // onActivityResult under request code 102.
                Intent intent = new Intent(this, LocationSeachActivity.class);
                intent.putExtra("where", 0);
                startActivityForResult(intent, 102);
                break;
            // The checks run in order and stop at the first failure with a toast: name, gender,
            // phone, address, then detail; only after all of them pass is a request sent.
            case R.id.rl_sure:
                //点击保存，验证数据
                if (edt_name.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入收货人姓名");
                    return;
                }
                if (gender == -1) {
                    ToastUtil.showToast(getApplicationContext(), "请选择性别");
                    return;
                }
                // Only the phone text is trimmed before checking, so the other fields count
                // whitespace alone as content.
                if (!RegexpUtils.isMobileNumber(edt_telnum.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入正确的联系电话");
                    return;
                }
                if (tv_address.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请选择地址");
                    return;
                }
                if (edt_detail.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入门牌号等详细信息");
                    return;
                }
                // The two checks on id exclude each other, so exactly one request goes out per
                // valid tap.
                if (id == null) {
                    addNewAddress();
                }
                if (id != null) {
                    upDateAddress();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code and a non-null data are checked, not resultCode; the label is the
        // address followed directly by the name, with no separator.
        if (requestCode == 102 && data != null) {
            baiduLocationBean = (BaiduLocationBean) data.getSerializableExtra("addrall");
            tv_address.setText(baiduLocationBean.getAddress() + baiduLocationBean.getName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the create request from the form and the picked location: province, city and district
     * go into the id fields, and lat/lang become strings. It dereferences baiduLocationBean, so it
     * throws if no location was returned in this session.
     */
    private void addNewAddress() {
        Gson gson = new Gson();
        AddAddressRequestBean requestBean = new AddAddressRequestBean();
        requestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        requestBean.setAddress(tv_address.getText().toString());
        requestBean.setAddressee(edt_name.getText().toString());
        requestBean.setDetailed(edt_detail.getText().toString());
        requestBean.setSex(gender);
        requestBean.setIsDefault(isDefault);
        requestBean.setPhone(edt_telnum.getText().toString());
        requestBean.setProvinceId(baiduLocationBean.getProvince());
        requestBean.setCityId(baiduLocationBean.getCity());
        requestBean.setAreaId(baiduLocationBean.getDistrict());
        requestBean.setAddresslat(String.valueOf(baiduLocationBean.getLat()));
        requestBean.setAddresslng(String.valueOf(baiduLocationBean.getLang()));
        String json = gson.toJson(requestBean);

        // The progress dialog is shown before the call and hidden in both onSuccess and onFailure.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        RetrofitFactory.getInstence().API().addNewAddress(body)
                .compose(setThread()).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                showDialog(false);
                // Only status 0 notifies listeners and closes the screen; with any other status
                // the form stays open and no message is shown.
                if (baseEntity.getStatus() == 0) {
                    // LocationActivity reacts to intEventBusOne by clearing and reloading its
                    // saved-address list.
                    EventBus.getDefault().post(new MessageIntegerEvent(ConfigRH.intEventBusOne));
                    finish();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
            }

            @Override
            protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {

            }
        });
    }

    /**
     * Builds the edit request from the same form fields plus id, is_default and Isdell 1. No
     * location ids or coordinates are set, even if a new address was picked.
     */
    private void upDateAddress() {
        AddAddressRequestBean requestBean = new AddAddressRequestBean();
        requestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        requestBean.setAddress(tv_address.getText().toString());
        requestBean.setAddressee(edt_name.getText().toString());
        requestBean.setDetailed(edt_detail.getText().toString());
        requestBean.setId(id);
        requestBean.setSex(gender);
        requestBean.setIsDefault(is_default);
        requestBean.setPhone(edt_telnum.getText().toString());
        requestBean.setIsdell(1);
        String json = new Gson().toJson(requestBean);

        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        RetrofitFactory.getInstence().API().updateMemAddress(body).compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        showDialog(false);
                        // The raw data is cast to String and shown as the toast text.
                        String string = (String) baseEntity.getData();
                        LogUtils.d("12333333===" + baseEntity.getMsg());
                        ToastUtil.showToast(AddAddressActivityR.this, string);
                        // Result code 100 goes back to whichever screen started this one for a
                        // result.
                        setResult(100);
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(AddAddressActivityR.this, "地址保存失败！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity baseEntity) throws Exception {

                    }
                });
    }


    /**
     * Delivered on the main thread; an event whose flag is 0 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageIntegerEvent messageEvent) {

        if (messageEvent.getFlag() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
