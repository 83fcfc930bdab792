/*
 * Lets the user search for addresses by keyword within a chosen city and hand one back to the
 * caller. Each edit of the text box starts a city-scoped POI search. The result callback rebuilds
 * the shared list lbl, filling in any missing province, city and district text, and refreshes the
 * adapter that shows lbl. Tapping a row either returns the picked BaiduLocationBean as an activity
 * result or broadcasts its name and coordinates over EventBus, depending on the "where" extra. The
 * search city comes from the static ConfigRH.city, which the city picker can overwrite, so that
 * choice is also seen by other code reading ConfigRH.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.bean.home.BaiduLocationBean;
import com.evdavik.polo.home.adapter.BaiduLocationAdapter;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationSeachActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_location)
    EditText edt_location;
    @BindView(R.id.lv_baidulocation)
    ListView lv_baidulocation;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * Backing list for the adapter. It is only cleared and refilled in place, never replaced, so
     * the adapter always sees the same instance.
     */
    List<BaiduLocationBean>lbl=new ArrayList<>();
    BaiduLocationAdapter baiduLocationAdapter;
    /**
     * Holds the most recent search object so onDestroy can release it. Each new keyword search
     * replaces it.
     */
    PoiSearch poiSearch = null;//检索类对象
    List<PoiInfo> poiInfos;//检索的地址集合
    BaiduLocationBean baiduLocationBean;//具体地址的实体类
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        ButterKnife.bind(this);
        //初始化地图SDK
        SDKInitializer.initialize(getApplicationContext());
        tvTitle.setText("选择收货地址");
        //页面视图设置
        lv_baidulocation.setDividerHeight(0);
        initView();
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    private void initView(){
        // The city label starts from the shared ConfigRH.city, which is also the city that every
        // search is limited to.
        tv_city.setText(ConfigRH.city);
        baiduLocationAdapter=new BaiduLocationAdapter(this,lbl);
        lv_baidulocation.setAdapter(baiduLocationAdapter);
        //跳转回输入页面，设置数据为EditText对应地址
        lv_baidulocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A missing "where" extra yields -1 and falls to the EventBus branch. Only an
                // explicit 0 returns a result.
                int where =getIntent().getIntExtra("where",-1);
                if (where==0){
                    Intent intent=new Intent();
                    // The whole bean goes back under the key "addrall" with result code 2, so the
                    // caller must check for code 2 rather than RESULT_OK.
                    intent.putExtra("addrall",lbl.get(i));
                    setResult(2,intent);
                    finish();
                }else {
                    // The chosen place name is posted first. Then its coordinates are stored in
                    // ConfigRH as decimal strings, and only after that is the integer event 0
                    // posted, so code reacting to that event can read the new lat and lang.
                    EventBus.getDefault().post(new MessageEvent(lbl.get(i).getName()));
                    ConfigRH.lat= String.valueOf(lbl.get(i).getLat());
                    ConfigRH.lang= String.valueOf(lbl.get(i).getLang());
                    EventBus.getDefault().post(new MessageIntegerEvent(0));
                    finish();
                }
            }
        });
        //文字改变监听事件
        edt_location.addTextChangedListener(new TextWatcher() {
            //输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {
                //调用返回对应地址数据接口
                findByKeyword(s.toString());
            }

            //输入文字前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //输入文字中的状态
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @OnClick({R.id.iv_layout_back,R.id.rl1})
    public void onClickView(View v) {
        // Only the back button and the rl1 city row are wired here; rl1 opens the city picker.
        switch (v.getId()) {
            //返回按钮
           case R.id.iv_layout_back:
                finish();
                break;//城市选择
           case R.id.rl1:
               getAddressR();
                break;
        }
    }
    //返回对应地址集合
    void findByKeyword(String keyword) {
        //检索为空，直接返回
        if (keyword.length() == 0) {
            // When the box is cleared to empty, the method returns here without touching lbl, so
            // the previous results stay on screen.
            return;
        }
        // A new search object is made on every call, and the listener set below belongs to it.
        // searchInCity at the end starts the query, and its results arrive in onGetPoiResult.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        poiSearch = PoiSearch.newInstance();
        final PoiSearch currentSearch = poiSearch;
        //通过关键字在当前城市内检索地址
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.keyword(keyword);//检索关键字
        option.city(ConfigRH.city);//检索城市
        // Only one page of up to 30 results is requested; no further pages are fetched.
        option.pageCapacity(30);//每页30条
        option.isReturnAddr(true);//设置返回地址信息
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            //检索结果回调
            @Override
            public void onGetPoiResult(PoiResult result) {
                //result GEO检索到的POI信息
                if (currentSearch != poiSearch) {
                    return;
                }
                //检索到集合清空
                lbl.clear();
                result.getAllAddr();
                poiInfos = result.getAllPoi();
                // A null POI list is treated as no match: lbl, already cleared above, is redrawn
                // empty and a toast is shown.
                if (poiInfos == null) {
                    //poiInfos为空，弹出没有搜索到信息的提示
                    baiduLocationAdapter.notifyDataSetChanged();
                   ToastUtil.showToast(getApplicationContext(),"没有找到呢");
                    return;
                }
                //循环poiInfos集合，补全每个地址的省、市、区
                for (int i = 0; i < poiInfos.size(); i++) {
                    // A fresh bean is made for each POI because lbl keeps a reference to every
                    // bean added.
                    baiduLocationBean = new BaiduLocationBean();
                    //                地址中没有省时，补上省
                    if (poiInfos.get(i).address.indexOf("省") == -1) {
                        baiduLocationBean.setAddress(poiInfos.get(i).province);
                    }
                    //                地址中没有市时，补上市
                    if (poiInfos.get(i).address.indexOf("市") == -1) {
                        baiduLocationBean.setAddress(baiduLocationBean.getAddress() + poiInfos.get(i).city);
                    }
                    //                地址中没有区或县时，补上区
                    if (poiInfos.get(i).address.indexOf("区") == -1 && poiInfos.get(i).address.indexOf("县") == -1) {
                        baiduLocationBean.setAddress(baiduLocationBean.getAddress() + poiInfos.get(i).area);
                    }

                    // If the bean's address was never set, or a province, city or area is null,
                    // string concatenation writes the text "null". replaceAll removes every such
                    // occurrence, so "null" + city + address becomes city + address.
                    String add = (baiduLocationBean.getAddress() + poiInfos.get(i).address).replaceAll("null", "");
                    baiduLocationBean.setAddress(add);
                    // lang holds the longitude and lat holds the latitude; these are the values
                    // copied into ConfigRH when a row is picked.
                    baiduLocationBean.setLang(poiInfos.get(i).location.longitude);
                    baiduLocationBean.setLat(poiInfos.get(i).location.latitude);
                    baiduLocationBean.setName(poiInfos.get(i).getName());
                    baiduLocationBean.setProvince(poiInfos.get(i).getProvince());
                    baiduLocationBean.setCity(poiInfos.get(i).getCity());
                    baiduLocationBean.setDistrict(poiInfos.get(i).getArea());
                    lbl.add(baiduLocationBean);
                }
                // The adapter is notified once after the loop, so the list redraws with the fully
                // rebuilt lbl.
                baiduLocationAdapter.notifyDataSetChanged();

            }
//POI详情检索结果
            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // The detail and indoor callbacks only log; this screen uses just the city search
                // result.
                Log.i("AAAA","onGetPoiDetailResult");
            }
//返回地址详情
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {
                Log.i("AAAA","onGetPoiDetailResult");
            }
//室内检索结果
            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                Log.i("AAAA","onGetPoiIndoorResult");
            }
        });
        poiSearch.searchInCity(option);
    }

    @Override
    protected void onDestroy() {
        // Only the last search object is destroyed here. It is null if no non-empty keyword was
        // ever entered.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }
    //城市选择器
    private void getAddressR() {
        try {
            ArrayList<Province> list = new ArrayList<>();
            // The province, city and county tree is read from the city.json asset and parsed into
            // Province objects for the picker. Any exception while reading or parsing skips
            // straight past show.
            String cvt = ConvertUtils.toString(getAssets().open("city.json"));
            list.addAll( JSON.parseArray(cvt, Province.class));

            AddressPicker picker = new AddressPicker(this, list);
            picker.setShadowVisible (true);

            picker.setTextSizeAutoFit(false);
            picker.setCancelTextColor(Color.parseColor("#999999"));
            picker.setSubmitTextColor(Color.parseColor("#999999"));
            picker.setTextColor(Color.parseColor("#999999"));

            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    province.getAreaName();
                    String cityName = city.getAreaName();
                    String countyName = county.getAreaName();
                    LogUtils.d("00000000=="+province+", city: "+city+", county: "+county);

                    // If the picked city has no name, the county name becomes the search city. For
                    // example, a pick with an empty city name and county Y stores Y; otherwise the
                    // city name is stored.
                    if (cityName==null||cityName.equals("")){
                        ConfigRH.city =countyName ;
                    }else {
                        ConfigRH.city =cityName ;
                    }
                    tv_city.setText( ConfigRH.city);
                    // The existing results belong to the old city, so they are cleared and the
                    // list stays empty until the next keyword search.
                    lbl.clear();
                    baiduLocationAdapter.notifyDataSetChanged();
                }
            });
            picker.show ();
        } catch (Exception e) {
        }
    }

}
