/*
 * Shows a list of VipCardBean items in a ListView, fetched through Retrofit as soon as the content
 * view is set. initContentView inflates the data-binding layout, binds the views with ButterKnife,
 * attaches VipAdapter to the shared list and calls getVip. getVip posts the stored mobile value as
 * the id in a JSON body. On status 0 or -1 it copies the returned items into that list and
 * notifies the adapter.
 */
package com.evdavik.polo.me;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.home.VipCardBean;
import com.evdavik.polo.bean.mine.VipRequestBean;
import com.evdavik.polo.databinding.ActivityVipBinding;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.adapter.VipAdapter;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipActivity extends BaseActivity {
    ActivityVipBinding activityVipBinding;
    @BindView(R.id.lv_vip)
     ListView lv_vip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SharedPreferencesHelper sharedPreferencesHelper;
    VipAdapter vipAdapter;
    /**
     * Created with the activity and handed to VipAdapter. It is cleared and refilled, never
     * replaced, so the adapter sees each update.
     */
    List<VipCardBean> list= new ArrayList<>();
    @Override
    public void initContentView() {
        // DataBindingUtil sets the content view, and ButterKnife.bind must follow it so the
        // lookups find lv_vip and tv_title.
        activityVipBinding=DataBindingUtil.setContentView(this,R.layout.activity_vip);
        ButterKnife.bind(this);
        tvTitle.setText("会员卡");
        vipAdapter=new VipAdapter(this,list);
        lv_vip.setAdapter(vipAdapter);

        getVip();
    }

    @Override
    public void initViews() {

    }

    private void getVip() {
        // Preferences are read on each call, so the id is the mobile value stored at that moment,
        // or null.
        sharedPreferencesHelper=new SharedPreferencesHelper(getApplicationContext(),"file_config");

        Gson gson = new Gson();
        VipRequestBean vipRequestBean=new VipRequestBean();
        vipRequestBean.setId(sharedPreferencesHelper.getString("mobile", null));
        String json = gson.toJson(vipRequestBean);
        //再写一个RequestBody内容为 json
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .getVip(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<VipCardBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<VipCardBean>> response) throws Exception {
                        // Status 0 and -1 are handled the same way: for example, 3 returned cards
                        // replace the list with exactly those 3. Any other status leaves the list
                        // unchanged.
                        if (response.getStatus() == 0) {
                            list.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                list.add(response.getData().get(i));

                            }
                            vipAdapter.notifyDataSetChanged();
                        }
                        if (response.getStatus() == -1) {
                            list.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                list.add(response.getData().get(i));

                            }
                            vipAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are only logged, and the list keeps its current contents.
                        LogUtils.d("asdddsssdd===="+e.toString());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<VipCardBean>> baseEntity) throws Exception {

                    }
                });

    }

    @OnClick({R.id.iv_layout_back})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }
    }
