/*
 * Screen for choosing the delivery location: the current located position, one of the user's saved
 * addresses, or a search. Picking a saved address or the current position posts a MessageEvent
 * with its text, writes the matching coordinates into ConfigRH.lat and ConfigRH.lang, and
 * finishes. initData fetches the saved list only when a userId is stored. The list is refreshed
 * when an intEventBusOne event arrives, which AddAddressActivityR posts after a successful add.
 * Relocating posts ConfigRH.restartLoc, and the label is re-read from ConfigRH.location two
 * seconds later.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.bean.mine.UserBean;
import com.evdavik.polo.home.adapter.LocationAdapter;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationActivity extends BaseActivity {
    @BindView(R.id.tv_currentloation)
    TextView tv_currentloation;
    /**
     * The adapter shares listBeans, so each change to the list must be followed by
     * notifyDataSetChanged.
     */
    LocationAdapter locationAdapter;
    @BindView(R.id.lv_myaddress)
    ListView lv_myaddress;
    List<AddressSettingListBean> listBeans = new ArrayList<AddressSettingListBean>();
    @BindView(R.id.tv_city)
    TextView tv_city;

    SharedPreferencesHelper sharedPreferencesHelper;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_cxdw)
    RelativeLayout rl_cxdw;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; this delivers the close and reload events
        // handled in eventBus.
        EventBus.getDefault().register(this);
        tvTitle.setText("选择位置信息");
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        // The ConfigRH values are shown as they stand at creation; later changes only reach the
        // screen through the handler or the picker.
        tv_currentloation.setText(ConfigRH.location);
        initView();
        tv_city.setText(ConfigRH.city);
    }

    // 重新定位后延时刷新当前位置
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what 0 is sent only by the relocate click, 2000 ms later; it re-reads
            // ConfigRH.location whether or not the new fix has arrived.
            if(msg.what == 0){
                tv_currentloation.setText(ConfigRH.location);
            }

            super.handleMessage(msg);
        }
    };
    private void initView() {

        // The adapter is attached before initData so the async result only needs to append and
        // notify.
        locationAdapter = new LocationAdapter(this, listBeans);
        lv_myaddress.setAdapter(locationAdapter);
        initData();
        lv_myaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes listBeans directly, and the saved lat/lng strings become the
                // active coordinates.
                EventBus.getDefault().post(new MessageEvent(listBeans.get(i).getDetailed()));
                ConfigRH.lat = listBeans.get(i).getAddresslat();
                ConfigRH.lang = listBeans.get(i).getAddresslng();
                finish();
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
     * rl_location is bound here but has no case, so it falls to default and does nothing.
     */
    @OnClick({R.id.iv_layout_back, R.id.rl_search_location, R.id.rl_cxdw, R.id.rl_add_new, R.id.rl_now, R.id.rl_location})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.rl_search_location:
                startActivity(new Intent(this, LocationSeachActivity.class));// 搜索
                break;

            case R.id.rl_add_new:
                Intent intent;
                // With no stored userId, the user is sent to LoginActivity instead of the add
                // form.
                if (sharedPreferencesHelper.getString("userId", null) == null) {
                    intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    intent = new Intent(this, AddAddressActivityR.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_now:
                // Returns to the located position: the text comes from ConfigRH.location and the
                // coordinates from current_lat and current_lang.
                EventBus.getDefault().post(new MessageEvent(ConfigRH.location));
                ConfigRH.lat = ConfigRH.current_lat;
                ConfigRH.lang = ConfigRH.current_lang;
                finish();
                break;
            case R.id.rl_cxdw:
                // Asks, by event, for a new location fix; the label shows a placeholder until the
                // delayed message refreshes it.
                EventBus.getDefault().post(new MessageIntegerEvent(ConfigRH.restartLoc));
                tv_currentloation.setText("定位中...");
                handler.sendEmptyMessageDelayed(0,2000);
                break;
            default:
                break;
        }
    }

    private void initData() {
        // Logged-out users get no request and an empty list.
        if (sharedPreferencesHelper.getString("userId", null) == null) {
            return;
        } else {
            Gson gson = new Gson();
            UserBean userBean = new UserBean();
            userBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
            String json = gson.toJson(userBean);

            showDialog(true);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence().API().userMineAddressList(body).
                    compose(setThread()).
                    subscribe(new BaseObserver<List<AddressSettingListBean>>() {
                        @Override
                        protected void onSuccess(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {
                            showDialog(false);

                            // Appends without clearing, so any reload must clear listBeans first,
                            // as eventBus does.
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                listBeans.add(baseEntity.getData().get(i));
                            }
                            locationAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // On failure only the dialog is hidden; the list is left as it was.
                            showDialog(false);
                        }

                        @Override
                        protected void onCodeError(BaseEntity<List<AddressSettingListBean>> baseEntity) throws Exception {

                        }
                    });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageIntegerEvent messageEvent) {

        // Flag 0 closes this screen, and intEventBusOne clears the list and fetches the saved
        // addresses again.
        if (messageEvent.getFlag() == 0) {
            finish();
        }
        //更新地址信息
        if (messageEvent.getFlag() == ConfigRH.intEventBusOne) {
            listBeans.clear();
            locationAdapter.notifyDataSetChanged();
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 弹出省市区选择器，选择后更新城市
    private void getAddressR() {
        // Reads assets/city.json, parses it with fastjson into Province objects and shows an
        // AddressPicker; any exception while reading, parsing or showing is caught and ignored, so
        // no picker appears.
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json = ConvertUtils.toString(getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));

            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(false);
            //选择地址选择器的颜色
            picker.setCancelTextColor(Color.parseColor("#999999"));
            picker.setSubmitTextColor(Color.parseColor("#999999"));
            picker.setTextColor(Color.parseColor("#999999"));
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    province.getAreaName();
                    String strC = city.getAreaName();
                    String strT = county.getAreaName();

                    LogUtils.d("00000000==" + province + ", city: " + city + ", county: " + county);
                    // Falls back to the county name when the city name is null or empty; for
                    // example, an empty city with a county name sets ConfigRH.city to that county
                    // name.
                    if (strC == null || strC.equals("")) {

                        ConfigRH.city = strT;
                    } else {
                        ConfigRH.city = strC;
                    }
                    tv_city.setText(ConfigRH.city);

                }
            });

            picker.show();
        }catch (Exception e){

        }
    }

}
