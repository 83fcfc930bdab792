/*
 * Builds the home screen of a restaurant app: a banner slider, a rotating headline, three today's
 * picks, four guess-you-like picks, a strip of recommended shops and a paged, sortable list of
 * nearby shops. Each section fills itself from its own Retrofit call, and the results arrive in
 * BaseObserver callbacks on the main thread. A Handler drives most loads: message 0 fans out to
 * messages 1 to 4, and message 5 rotates the headline every three seconds. The fields pageNum,
 * sort and restaurantBackBeanList are shared by the refresh, load-more and sort-button paths, and
 * the adapter reads that same list. EventBus location events reset paging and reload the sections,
 * and a scanned QR code is sent to the server to open a restaurant page.
 */
package com.evdavik.polo.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.activity.PopActivity;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.activity.SearchActivityR;
import com.evdavik.polo.adapter.GoodsAdapter;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.bean.NearByShopBean;
import com.evdavik.polo.bean.NearByShopBean1;
import com.evdavik.polo.bean.RecommendGood;
import com.evdavik.polo.bean.RestaurantBackBean;
import com.evdavik.polo.bean.RestaurantBackDataBean;
import com.evdavik.polo.bean.ShopVisibilityCallbackBean;
import com.evdavik.polo.bean.home.BannerOuterBean;
import com.evdavik.polo.bean.home.BannerRequestBean;
import com.evdavik.polo.bean.home.GuessYouLikeBackBean;
import com.evdavik.polo.bean.home.GuessYouLikeRequestBean;
import com.evdavik.polo.bean.home.MtttBackBean;
import com.evdavik.polo.bean.home.MtttRequestBean;
import com.evdavik.polo.bean.home.RecommendGoodBean;
import com.evdavik.polo.bean.home.UpLoadLocationBean;
import com.evdavik.polo.home.activity.LocationActivity;
import com.evdavik.polo.home.activity.MtttActivity;
import com.evdavik.polo.home.activity.PopInfoActivity;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.DescriptionAnimation1;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.MPermissionUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.PopupwindowSx;
import com.evdavik.polo.widgets.RefreshLayoutR;
import com.evdavik.polo.widgets.WrapContentListViewR;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;
import com.evdavik.polo.zxing.activity.CaptureActivity;
import com.evdavik.polo.zxing.utils.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the scanner activity. onActivityResult does not check it; it checks only
     * the result code.
     */
    private int REQUEST_CODE = 0x1;
    /**
     * onActivityResult compares resultCode with this field, not with Activity.RESULT_OK (-1). A
     * scan is processed only if CaptureActivity finishes with exactly this code.
     */
    private int RESULT_OK = 0xA1;
    /**
     * This image and tv_jrtj1, together with the _2 and _3 pairs, are the three today's-recommend
     * slots. requestRecommendGood fills them from response items 0, 1 and 2.
     */
    @BindView(R.id.iv_jrtj1)
    ImageView iv_jrtj1;
    @BindView(R.id.iv_jrtj2)
    ImageView iv_jrtj2;
    @BindView(R.id.iv_jrtj3)
    ImageView iv_jrtj3;
    @BindView(R.id.tv_jrtj1)
    TextView tv_jrtj1;
    @BindView(R.id.tv_jrtj2)
    TextView tv_jrtj2;
    @BindView(R.id.tv_jrtj3)
    TextView tv_jrtj3;
    /**
     * tv_g1 to tv_g4 pair with xciv_1 to xciv_4 below to form the four guess-you-like slots.
     * guessYoulike fills them.
     */
    @BindView(R.id.tv_g1)
    TextView tv_g1;
    @BindView(R.id.tv_g2)
    TextView tv_g2;
    @BindView(R.id.tv_g3)
    TextView tv_g3;
    @BindView(R.id.tv_g4)
    TextView tv_g4;
    @BindView(R.id.pg_refresh)
    ProgressBar pg_refresh;
    @BindView(R.id.view_flag)
    View view_flag;
    /**
     * A second copy of the sort and filter bar. The ConditionShowListener shows it once the
     * reported height drops below l_height, so the bar stays on screen while the list scrolls.
     */
    @BindView(R.id.layout_condition_showOrNot)
    View layout_condition_showOrNot;
    @BindView(R.id.xciv_1)
    XCRoundRectImageViewR xciv_1;
    @BindView(R.id.xciv_2)
    XCRoundRectImageViewR xciv_2;
    @BindView(R.id.xciv_3)
    XCRoundRectImageViewR xciv_3;
    @BindView(R.id.xciv_4)
    XCRoundRectImageViewR xciv_4;
    //下拉刷新
    @BindView(R.id.refreshLayoutR)
    RefreshLayoutR refreshLayoutR;
    /**
     * Request code passed to MPermissionUtils when the camera permission is asked for before
     * scanning.
     */
    private final int PERMISSION_CODE = 1;
    /**
     * Shared Intent field that onClick and onClickViewButter reuse; it is overwritten on each
     * navigation.
     */
    Intent intent;
    //推荐商品点击跳转餐厅页面需要用接口获取id，然后在跳转时根据ID进行跳转。
    @BindView(R.id.ll_recommends)
    LinearLayout ll_recommends;
    @BindView(R.id.ll_anim)
    LinearLayout ll_anim;
    @BindView(R.id.wclistview)
    WrapContentListViewR wrapContentListViewR;
    /**
     * tv_2/tv_22, tv_3/tv_33, tv_4/tv_44 and tv_5/tv_55 are the labels of the in-page and sticky
     * sort bars. setColorRl colours each pair together, so both bars always show the same choice.
     */
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_44)
    TextView tv_44;
    @BindView(R.id.tv_55)
    TextView tv_55;
    /**
     * Banner slider that initBanner fills. Its measured height is part of total_height.
     */
    @BindView(R.id.slider1)
    SliderLayout sliderLayout;
    ViewGroup viewPager;
    /**
     * Holds the most recently inflated recommended-shop item in requestNearByShop. Each item keeps
     * its own listener and tag, so this field only needs to be valid while one item is being
     * built.
     */
    View view;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Preferences read from the "file_config" file. An absent "userId" is treated as logged out in
     * guessYoulike, zXingCode, the popup order entry and the banner click.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * pageNum starts at 1 and goes up on load-more. pageSize is 10 for every list request. The
     * load-more reset check uses the literal 10 rather than pageSize.
     */
    int pageNum = 1, pageSize = 10;//分页参数
    //美筒推荐
    @BindView(R.id.rl_tjsj)
    RelativeLayout rl_tjsj;
    //猜你喜欢
    @BindView(R.id.rl_cnxh)
    RelativeLayout rl_cnxh;
    //今日推荐
    @BindView(R.id.rl_jrtj)
    RelativeLayout rl_jrtj;
    /**
     * This view, rlMtjf and rlCcpt are bound to the no-argument onClickView, which only shows a
     * not-yet-open toast.
     */
    @BindView(R.id.rl_mtly)
    RelativeLayout rlMtly;
    @BindView(R.id.rl_mttt)
    RelativeLayout rl_mttt;
    //美筒家访
    @BindView(R.id.rl_mtjf)
    RelativeLayout rlMtjf;
    //次次品特
    @BindView(R.id.rl_ccpt)
    RelativeLayout rlCcpt;

    /**
     * Opens PopActivity through onClickView.
     */
    @BindView(R.id.rl_pop)
    RelativeLayout rlPop;
    //添加
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    //商品展示有关
    @BindView(R.id.rl_xlg)
    RelativeLayout rl_xlg;
    /**
     * The score, distance and monthly-sales sort buttons. onClickViewButter handles them together
     * with their sticky "2" copies.
     */
    @BindView(R.id.rl_pf)
    RelativeLayout rl_pf;
    @BindView(R.id.rl_jl)
    RelativeLayout rl_jl;
    @BindView(R.id.rl_search_)
    RelativeLayout rl_search_;
    @BindView(R.id.tv_hotpoint)
    TextView tv_hotpoint;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Wraps the whole top bar. Its height, measured once after layout, becomes l_height, the
     * threshold for showing the sticky sort bar.
     */
    @BindView(R.id.rl_height)
    RelativeLayout rl_height;
    /**
     * total_height = slide_height + title_height + status bar height. All three are 0 until the
     * first layout pass runs the listener in initViews.
     */
    int total_height = 0;
    int slide_height = 0;
    int title_height = 0;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * The horizontal recommended-shop strip. getShopVisibility shows or hides it from the server's
     * recommend flag.
     */
    @BindView(R.id.f1_hsv_shop_tui_jian)
    HorizontalScrollView mHsvShopTuiJian;

    /**
     * 获取是否显示推荐商店
     */
    private void getShopVisibility() {
        String json = "";
        // The request goes out with an empty JSON body; the call sends no fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getShopVisibility(body)
                .compose(setThread())
                .subscribe(new BaseObserver<ShopVisibilityCallbackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<ShopVisibilityCallbackBean> baseEntity) throws Exception {
                        // data.recommend sits two levels deep. If any level is null, the exception
                        // is swallowed here and the strip keeps whatever visibility it had.
                        try {
                            LogUtils.i("HAHAHA 显示 = " + baseEntity.getData().data.recommend);
                            // A flag of 0 hides the strip; any other value shows it.
                            if (baseEntity.getData().data.recommend == 0) {
                                mHsvShopTuiJian.setVisibility(View.GONE);
                            } else {
                                mHsvShopTuiJian.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    // Code errors and network failures are ignored here, with no toast, so the
                    // strip keeps its layout state.
                    @Override
                    protected void onCodeError(BaseEntity<ShopVisibilityCallbackBean> baseEntity) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {

                    }
                });

    }

    @Override
    public void initViews(View view) {
        // Registering here lets eventBus() receive location events. The first nearby-shop load
        // comes from those events, not from initViews.
        EventBus.getDefault().register(this);
        // The same "file_config" file that the banner click handler opens again on each tap.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        // getHeight returns 0 before layout, so the heights are read inside a global layout
        // callback, after the views are measured.
        rl_height.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first run, so the heights are measured once
                // per view creation.
                rl_height.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取整个顶部条的高度
                l_height = rl_height.getHeight();

                //获取slide的高度
                sliderLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                slide_height = sliderLayout.getHeight();
                Log.i("AAAA", "宽高比例：" + sliderLayout.getWidth() / sliderLayout.getWidth());
                //获取title的高度
                rl_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                title_height = rl_title.getHeight();
                // Worked example: a 400 px slider, a 120 px title and a 72 px status bar give
                // total_height 592. The value is published through ConfigRH.tempHeight for code
                // outside this fragment.
                total_height = slide_height + title_height + getStateBar3();
                ConfigRH.tempHeight = total_height;
            }
        });
        refreshLayoutR.setOnLoadListener(new RefreshLayoutR.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more moves to the next page. If the list holds fewer than 10 shops, the
                // last page was already short, so pageNum is set back to 1. For example, with 7
                // shops pageNum goes 1→2→1 and the page-1 response replaces the list. With 20
                // shops it goes 2→3 and the page is appended.
                pageNum++;
                if (pageNum > 1 && restaurantBackBeanList.size() < 10) {
                    pageNum = 1;
                }
                // Message 1 runs requestNearByShop with the current pageNum and sort. Routing
                // through the handler keeps the call on the handler's thread.
                handler.sendEmptyMessageDelayed(1, 0);
            }
        });

        refreshLayoutR.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // sort is cleared before message 0 is posted because message 1 reads the field
                // when it runs 500 ms later. Pull-to-refresh therefore always reloads unsorted,
                // with all sort labels greyed by setColorRl(-1).
                sort = "";
                setColorRl(-1);
                pageNum = 1;
                handler.sendEmptyMessageDelayed(0, 0);
                // getTt reloads the headlines. Its success handler restarts the rotation without
                // stacking a second loop.
                getTt();

            }
        });
        refreshLayoutR.setConditionShowListener(new RefreshLayoutR.ConditionShowListener() {
            @Override
            public void showOrNot(int height) {

                // Below the top bar's height the sticky bar becomes VISIBLE. Otherwise it is made
                // INVISIBLE, which keeps its layout space rather than collapsing it.
                if (height < l_height) {
                    layout_condition_showOrNot.setVisibility(View.VISIBLE);
                } else {
                    layout_condition_showOrNot.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The banner, the shop-strip flag and the headlines load immediately. The nearby list,
        // today's picks, recommended shops and guess-you-like wait for message 0, which refresh or
        // a location event posts.
        initBanner();
        getShopVisibility();
        getTt();
        rl_search_.setOnClickListener(this);
        //请求商品接口，以及赋值
        restaurantBackBeanList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getBaseActivity(), restaurantBackBeanList);
        wrapContentListViewR.setDividerHeight(0);
        wrapContentListViewR.setAdapter(goodsAdapter);
        wrapContentListViewR.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                // Each item click passes the shop's id, name and logo from the adapter's list at
                // that position.
                intent.putExtra("restaurantId", restaurantBackBeanList.get(position).getId());

                intent.putExtra("rname", restaurantBackBeanList.get(position).getName());
                intent.putExtra("rlogo", restaurantBackBeanList.get(position).getLogo());

                getActivity().startActivity(intent);
            }
        });


        // MainActivity calls this listener on touches. Resetting the window alpha to 1 undoes the
        // 0.7 dim set when the add popup opens. Returning false lets the touch continue to its
        // normal target.
        MainActivity.MyOnTouchListener myOnTouchListener = new MainActivity.MyOnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                return false;            }
        };
        ((MainActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
    }

    /**
     * Top bar height in pixels, set once by the layout listener in initViews.
     */
    int l_height;

    @Override
    public int getLayoutRes() {
        return R.layout.f1;
    }

    @Override
    protected void managerArgument() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing pending message 5 stops the headline rotation while the fragment is not
        // visible. onResume calls getTt, whose success handler starts it again.
        handler.removeMessages(5);
    }

    GoodsAdapter goodsAdapter;
    List<RestaurantBackBean> restaurantBackBeanList;

    /**
     * The argument order is longitude, then latitude. The handler passes ConfigRH.lang, then
     * ConfigRH.lat.
     */
    private void requestRecommendGood(String longitude, String latitude) {
        Gson gson = new Gson();
        RecommendGood recommendGood_ = new RecommendGood();
        recommendGood_.setLatitude(latitude);
        recommendGood_.setLongitude(longitude);
        String json = gson.toJson(recommendGood_);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getRecommentGood(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<RecommendGoodBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RecommendGoodBean>> baseEntity) throws Exception {
                        // Status 0 is success and shows the today's-recommend section. Any other
                        // status hides it.
                        if (baseEntity.getStatus() == 0) {
                            rl_jrtj.setVisibility(View.VISIBLE);
                            // A slot is updated only if the response has an item at that index.
                            // With 2 items, slots 1 and 2 get new text and click targets, and slot
                            // 3 keeps whatever it showed before.
                            if (baseEntity.getData().size() > 0 && baseEntity.getData().get(0) != null) {
                                tv_jrtj1.setText(baseEntity.getData().get(0).getFoodName());
                                // The listener captures this response and reads item 0 when
                                // tapped. It opens the restaurant with an empty logo.
                                iv_jrtj1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                        intent.putExtra("restaurantId", baseEntity.getData().get(0).getRestaurantId());
                                        intent.putExtra("rname", baseEntity.getData().get(0).getRestaurantName());
                                        intent.putExtra("rlogo", "");
                                        getActivity().startActivity(intent);
                                    }
                                });
                            }
                            if (baseEntity.getData().size() > 1 && baseEntity.getData().get(1) != null) {
                                tv_jrtj2.setText(baseEntity.getData().get(1).getFoodName());
                                iv_jrtj2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                        intent.putExtra("restaurantId", baseEntity.getData().get(1).getRestaurantId());
                                        intent.putExtra("rname", baseEntity.getData().get(1).getRestaurantName());
                                        intent.putExtra("rlogo", "");
                                        getActivity().startActivity(intent);
                                    }
                                });
                            }
                            if (baseEntity.getData().size() > 2 && baseEntity.getData().get(2) != null) {
                                tv_jrtj3.setText(baseEntity.getData().get(2).getFoodName());
                                iv_jrtj3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                        intent.putExtra("restaurantId", baseEntity.getData().get(2).getRestaurantId());
                                        intent.putExtra("rname", baseEntity.getData().get(2).getRestaurantName());
                                        intent.putExtra("rlogo", "");
                                        getActivity().startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            rl_jrtj.setVisibility(View.GONE);
                        }
                        // Spinners stop on success, code error and failure alike, so a refresh or
                        // load-more never stays spinning after this call ends.
                        onLoadRefreshStop();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<RecommendGoodBean>> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                        onLoadRefreshStop();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                        onLoadRefreshStop();
                    }
                });

    }

    /**
     * Two modes, chosen by isRecommend. With 0, a page of nearby shops goes into the adapter's
     * list. With 1, the recommended-shop strip is rebuilt. Each mode sends a different request
     * bean. Every shown caller passes 0 or 1.
     */
    private void requestNearByShop(int pageNum, int size, String screen, final String sort
            , String longitude, String latitude, final int isRecommend) {

        Gson gson = new Gson();
        String json = null;
        if (isRecommend == 0) {
            json = null;
            NearByShopBean bean = new NearByShopBean();
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
            bean.setScreen(screen);
            bean.setSort(sort);
            bean.setPageNum(pageNum);
            bean.setPageSize(size);

            // Descending order is requested only for monthly_sale and scores. distanceNearest and
            // the empty sort send no order field. sort must be non-null because equals is called
            // on it; callers pass an empty string for no sort.
            if (sort.equals("monthly_sale") || sort.equals("scores")) {
                bean.setOrder("desc");
            }
            json = gson.toJson(bean);
        }

        if (isRecommend == 1) {
            json = null;
            NearByShopBean1 bean = new NearByShopBean1();
            bean.setIsRecommend(isRecommend);
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
            bean.setScreen(screen);
            bean.setSort(sort);
            bean.setPageNum(pageNum);
            bean.setPageSize(size);
            json = gson.toJson(bean);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getNearShop(body)
                .compose(setThread())
                .subscribe(new BaseObserver<RestaurantBackDataBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RestaurantBackDataBean> baseEntity) throws Exception {
                        RestaurantBackDataBean restaurantBackBeanList_1 = baseEntity.getData();

                        // Status 0 means success. Any other status only shows the server message
                        // and then stops the spinners below.
                        if (baseEntity.getStatus() == 0) {
                            if (isRecommend == 0) {
                                // pageNum here is the parameter, fixed when the request was made,
                                // not the field. An empty first page clears the list to show
                                // nothing. An empty later page only shows the no-more-data toast.
                                if (baseEntity.getData().getList().size() == 0) {
                                    if (pageNum == 1) {
                                        restaurantBackBeanList.clear();
                                        goodsAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showToast(getActivity(), "没有更多数据了");
                                    }
                                } else {
                                    // Page 1 replaces the list contents. Later pages are appended
                                    // after the shops already shown.
                                    if (pageNum == 1) {
                                        restaurantBackBeanList.clear();
                                    }
                                    if (sort.equals("monthly_sale") || sort.equals("scores")) {
                                        for (int i = 0; i < baseEntity.getData().getList().size(); i++) {
                                            restaurantBackBeanList.add(baseEntity.getData().getList().get(i));
                                        }
                                    } else {
                                        for (int i = 0; i < baseEntity.getData().getList().size(); i++) {
                                            restaurantBackBeanList.add(baseEntity.getData().getList().get(i));
                                        }
                                    }


                                    goodsAdapter.notifyDataSetChanged();
                                }


                            }

                            if (isRecommend == 1) {
                                //移除所有的视图再进行加载，保证不叠加；
                                ll_recommends.removeAllViews();
                                // An empty recommended result hides the whole strip section. The
                                // strip was already emptied above, so no stale items remain.
                                if (baseEntity.getData().getList().size() == 0) {
                                    rl_tjsj.setVisibility(View.GONE);
                                } else {
                                    rl_tjsj.setVisibility(View.VISIBLE);
                                }
                                // recommendIndex is a field used as the loop counter. By the time
                                // an item is tapped it has moved on, so each view stores its own
                                // index in its tag, and the click handler reads the tag back to
                                // pick the item.
                                for (recommendIndex = 0; recommendIndex < baseEntity.getData().getList().size(); recommendIndex++) {
                                    view = getLayoutInflater().inflate(R.layout.item_good_home_tjsj, null);
                                    XCRoundRectImageViewR xcRoundRectImageViewR = (XCRoundRectImageViewR) view.findViewById(R.id.iv_good);
                                    TextView good_name = (TextView) view.findViewById(R.id.tv_goodname);
                                    // Glide loads each shop logo as a bitmap into the item's
                                    // rounded image view, bound to the hosting activity's
                                    // lifecycle.
                                    Glide.with(getBaseActivity())
                                            .load(baseEntity.getData().getList().get(recommendIndex).getLogo())
                                            .asBitmap()
                                            .into(xcRoundRectImageViewR);
                                    good_name.setText(baseEntity.getData().getList().get(recommendIndex).getName());
                                    view.setTag(recommendIndex);
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                            intent.putExtra("restaurantId", baseEntity.getData().getList().get((Integer) v.getTag()).getId());
                                            intent.putExtra("rname", baseEntity.getData().getList().get((Integer) v.getTag()).getName());
                                            intent.putExtra("rlogo", baseEntity.getData().getList().get((Integer) v.getTag()).getLogo());
                                            getActivity().startActivity(intent);
                                        }
                                    });
                                    ll_recommends.addView(view);
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, baseEntity.getMsg());
                        }

                        // Message 0 posts both message 1 and message 3, so two of these calls run
                        // together. Whichever finishes first stops the spinners.
                        onLoadRefreshStop();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<RestaurantBackDataBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                        onLoadRefreshStop();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                        onLoadRefreshStop();
                    }
                });

    }

    int recommendIndex;
    String sort = "";

    /*
     * 返回在给定min 和max内的n个不同的随机数
     * 在n大于max-min+1的情况下返回null
     * */

    public static int[] randomCommon(int min, int max, int n) {

        // Returns null when the range [min, max] holds fewer than n values or is inverted. n = 0
        // gives an empty array.
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() is in [0, 1), so the cast yields min to max inclusive. For min 0 and
            // max 5, 0.99 × 6 = 5.94, which becomes 5.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // This is rejection sampling: a number already in result is dropped and drawn again.
            // For range 0..5 and n = 4, the draws 3, 3, 1, 5, 0 give [3, 1, 5, 0]. The more n
            // approaches the range size, the more draws it takes.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }

    /**
     * Holds the four random response indices chosen by the last guessYoulike response with at
     * least four items. The slot click listeners look it up when tapped.
     */
    int[] randomIndexes;

    private void guessYoulike() {
        final String userId = sharedPreferencesHelper.getString("userId", null);
        // A user who is not logged in has no userId. For them the guess-you-like section is hidden
        // and no request is sent.
        if (userId == null) {
            rl_cnxh.setVisibility(View.GONE);
            return;
        }
        Gson gson = new Gson();
        GuessYouLikeRequestBean guessYouLikeRequestBean = new GuessYouLikeRequestBean();
        guessYouLikeRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        // The request carries ConfigRH.lat and ConfigRH.lang, the coordinates the nearby-shop
        // requests also use.
        guessYouLikeRequestBean.setLatitude(ConfigRH.lat);
        guessYouLikeRequestBean.setLongitude(ConfigRH.lang);

        String json = gson.toJson(guessYouLikeRequestBean);
        LogUtils.d("asdddddddd" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getGuessYouLike(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<GuessYouLikeBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<GuessYouLikeBackBean>> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            // The section shows whenever the response has at least one item. With
                            // fewer than four, the unused slots keep their earlier content.
                            if (baseEntity.getData().size() == 0) {
                                rl_cnxh.setVisibility(View.GONE);
                            } else {
                                rl_cnxh.setVisibility(View.VISIBLE);
                            }
                            // With four or more items, four distinct random indices are drawn, so
                            // the shown picks vary between loads. With fewer, items are shown in
                            // response order. The images are fixed local pictures, not taken from
                            // the response.
                            if (baseEntity.getData().size() >= 4) {
                                //随机选取猜你喜欢展示的商品
                                randomIndexes = randomCommon(0, baseEntity.getData().size() - 1, 4);

                                // Each image view is tagged with its slot number. The listener
                                // maps slot to index through randomIndexes. For example, with
                                // randomIndexes [4, 0, 6, 7], tapping xciv_3 (tag 2) opens the
                                // restaurant of response item 6.
                                for (guessIndex = 0; guessIndex < randomIndexes.length; guessIndex++) {
                                    if (guessIndex == 0) {
                                        tv_g1.setText(baseEntity.getData().get(randomIndexes[guessIndex]).getName());
                                        xciv_1.setImageResource(R.mipmap.r_temp_cnxh_one);
                                        xciv_1.setTag(guessIndex);
                                        xciv_1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Integer index = (Integer) xciv_1.getTag();
                                                Integer realIndex = randomIndexes[index];
                                                String restaurantId = baseEntity.getData().get(realIndex).getRestaurantId();
                                                toRestaurantActivity(baseEntity.getData().get(randomIndexes[(Integer) xciv_1.getTag()]).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (guessIndex == 1) {
                                        tv_g2.setText(baseEntity.getData().get(randomIndexes[guessIndex]).getName());
                                        xciv_2.setImageResource(R.mipmap.r_temp_cnxh_two);
                                        xciv_2.setTag(guessIndex);
                                        xciv_2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(randomIndexes[(Integer) xciv_2.getTag()]).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (guessIndex == 2) {
                                        tv_g3.setText(baseEntity.getData().get(randomIndexes[guessIndex]).getName());
                                        xciv_3.setImageResource(R.mipmap.r_temp_cnxh_three);
                                        xciv_3.setTag(guessIndex);
                                        xciv_3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(randomIndexes[(Integer) xciv_3.getTag()]).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (guessIndex == 3) {
                                        tv_g4.setText(baseEntity.getData().get(randomIndexes[guessIndex]).getName());
                                        xciv_4.setImageResource(R.mipmap.r_temp_cnxh_four);
                                        xciv_4.setTag(guessIndex);
                                        xciv_4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(randomIndexes[(Integer) xciv_4.getTag()]).getRestaurantId());
                                            }
                                        });
                                    }
                                }
                            } else {
                                // Fewer than four items: slot i shows response item i directly,
                                // with no random choice and no tags.
                                for (int i = 0; i < baseEntity.getData().size(); i++) {
                                    if (i == 0) {
                                        tv_g1.setText(baseEntity.getData().get(0).getName());
                                        xciv_1.setImageResource(R.mipmap.r_temp_cnxh_one);
                                        xciv_1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(0).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (i == 1) {
                                        tv_g2.setText(baseEntity.getData().get(1).getName());
                                        xciv_2.setImageResource(R.mipmap.r_temp_cnxh_two);
                                        xciv_2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(1).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (i == 2) {
                                        tv_g3.setText(baseEntity.getData().get(2).getName());
                                        xciv_3.setImageResource(R.mipmap.r_temp_cnxh_three);
                                        xciv_3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(2).getRestaurantId());
                                            }
                                        });
                                    }
                                    if (i == 3) {
                                        tv_g4.setText(baseEntity.getData().get(3).getName());
                                        xciv_4.setImageResource(R.mipmap.r_temp_cnxh_four);
                                        xciv_4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toRestaurantActivity(baseEntity.getData().get(3).getRestaurantId());
                                            }
                                        });
                                    }
                                }

                            }


                        } else {
                            rl_cnxh.setVisibility(View.GONE);
                        }
                    }

                    // A code error leaves the section as it was, with no toast. A network failure
                    // below only shows a toast.
                    @Override
                    protected void onCodeError(BaseEntity<List<GuessYouLikeBackBean>> baseEntity) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }


    /**
     * Loop counter field for the ≥4 branch of guessYoulike. The slot listeners use view tags, not
     * this field.
     */
    int guessIndex;


    public int dip2px(float dpValue) {
        // Multiplies by screen density and adds 0.5 before the int cast to round. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28 px. For -90 dp at 3.0 it gives (int)(-269.5) =
        // -269, since the cast truncates toward zero.
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initPopWindow() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_layout, null, false);
        // Each tap builds a new popup. The last argument, true, makes it focusable, so it takes
        // key events and can be closed with back.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //点击外部隐藏
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        //设置该属性之后事件便只会给PopupWindow
        popupWindow.setTouchable(true);
        int[] location = new int[2];
        rlAdd.getLocationOnScreen(location); //获取在整个屏幕内的绝对坐标
        //以宿主控件的左下角为准，在x轴和y轴方向偏移
        popupWindow.showAsDropDown(rlAdd, dip2px(-90), dip2px(-10));


        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int popupWindowWidth = popupWindow.getContentView().getMeasuredWidth();  //获取PopupWindow的宽度
        // The popup is dismissed before scanning starts; its dismiss listener restores the window
        // alpha.
        popView.findViewById(R.id.ll_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                zXingCode();
            }
        });
        popView.findViewById(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, PopInfoActivity.class);
                startActivity(intent);

            }
        });
        popView.findViewById(R.id.ll_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Viewing orders needs a login. Without a userId the user is sent to LoginActivity
                // instead.
                String userId = sharedPreferencesHelper.getString("userId", null);
                if (userId == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, MineYcOrderActivity.class);
                startActivity(intent);
            }
        });

        // Restoring alpha 1 on dismiss undoes the 0.7 dim that onClickView sets, whether the popup
        // closes by an entry tap, an outside touch or back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @OnClick({R.id.rl_mttt, R.id.rl_add, R.id.rl_pop})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_mttt:
                startActivity(new Intent(getActivity(), MtttActivity.class));
                break;

            case R.id.rl_add:
                initPopWindow();
                // The dim is applied after the popup is shown, and the popup's dismiss listener
                // and the MainActivity touch listener both reset it.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.7f;
                getActivity().getWindow().setAttributes(lp);

                break;
            case R.id.rl_pop:
                startActivity(new Intent(getActivity(), PopActivity.class));
                break;

        }
    }

    @OnClick({R.id.rl_ccpt, R.id.rl_mtly, R.id.rl_mtjf})
    public void onClickView() {
        // These three entries only show a not-yet-open toast and lead nowhere.
        Toast.makeText(getContext(), "暂未开放!", Toast.LENGTH_SHORT).show();
    }

    private void zXingCode() {
        // Scanning requires a login. Without a userId the user is sent to LoginActivity, and the
        // camera permission is not asked for.
        String userId = sharedPreferencesHelper.getString("userId", null);
        if (userId == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        MPermissionUtils.requestPermissionsResult(mActivity, PERMISSION_CODE, new String[]{"android.permission.CAMERA"}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Even with the permission granted, CommonUtil checks that the camera can be
                // opened before CaptureActivity starts. If it can't, only a toast is shown.
                if (CommonUtil.isCameraCanUse()) {
                    Intent openCameraIntent = new Intent(mActivity, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, REQUEST_CODE);
                } else {
                    Toast.makeText(mActivity, "请打开此应用的摄像头权限！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(mActivity);
                ToastUtil.showToast(mActivity, "请打开此应用的摄像头权限！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission results are passed to MPermissionUtils so the request that zXingCode
        // started through it can be answered.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initBanner() {
        Gson gson = new Gson();
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        // The banner request asks for at most 5 items with status 0 and type 1. The response list
        // sets the number of slides.
        bannerRequestBean.setPageSize(5);
        bannerRequestBean.setStatus(0);
        bannerRequestBean.setType(1);
        String json = gson.toJson(bannerRequestBean);
        LogUtils.d("asdddddddd" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getBanners(body)
                .compose(setThread())
                .subscribe(new BaseObserver<BannerOuterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<BannerOuterBean> baseEntity) throws Exception {
                        for (int i = 0; i < baseEntity.getData().getList().size(); i++) {
                            TextSliderView textSliderView = new TextSliderView(getActivity());
                            textSliderView.image(baseEntity.getData().getList().get(i).getPicUrl())
                                    .setScaleType(BaseSliderView.ScaleType.CenterInside)
                                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                            intent.putExtra("restaurantId", slider.getBundle().getString("extra"));
                                            intent.putExtra("rname", "");
                                            intent.putExtra("rlogo", "");
                                        }
                                    });

                            // The bundle must be attached before getBundle is used. It carries the
                            // banner id under "extra" and the isJump flag that the click handler
                            // reads.
                            textSliderView.bundle(new Bundle());
                            textSliderView.getBundle().putString("extra", baseEntity.getData().getList().get(i).getId());
                            textSliderView.getBundle().putInt("isJump", baseEntity.getData().getList().get(i).getIsJump());
                            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {

                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    //判断是否登录

                                    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
                                    // The click reads login state from a new helper over the same
                                    // "file_config" file. Without a userId, a dialog offers to
                                    // open LoginActivity.
                                    if (TextUtils.isEmpty(sharedPreferencesHelper.getString("userId", "")) == true) {

                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        builder.setTitle("提示:");//设置对话框标题
                                        builder.setMessage("您还未登录?");//设置显示的内容
                                        builder.setPositiveButton("去登录", new DialogInterface.OnClickListener() {//添加确定按钮

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                                startActivity(new Intent(getActivity(), LoginActivity.class));

                                            }

                                        });
                                        builder.setNegativeButton("取消", null);//返回

                                        AlertDialog dialog = builder.create();//生成最终的对话框
                                        dialog.show();//显示对话框
                                        return;


                                    } else {
                                        // Logged-in taps go to the balance page only when the
                                        // banner's isJump is 0. Any other isJump value does
                                        // nothing.
                                        if (textSliderView.getBundle().getInt("isJump") == 0)
                                        //顾客在首页点击banner时，跳转至【个人中心-充余额】页面
                                        {
                                            startActivity(new Intent(getActivity(), MineBalanceActivity.class));
                                        }

                                    }
                                }
                            });

                            // Slides are added to the slider, not replacing earlier ones.
                            // initBanner runs from initViews, once per view creation.
                            sliderLayout.addSlider(textSliderView);
                        }
                        sliderLayout.setCustomAnimation(new DescriptionAnimation1());
                        // The description area of the slides is hidden, so only the images show.
                        // Slides advance every 3000 ms.
                        sliderLayout.findViewById(R.id.description_layout).setVisibility(View.GONE);
                        //Set the duration between two slides
                        sliderLayout.setDuration(3000);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {
                        // A network failure shows a toast and leaves the slider empty. A code
                        // error below is ignored.
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<BannerOuterBean> baseEntity) throws Exception {

                    }
                });
    }

    void getViewByFor(View view) {//利用for循环做递归
        // Walks the view tree depth first. A ViewGroup whose direct children include a TextView
        // gets the colorMain background; the ViewGroup is coloured, not the text view. Then each
        // child is searched the same way.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i) instanceof TextView) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorMain));

                }
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View view1 = ((ViewGroup) view).getChildAt(i);
                getViewByFor(view1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's custom result code is handled. The extras are expected to contain
        // "qr_scan_result".
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            LogUtils.d("as1111ddd===" + result);
            // Only a code of the app's own server is asked, as the request carries the user's location.
            if (result.indexOf("https") != -1 && Uri.parse(HttpConfig.BASE_URL).getHost().equalsIgnoreCase(Uri.parse(result).getHost())) {
                String url = result + "&type=1&lat=" + ConfigRH.current_lat + "&lng=" + ConfigRH.current_lang;
                Log.i("AAAA", url);
                // OkHttp's enqueue runs the GET on a background thread, and its callbacks arrive
                // on that thread, not the main thread.
                OkHttpClient httpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                Call call = httpClient.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request is only logged, and the user sees nothing.
                        Log.d("AAAA", "onFailure: ");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on the network thread. The result is then posted to the
                        // UI thread, because jsonJXdata shows toasts and starts activities. If the
                        // fragment is detached, getActivity() is null and the result is dropped.
                        final String jsondata = response.body().string();
                        Log.i("AAAA", jsondata);
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jsonJXdata(jsondata);
                            }
                        });
                    }
                });

                return;
            }
        }
    }


    private void jsonJXdata(String data) {
        if (data != null) {
            try {
                // These steps undo a JSON array sent as an escaped string. For
                // {"data":"[{\"a\":1}]"}, the first two steps remove the quotes around the array,
                // and the third turns \" into ", giving {"data":[{"a":1}]}. The last step removes
                // any remaining backslashes.
                data = data.replace("\"" + "[{", "[{");
                data = data.replace("}]" + "\"", "}]");
                data = data.replace("\\" + "\"", "\"");
                data = data.replace("\\", "");

                // A response containing this text gets a too-far toast, and parsing stops before
                // any navigation.
                if (data.indexOf("距离太远") != -1) {

                    ToastUtil.showToast(getActivity(), "扫码距离太远了");
                    return;
                }
                JSONTokener jsonParser = new JSONTokener(data);
                // nextValue parses the first JSON value and returns a JSONObject or a JSONArray,
                // which decides the branch below.
                Object json = jsonParser.nextValue();
                if (json instanceof JSONObject) {
                    System.out.println("==我是JSONObject==");
                    JSONObject jsonObject = (JSONObject) json;
                    // Only an object with a "data" member opens the restaurant, with jumpFrom 1
                    // and the order id. A missing restaurantId or orderId throws a JSONException,
                    // which the catch turns into a scan-failed toast.
                    if (jsonObject.has("data")) {

                        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                        intent.putExtra("restaurantId", jsonObject.getJSONObject("data").getString("restaurantId"));

                        intent.putExtra("rname", "");
                        intent.putExtra("rlogo", "");
                        intent.putExtra("jumpFrom", 1);
                        //获取orderId
                        intent.putExtra("orderId", jsonObject.getJSONObject("data").getString("orderId"));
                        getActivity().startActivity(intent);
                    }


                } else if (json instanceof JSONArray) {
                    //数组结果不做处理
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getActivity(), "扫码失败");
            }
        }

    }

    private void initNetData() {
        goodsAdapter = new GoodsAdapter(getBaseActivity(), restaurantBackBeanList);
        wrapContentListViewR.setDividerHeight(0);
        wrapContentListViewR.setAdapter(goodsAdapter);
        wrapContentListViewR.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    public static HomeFragment newInstance() {
        // Creates the fragment with no arguments bundle. managerArgument has nothing to read.
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * 获取状态栏高度
     */

    private int getStateBar3() {

        int result = 0;

        // Looks up the platform's status_bar_height dimension by name. If the resource id is 0
        // (not found), the height counts as 0 in total_height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {

            result = getResources().getDimensionPixelSize(resourceId);

        }

        return result;

    }

    /*滚动标题数据拉取*/
    List<MtttBackBean> mtttBackBeanList;

    void getTt() {
        Gson gson = new Gson();
        MtttRequestBean mtttRequestBean_ = new MtttRequestBean();
        // The headline request sends type 1. The response list feeds the message-5 rotation.
        mtttRequestBean_.setType(1);
        String json = gson.toJson(mtttRequestBean_);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getMttt(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<MtttBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MtttBackBean>> baseEntity) throws Exception {


                        if (baseEntity.getStatus() == 0) {
                            // The old list is cleared before the field points to the new response
                            // list. indexMttt is kept, and message 5 wraps it if it is now past
                            // the end.
                            if (mtttBackBeanList != null) {
                                mtttBackBeanList.clear();
                            }
                            mtttBackBeanList = baseEntity.getData();
                            if (mtttBackBeanList != null) {
                                // The pending message 5 is removed before a new one is sent. getTt
                                // runs from initViews, onResume and refresh, and without this each
                                // call would start another three-second loop that speeds up the
                                // rotation.
                                handler.removeMessages(5);
                                handler.sendEmptyMessage(5);

                            }


                        } else {
                            ToastUtil.showToast(getBaseActivity(), baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<MtttBackBean>> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {
                        ToastUtil.showToast(getBaseActivity(), "网络访问异常！");
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search bar was given this fragment as its click listener in initViews. It opens
            // SearchActivityR.
            case R.id.rl_search_:
                intent = new Intent(getActivity(), SearchActivityR.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEvent msg) {
        //更新地址
        if (msg.getEventFlag().equals("close") || msg.getEventFlag().equals("upLoadLocation") || msg.getEventFlag().equals("closeRegisterStepOneActivity")) {
            upLoadLocation();
        } else {
            LogUtils.e("定位地址:" + msg.getEventFlag());
            // The flag "nullnull" shows the default 北京 instead of the text itself. Then paging
            // resets and message 0 reloads every section with the current ConfigRH coordinates.
            if (msg.getEventFlag().equals("nullnull")) {
                tv_address.setText("北京");
            } else {
                tv_address.setText(msg.getEventFlag());
            }
            pageNum = 1;
            handler.sendEmptyMessageDelayed(0, 0);
        }

    }

    void onLoadRefreshStop() {
        // Clears both the pull-to-refresh and the load-more states of RefreshLayoutR. Each
        // nearby-shop and recommend-good callback ends here.
        refreshLayoutR.setRefreshing(false);
        refreshLayoutR.setLoading(false);
    }

    //点击事件
    @OnClick({R.id.rl_sx, R.id.rl_jl, R.id.rl_pf, R.id.rl_xlg, R.id.rl_sx2, R.id.rl_jl2, R.id.rl_pf2, R.id.rl_xlg2, R.id.rl_address})
    void onClickViewButter(View view) {
        // Each sort button and its sticky "2" copy do the same thing. They highlight their label
        // pair, go back to page 1, set sort, and request directly rather than through the handler,
        // so only the nearby list reloads.
        switch (view.getId()) {
            case R.id.rl_address:
                intent = new Intent(getActivity(), LocationActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_xlg:
                setColorRl(1);
                pageNum = 1;
                sort = "monthly_sale";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_xlg2:
                setColorRl(1);
                pageNum = 1;
                sort = "monthly_sale";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_jl:
                setColorRl(2);
                pageNum = 1;
                sort = "distanceNearest";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_jl2:
                setColorRl(2);
                pageNum = 1;
                sort = "distanceNearest";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_pf:
                setColorRl(3);
                pageNum = 1;
                sort = "scores";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_pf2:
                setColorRl(3);
                pageNum = 1;
                sort = "scores";
                requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                break;
            case R.id.rl_sx2:
            case R.id.rl_sx:
                setColorRl(4);
                pageNum = 1;
                // The filter buttons highlight pair 4 and open PopupwindowSx with a newly inflated
                // f1 layout. No request is made here, and sort is unchanged.
                PopupwindowSx popupwindow = new PopupwindowSx(getActivity(), getLayoutInflater().inflate(R.layout.f1, null));
                popupwindow.showPop();
                break;
        }
    }

    void setColorRl(int f1) {
        // -1 greys all four pairs, and 1 to 4 highlight one pair in colorMain. For example,
        // setColorRl(3) colours tv_4 and tv_44 and greys tv_2/tv_22, tv_3/tv_33 and tv_5/tv_55.
        // Any other value leaves all four grey.
        if (f1 == -1) {
            tv_2.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_22.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_3.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_33.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_4.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_44.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_5.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_55.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
        }
        if (f1 == 1) {
            tv_2.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
            tv_22.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
        } else {
            tv_2.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_22.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
        }
        if (f1 == 2) {
            tv_3.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
            tv_33.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
        } else {
            tv_3.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_33.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
        }
        if (f1 == 3) {
            tv_4.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
            tv_44.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
        } else {
            tv_4.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_44.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
        }
        if (f1 == 4) {
            tv_5.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
            tv_55.setTextColor(getActivity().getResources().getColor(R.color.colorMain));
        } else {
            tv_5.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
            tv_55.setTextColor(getActivity().getResources().getColor(R.color.gray_color_home));
        }

    }


    void toRestaurantActivity(String id) {
        // The guess-you-like and today's-pick taps go through this helper, which opens the
        // restaurant by id with empty name and logo.
        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
        intent.putExtra("restaurantId", id);
        intent.putExtra("rname", "");
        intent.putExtra("rlogo", "");
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        // Reloading headlines on each resume restarts the rotation that onStop halted. The first
        // show also gets the call from initViews, and getTt's removeMessages keeps a single loop.
        getTt();

        super.onResume();
    }

    void upLoadLocation() {
        Gson gson = new Gson();
        UpLoadLocationBean u = new UpLoadLocationBean();
        // userId is null when logged out. Gson leaves null fields out of the JSON by default, so
        // no userId key is sent then.
        u.setUserId(sharedPreferencesHelper.getString("userId", null));
        u.setCity(ConfigRH.city);
        u.setProvince(ConfigRH.province);
        u.setDistrict(ConfigRH.district);
        String json = gson.toJson(u);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().upLoadLocatioin(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        // The upload's result is read but not used. Code errors and failures are
                        // ignored too, so the user never sees its outcome.
                        baseEntity.getStatus();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception {

                    }
                });

    }

    /**
     * The index of the next headline to show. It keeps counting across reloads and is wrapped to 0
     * in message 5.
     */
    int indexMttt = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 is the full reload. It schedules messages 1 (nearby list), 2 (today's
                // picks), 3 (recommended strip) and 4 (guess-you-like), each 500 ms later.
                case 0://下拉刷新第一次
                    sendEmptyMessageDelayed(1, 500);
                    sendEmptyMessageDelayed(2, 500);
                    sendEmptyMessageDelayed(3, 500);
                    sendEmptyMessageDelayed(4, 500);

                    break;
                case 3://重新设置推荐商家
                    // The recommended strip always asks for pageNum's page with an empty sort,
                    // whatever sort the list uses.
                    requestNearByShop(pageNum, pageSize, "", "", ConfigRH.lang, ConfigRH.lat, 1);
                    break;
                case 1://加载刷新
                    requestNearByShop(pageNum, pageSize, "", sort, ConfigRH.lang, ConfigRH.lat, 0);
                    break;
                case 2:

                    requestRecommendGood(ConfigRH.lang, ConfigRH.lat);
                    break;
                case 4:
                    guessYoulike();
                    break;

                case 5:


                    // The index wraps before reading. With 3 headlines, it shows indices 0, 1, 2
                    // and then returns to 0. The message reposts itself every 3000 ms until
                    // removeMessages(5) cancels it in onStop or getTt.
                    if (indexMttt >= mtttBackBeanList.size()) {
                        indexMttt = 0;
                    }

                    if (mtttBackBeanList != null && mtttBackBeanList.size() != 0) {
                        tv_hotpoint.setText(mtttBackBeanList.get(indexMttt).getTitle());
                    }
                    indexMttt++;
                    sendEmptyMessageDelayed(5, 3000);
                    break;

            }
            super.handleMessage(msg);
        }
    };


}
