/*
 * Shows one restaurant's menu as two lists: groups on the left and the items of the selected group
 * on the right. The signed-in user can add and remove items in a cart, open the cart in a popup,
 * clear it, and go on to checkout. Every server call is built the same way: a request bean is
 * serialized with Gson into a JSON body, posted through RetrofitFactory, and its result is written
 * into the shared lists and the count and money labels. Most operations come in two variants: the
 * plain one is used while orderId is empty, and the one ending in 1 is used otherwise. When
 * jumpFrom is 1, a Handler keeps re-fetching the cart count and the item list on repeating delays
 * until checkout or destruction.
 */
package com.evdavik.polo.fragment.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.activity.XdActivity;
import com.evdavik.polo.adapter.RestGoodAdapter;
import com.evdavik.polo.adapter.RestaurantClassAdapter;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.bean.RestaurantClassBackBean;
import com.evdavik.polo.bean.RestaurantRequestBean;
import com.evdavik.polo.bean.restaurant.AddCartBackBean;
import com.evdavik.polo.bean.restaurant.AddCartRequestBean;
import com.evdavik.polo.bean.restaurant.CartDetailBackBean;
import com.evdavik.polo.bean.restaurant.CountCartBean;
import com.evdavik.polo.bean.restaurant.CountCartRequestBean;
import com.evdavik.polo.bean.restaurant.GoodListInRestaurantRequestBean;
import com.evdavik.polo.bean.restaurant.UnitGoodOuterBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.util.DoubleUtil;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.MyPopupwindowR;
import com.evdavik.polo.widgets.PopupwindowFlavor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements RestGoodAdapter.OperateListener so that taps on an item row's buttons come back
 * through operateIndex with the row index and an action type.
 */
public class DcFragment extends BaseFragment implements RestGoodAdapter.OperateListener {
    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;
    /**
     * Holds the cart item count as text. It is filled from server responses, and checkout reads it
     * back to decide whether anything was chosen.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.lv_class)
    ListView lv_class;
    /**
     * Item list for the selected group. Its adapter shares unitGoodOuterBeanList, so the list is
     * changed in place and then notifyDataSetChanged is called.
     */
    @BindView(R.id.lv_r_good)
    ListView lv_r_good;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.rl_js)
    RelativeLayout rl_js;
    /**
     * Placeholder that is made visible when the selected group comes back with no items, and
     * hidden otherwise.
     */
    @BindView(R.id.rl_good_)
    RelativeLayout rl_good_;
    /**
     * Anchor view handed to MyPopupwindowR when the cart popup is built.
     */
    @BindView(R.id.rl_cart_pop)
    RelativeLayout rl_cart_pop;
    /**
     * Groups of the restaurant, shared with restaurantClassAdapter. An empty list means the groups
     * have not been loaded yet, and that is what makes the count callbacks call requestClassGood.
     */
    List<RestaurantClassBackBean> restaurantClassBackBeanList;
    RestaurantClassAdapter restaurantClassAdapter;
    RestGoodAdapter restGoodAdapter;
    /**
     * Items of the selected group, shared with restGoodAdapter. Item loads clear and refill it,
     * and cart responses overwrite the num of rows whose food id matches.
     */
    List<UnitGoodOuterBean> unitGoodOuterBeanList;
    /**
     * rid, rname and rlogo come from the host activity in onAttach and are forwarded to checkout.
     * foodId is the id of the item most recently sent to the cart.
     */
    String rid, rname, rlogo, foodId;
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The current group selection, set when groups load or a group is tapped. Until then both are
     * null, and onResume passes them to the item request as they are.
     */
    String restaurantId, groupId;
    /**
     * Last cart detail received. showCartPop builds the popup from it, and the popup's position
     * callbacks index into its food list.
     */
    CartDetailBackBean cartDetailBackBean;
    /**
     * Null until the cart popup is first shown. After that, every cart detail response pushes its
     * new data into this popup.
     */
    MyPopupwindowR myPopupwindow;
    /**
     * Comes from the host activity in onAttach and stays -1 otherwise. A value of 1 turns on
     * polling in onResume and adds orderId to the count, detail, item and clear requests.
     */
    int jumpFrom = -1;
    /**
     * Drives polling while jumpFrom is 1. Message 0 repeats every 2000 ms and message 1 every 3000
     * ms, and each message 1 also queues one message 2. For example, onResume sends 0 at 1000 ms
     * and 1 at 1500 ms, so counts run at 1000, 3000 and 5000 ms, and items plus cart detail at
     * 1500, 4500 and 7500 ms.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Fetches the count through the endpoint ending in 1 and re-arms itself. The
                    // loop stops only when message 0 is removed.
                    countCart1();
                    sendEmptyMessageDelayed(0, 2000);//购物车总数
                    break;
                case 1:
                    // Reloads the selected group's items with the current restaurantId and
                    // groupId, so a group switch is picked up on the next cycle.
                    requestGoodById1(restaurantId, groupId);
                    sendEmptyMessageDelayed(1, 3000);//当前类中商品
                    sendEmptyMessageDelayed(2, 3000);//购物车详情
                    break;
                // Message 2 is one-shot. It is removed in onDestroy but not before checkout.
                case 2:
                    // Refreshes the cached cart detail without opening the popup. If the popup
                    // exists, it is updated too.
                    cartDetail1(false);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Does nothing, because this fragment takes its inputs from the host activity in onAttach
     * instead of from arguments.
     */
    @Override
    protected void managerArgument() {

    }


    /**
     * Sends a user with no stored userId to login and closes the host. Otherwise it builds both
     * lists and their adapters. Tapping a group highlights it, stores its ids and reloads its
     * items through the endpoint chosen by orderId.
     */
    @Override
    public void initViews(View parent) {
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        // The null default is what separates a missing userId from a stored one, which is how a
        // signed-out user is detected.
        if (sharedPreferencesHelper.getString("userId", null) == null) {//未登录
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            // Nothing else is set up once login is required.
            return;
        }
        restaurantClassBackBeanList = new ArrayList<>();
        restaurantClassAdapter = new RestaurantClassAdapter(getActivity(), restaurantClassBackBeanList);
        lv_class.setDividerHeight(0);
        // Row 0 is highlighted before any group exists. requestClassGood later fills the list and
        // loads the first group, so the highlight and the loaded items match.
        restaurantClassAdapter.setSelectedIndex(0);
        lv_class.setAdapter(restaurantClassAdapter);
        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                restaurantClassAdapter.setSelectedIndex(i);
                // The tapped group's ids are kept in fields so that onResume and the polling
                // message 1 reload the same group later.
                groupId = restaurantClassBackBeanList.get(i).getId();
                restaurantId = restaurantClassBackBeanList.get(i).getRestaurantId();
                // An empty orderId means a new order and uses the plain endpoint. Any other value
                // uses the endpoint ending in 1. The same choice repeats in every action below.
                if (orderId.equals("")) {
                    requestGoodById(restaurantId, groupId);
                } else {
                    requestGoodById1(restaurantId, groupId);
                }
                // Redraws the list so the highlight moves to the tapped row.
                restaurantClassAdapter.notifyDataSetChanged();
            }
        });
        unitGoodOuterBeanList = new ArrayList<>();
        restGoodAdapter = new RestGoodAdapter(getBaseActivity(), unitGoodOuterBeanList);
        // Lets the item adapter report plus, minus and flavor taps to operateIndex.
        restGoodAdapter.setOperateListener(this);
        lv_r_good.setDividerHeight(0);
        lv_r_good.setAdapter(restGoodAdapter);

    }


    /**
     * With jumpFrom 1 it restarts the polling loops. Otherwise it fetches the count and the cart
     * detail once. In both cases it then loads the selected group's items right away. On the first
     * resume no group is selected yet; the group list arrives through the count callback, which
     * calls requestClassGood.
     */
    @Override
    public void onResume() {
        if (jumpFrom == 1) {
            // Removing pending 0 and 1 messages before sending new ones keeps a single loop of
            // each kind when onResume runs again, such as after returning from checkout.
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(0, 1000);//购物车总数
            handler.sendEmptyMessageDelayed(1, 1500);//当前类中商品
        } else {
            countCart();//购物车总数
            // Passing false only caches the cart detail, so the popup does not open on every
            // resume.
            cartDetail(false);//购物车详情
        }
        if (orderId.equals("")) {
            requestGoodById(restaurantId, groupId);//当前类中商品
        } else {
            requestGoodById1(restaurantId, groupId);//当前类中商品
        }
        super.onResume();
    }

    /**
     * Loads the restaurant's groups and appends them; the list is not cleared here. Callers only
     * invoke it while restaurantClassBackBeanList is empty, and a response arriving after the list
     * is filled is ignored. With groups present, it auto-selects the first one.
     */
    private void requestClassGood() {
        Gson gson = new Gson();
        RestaurantRequestBean restaurantRequestBean = new RestaurantRequestBean();
        restaurantRequestBean.setRestaurantId(rid);
//获取字符串
        String jsonData = gson.toJson(restaurantRequestBean);
        // Posts the bean as a UTF-8 JSON body, the same way every request in this class does.
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory
                .getInstence().API()
                .getClassGood(body)
                .compose(this.<BaseEntity<List<RestaurantClassBackBean>>>setThread())
                .subscribe(new BaseObserver<List<RestaurantClassBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RestaurantClassBackBean>> lists) throws Exception {
                        if (restaurantClassBackBeanList.size() != 0) {
                            return;
                        }
                        if (lists.getStatus() == 0) {
                            // Copies the groups into the existing list because the adapter holds a
                            // reference to that same list.
                            for (int i = 0; i < lists.getData().size(); i++) {
                                restaurantClassBackBeanList.add(lists.getData().get(i));
                            }
                            restaurantClassAdapter.notifyDataSetChanged();
                            // An empty group list loads nothing, so the item list keeps whatever
                            // it already showed.
                            if (lists.getData().size() != 0) {//默认加载第一个分类的商品
                                groupId = lists.getData().get(0).getId();
                                restaurantId = lists.getData().get(0).getRestaurantId();
                                if (orderId.equals("")) {
                                    requestGoodById(restaurantId, groupId);//当前类中商品
                                } else {
                                    requestGoodById1(restaurantId, groupId);//当前类中商品
                                }
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "178");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<RestaurantClassBackBean>> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "184");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Fetches the items of one group from getGoodByClass and replaces unitGoodOuterBeanList with
     * them. When jumpFrom is 1, orderId is added so the response can reflect that order.
     */
    private void requestGoodById(String restaurantId, String groupId) {
        Gson gson = new Gson();
        GoodListInRestaurantRequestBean goodListInRestaurantRequestBean = new GoodListInRestaurantRequestBean();
        goodListInRestaurantRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        goodListInRestaurantRequestBean.setRestaurantId(restaurantId);
        goodListInRestaurantRequestBean.setGroupId(groupId);
        // orderId is added based on jumpFrom alone, not on whether orderId is empty.
        if (jumpFrom == 1) {
            goodListInRestaurantRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(goodListInRestaurantRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory
                .getInstence().API()
                .getGoodByClass(body)
                .compose(this.<BaseEntity<List<UnitGoodOuterBean>>>setThread())
                .subscribe(new BaseObserver<List<UnitGoodOuterBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<UnitGoodOuterBean>> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            // The list is cleared first so that switching groups replaces the rows
                            // instead of appending to them.
                            unitGoodOuterBeanList.clear();
                            // For example, a group with 0 items shows the placeholder and an empty
                            // list. A group with 3 items hides the placeholder and shows 3 rows.
                            if (lists.getData().size() == 0) {
                                rl_good_.setVisibility(View.VISIBLE);
                            } else {
                                rl_good_.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < lists.getData().size(); i++) {
                                unitGoodOuterBeanList.add(lists.getData().get(i));
                            }
                            restGoodAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "225");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<UnitGoodOuterBean>> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "231");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Same request and result handling as requestGoodById, but posted to getGoodByClass1. Group
     * taps and resumes use it when orderId is non-empty, and polling message 1 always uses it.
     */
    private void requestGoodById1(String restaurantId, String groupId) {
        Gson gson = new Gson();
        GoodListInRestaurantRequestBean goodListInRestaurantRequestBean = new GoodListInRestaurantRequestBean();
        goodListInRestaurantRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        goodListInRestaurantRequestBean.setRestaurantId(restaurantId);
        goodListInRestaurantRequestBean.setGroupId(groupId);
        if (jumpFrom == 1) {
            goodListInRestaurantRequestBean.setOrderId(orderId);
        }
        String jsonData = gson.toJson(goodListInRestaurantRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory
                .getInstence().API()
                .getGoodByClass1(body)
                .compose(this.<BaseEntity<List<UnitGoodOuterBean>>>setThread())
                .subscribe(new BaseObserver<List<UnitGoodOuterBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<UnitGoodOuterBean>> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            unitGoodOuterBeanList.clear();
                            if (lists.getData().size() == 0) {
                                rl_good_.setVisibility(View.VISIBLE);
                            } else {
                                rl_good_.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < lists.getData().size(); i++) {
                                unitGoodOuterBeanList.add(lists.getData().get(i));
                            }
                            restGoodAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "225");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<UnitGoodOuterBean>> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "231");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Empty for a new order. It is copied from the host in onAttach, and any non-empty value
     * routes calls to the endpoints ending in 1 and is passed on to checkout.
     */
    String orderId = "";

    /**
     * Copies the restaurant data, jumpFrom and orderId from the host before views or onResume use
     * them. The cast means this fragment can only be attached to a RestaurantActivity; any other
     * host throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        RestaurantActivity restaurantActivity = (RestaurantActivity) activity;
        rid = restaurantActivity.getRestaurantId();
        rname = restaurantActivity.getRName();
        rlogo = restaurantActivity.getRLogo();
        jumpFrom = restaurantActivity.getRFrom();
        orderId = restaurantActivity.getROrderId();
    }

    /**
     * Takes no arguments, because every input is read from the host activity.
     */
    public static DcFragment newInstance() {
        return new DcFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dc;
    }


    /**
     * Row in unitGoodOuterBeanList of the last tapped item. The add-to-cart callbacks match rows
     * by food id instead of reading it.
     */
    int currentGoodIndex = -1;

    /**
     * The cart bar fetches the cart detail with the popup flag set. The checkout button opens
     * XdActivity only when the count label shows a non-zero number.
     */
    @OnClick({R.id.rl_cart, R.id.rl_js})
    public void onClickViewCustom(View v) {
        switch (v.getId()) {
            case R.id.rl_cart:
                if (orderId.equals("")) {
                    cartDetail(true);
                } else {
                    cartDetail1(true);
                }
                break;
            case R.id.rl_js:
                //购物车数量为空或为0时不能结算
                if (tv_count.getText().equals("") || Integer.valueOf(tv_count.getText().toString()) == 0) {
                    ToastUtil.showToast(getActivity(), "您还没选东西呢");
                } else {
                    Intent i = new Intent(getActivity(), XdActivity.class);
                    i.putExtra("rid", rid);
                    i.putExtra("rname", rname);
                    i.putExtra("rlogo", rlogo);
                    // orderId and jumpFrom are forwarded so that checkout can tell a new order
                    // from an addition to an existing one.
                    i.putExtra("orderId", orderId);
                    i.putExtra("jumpFrom", jumpFrom);
                    getActivity().startActivity(i);
                    // Stops the count and item polling before leaving. With jumpFrom 1, onResume
                    // restarts both on return.
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                }
                break;
        }
    }

    /**
     * Handles a tap from an item row. Type 2 opens a flavor picker, type 0 sends -1 and type 1
     * sends +1 for that item. Any other type does nothing. The index is stored in
     * currentGoodIndex, and the flavor callback reads that field when the user confirms, not at
     * tap time.
     */
    @Override
    public void operateIndex(int index, int type) {
        currentGoodIndex = index;
        if (type == 2) {//选口味
            // Builds the picker from the row's flavors, name and unit price, the price turned into
            // text by concatenation.
            PopupwindowFlavor flavor = new PopupwindowFlavor(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dc, null), unitGoodOuterBeanList.get(index).getValues().getFoodFlavors(), unitGoodOuterBeanList.get(index).getValues().getName(), unitGoodOuterBeanList.get(index).getValues().getUnit_price() + "");
            flavor.setAddCartLitener(new PopupwindowFlavor.AddCartLitener() {
                @Override
                public void addCart(String flavortId) {
                    foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();
                    if (orderId.equals("")) {//点餐
                        // Adds one unit with the chosen flavor and an empty specification id.
                        // ifChange is true so the row's count is set from the server's reply.
                        addToCart(foodId, 1, "", flavortId, true);//加入购物车
                    } else {//续单
                        addToCart1(foodId, 1, "", flavortId, true);//加入购物车
                    }
                }
            });
            flavor.showPopCenter();
        }
        if (type == 0) {//减
            // The cart request carries a change in quantity, not a total, so minus is sent as -1.
            foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();
            if (orderId.equals("")) {//点餐
                addToCart(foodId, -1, "", "", true);
            } else {//续单
                addToCart1(foodId, -1, "", "", true);
            }
        }
        if (type == 1) {//加
            foodId = unitGoodOuterBeanList.get(currentGoodIndex).getValues().getId();
            if (orderId.equals("")) {//点餐
                addToCart(foodId, 1, "", "", true);//加入购物车
            } else {//续单
                addToCart1(foodId, 1, "", "", true);//加入购物车
            }
        }
    }

    /**
     * Sends a quantity change for one food, with an optional specification and flavor, through
     * addGoodToCart. orderId is included no matter what jumpFrom is. The reply carries the cart
     * total count, the total price and the food's new count. The labels are updated, and when
     * ifChange is true that count is written to the matching menu rows.
     */
    void addToCart(String foodId, int num, String sId, String fId, boolean ifChange) {
        Gson gson = new Gson();

        AddCartRequestBean addCartRequestBean = new AddCartRequestBean();
        addCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        addCartRequestBean.setRestaurantId(rid);
        addCartRequestBean.setFoodId(foodId);
        addCartRequestBean.setNum(num);
        addCartRequestBean.setOrderId(orderId);
        addCartRequestBean.setSpecificationsId(sId);
        addCartRequestBean.setFlavorId(fId);
//获取字符串
        String jsonData = gson.toJson(addCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .addGoodToCart(body)
                .compose(this.<BaseEntity<AddCartBackBean>>setThread())
                .subscribe(new BaseObserver<AddCartBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<AddCartBackBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            tv_count.setText(lists.getData().getCount() + "");
                            // The price goes through DoubleUtil.getTwoDecimal here, while
                            // addToCart1 prints the raw value.
                            tv_money.setText("¥" + DoubleUtil.getTwoDecimal(lists.getData().getPrice()));
                            // The cart popup passes false because it already adjusts the menu rows
                            // by one on its own.
                            if (ifChange) {
                                // Rows are matched by food id instead of currentGoodIndex, so the
                                // count lands on the right row even if the list was reloaded
                                // before the reply. For example, plus on an item at 1 returns a
                                // count of 2, and every row with that id shows 2.
                                for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                    if (unitGoodOuterBeanList.get(i).getValues().getId().equals(foodId)) {
                                        unitGoodOuterBeanList.get(i).getValues().setNum(lists.getData().getFoodNum());
                                    }
                                }
                            }
                            restGoodAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<AddCartBackBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "354");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Same as addToCart but posted to addGoodToCart1 for an existing order. A non-zero status also
     * shows a toast with the server message.
     */
    void addToCart1(String foodId, int num, String sId, String fId, boolean ifChange) {
        Gson gson = new Gson();

        AddCartRequestBean addCartRequestBean = new AddCartRequestBean();
        addCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        addCartRequestBean.setRestaurantId(rid);
        addCartRequestBean.setFoodId(foodId);
        addCartRequestBean.setNum(num);
        addCartRequestBean.setOrderId(orderId);
        addCartRequestBean.setSpecificationsId(sId);
        addCartRequestBean.setFlavorId(fId);
//获取字符串
        String jsonData = gson.toJson(addCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .addGoodToCart1(body)
                .compose(this.<BaseEntity<AddCartBackBean>>setThread())
                .subscribe(new BaseObserver<AddCartBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<AddCartBackBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            tv_count.setText(lists.getData().getCount() + "");
                            tv_money.setText("¥" + lists.getData().getPrice());
                            if (ifChange) {
                                for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                    if (unitGoodOuterBeanList.get(i).getValues().getId().equals(foodId)) {
                                        unitGoodOuterBeanList.get(i).getValues().setNum(lists.getData().getFoodNum());
                                    }
                                }
                            }
                            restGoodAdapter.notifyDataSetChanged();
                        }
                        else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "348");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<AddCartBackBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "354");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Fetches the cart's total count and price through cartCount and shows them on the labels.
     * After a successful reply it also starts the menu load by calling requestClassGood while no
     * groups are held. For example, on the first resume: countCart, then requestClassGood, then
     * the first group's items.
     */
    void countCart() {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .cartCount(body)
                .compose(this.<BaseEntity<CountCartBean>>setThread())
                .subscribe(new BaseObserver<CountCartBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CountCartBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            tv_count.setText(lists.getData().getCountNum() + "");
                            tv_money.setText("¥" + lists.getData().getCountPrice());
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "1");
                        }
                        // This runs whether or not the status is zero, but only in onSuccess.
                        // After a code error or a network failure, groups load on a later count
                        // call.
                        if (restaurantClassBackBeanList.size() == 0) {
                            requestClassGood();//商户里面的所有类
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CountCartBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "396");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Same as countCart but posted to cartCount1. The polling message 0 calls it every 2000 ms, so
     * it also retries the group load until groups arrive.
     */
    void countCart1() {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .cartCount1(body)
                .compose(this.<BaseEntity<CountCartBean>>setThread())
                .subscribe(new BaseObserver<CountCartBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CountCartBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            tv_count.setText(lists.getData().getCountNum() + "");
                            tv_money.setText("¥" + lists.getData().getCountPrice());
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "1");
                        }
                        if (restaurantClassBackBeanList.size() == 0) {
                            requestClassGood();//商户里面的所有类
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CountCartBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "396");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }


    /**
     * Fetches the full cart through cartDetail, caches it in cartDetailBackBean and updates an
     * open popup. When showFullCartPop is true, an empty food list shows a toast instead of the
     * popup. For example, 0 foods gives a toast, while 2 foods builds and shows the popup.
     */
    void cartDetail(boolean showFullCartPop) {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .cartDetail(body)
                .compose(this.<BaseEntity<CartDetailBackBean>>setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            cartDetailBackBean = lists.getData();
                            // Keeps a popup that was already created in step with the newest cart.
                            if (myPopupwindow != null)
                                myPopupwindow.setCartDetail(cartDetailBackBean);
                            if (showFullCartPop) {
                                if (cartDetailBackBean.getFoodList().size() == 0) {
                                    ToastUtil.showToast(getActivity(), "购物车没东西呢");
                                } else {
                                    showCartPop();
                                }
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "428");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Same as cartDetail but posted to cartDetail1. Message 2 and the cart bar use it when orderId
     * is non-empty.
     */
    void cartDetail1(boolean showFullCartPop) {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .cartDetail1(body)
                .compose(this.<BaseEntity<CartDetailBackBean>>setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            cartDetailBackBean = lists.getData();
                            if (myPopupwindow != null)
                                myPopupwindow.setCartDetail(cartDetailBackBean);
                            if (showFullCartPop) {
                                if (cartDetailBackBean.getFoodList().size() == 0) {
                                    ToastUtil.showToast(getActivity(), "购物车没东西呢");
                                } else {
                                    showCartPop();
                                }
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "428");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Builds a new popup from the cached cart each time it opens. Plus or minus on a cart row
     * sends ±1 with that row's flavor id and ifChange false. Matching menu rows are then changed
     * by one locally, right away. For example, a row at 2 shows 1 after minus, and the labels
     * update when the reply arrives.
     */
    void showCartPop() {
        myPopupwindow = new MyPopupwindowR(getActivity(), rl_cart_pop, 0, cartDetailBackBean, new RestGoodAdapter.OperateListener() {
            @Override
            public void operateIndex(int position, int type) {
                if (type == 0) {//减
                    // The position indexes the cart's food list, not the menu list, so the food id
                    // and flavor id come from the cart entry.
                    foodId = cartDetailBackBean.getFoodList().get(position).getValues().getId();
                    if (orderId.equals("")) {//点餐
                        addToCart(foodId, -1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    } else {//续单
                        addToCart1(foodId, -1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);
                    }
                    // The menu count changes before the server replies. The reply itself only
                    // updates the labels, because ifChange is false.
                    for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                        if (unitGoodOuterBeanList.get(i).getValues().getId().equals(foodId)) {
                            unitGoodOuterBeanList.get(i).getValues().setNum(unitGoodOuterBeanList.get(i).getValues().getNum() - 1);
                            restGoodAdapter.notifyDataSetChanged();
                        }
                    }
                }
                if (type == 1) {//加
                    foodId = cartDetailBackBean.getFoodList().get(position).getValues().getId();
                    if (orderId.equals("")) {//点餐
                        addToCart(foodId, 1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);//加入购物车
                    } else {//续单
                        addToCart1(foodId, 1, "", cartDetailBackBean.getFoodList().get(position).getValues().getFlavorId(), false);//加入购物车
                    }
                    for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                        if (unitGoodOuterBeanList.get(i).getValues().getId().equals(foodId)) {
                            unitGoodOuterBeanList.get(i).getValues().setNum(unitGoodOuterBeanList.get(i).getValues().getNum() + 1);
                            restGoodAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Clearing uses the endpoint that matches orderId, like every other cart action.
        myPopupwindow.setClearCartListener(new MyPopupwindowR.ClearCartListener() {
            @Override
            public void clearAllInCart() {
                if (orderId.equals("")) {
                    clearCart();
                } else {
                    clearCart1();
                }
            }
        });
        myPopupwindow.showPop();
    }

    /**
     * Empties the cart on the server through clearCart. On success it resets the labels to 0 and
     * ¥0.00, sets every menu row's count to 0 and empties the cached cart food list.
     */
    void clearCart() {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .clearCart(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            // The labels are set directly instead of fetching the count again, so
                            // checkout's label check sees 0 at once.
                            tv_count.setText("0");
                            tv_money.setText("¥0.00");
                            for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                unitGoodOuterBeanList.get(i).getValues().setNum(0);
                                restGoodAdapter.notifyDataSetChanged();
                                cartDetailBackBean.getFoodList().clear();
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "428");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Same as clearCart but posted to clearCart1 for an existing order.
     */
    void clearCart1() {
        Gson gson = new Gson();
        CountCartRequestBean countCartRequestBean = new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId", ""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom == 1) {
            countCartRequestBean.setOrderId(orderId);
        }
//获取字符串
        String jsonData = gson.toJson(countCartRequestBean);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonData);
        RetrofitFactory

                .getInstence().API()
                .clearCart1(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> lists) throws Exception {
                        if (lists.getStatus() == 0) {
                            tv_count.setText("0");
                            tv_money.setText("¥0.00");
                            for (int i = 0; i < unitGoodOuterBeanList.size(); i++) {
                                unitGoodOuterBeanList.get(i).getValues().setNum(0);
                                restGoodAdapter.notifyDataSetChanged();
                                cartDetailBackBean.getFoodList().clear();
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), lists.getMsg() + "428");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> lists) throws Exception {
                        ToastUtil.showToast(mContext, lists.getMsg() + "434");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Removes all three message kinds before the fragment is destroyed, so the handler stops
     * calling network methods whose callbacks touch this fragment's views.
     */
    @Override
    public void onDestroy() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        super.onDestroy();
    }
}
