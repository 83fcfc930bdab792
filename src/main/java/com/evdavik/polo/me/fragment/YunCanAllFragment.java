/*
 * Shows the logged-in member's orders in a list and runs the actions offered on each row: cancel,
 * delete, issue, confirm delivery, clear unpaid, open restaurant, open detail, comment and pay.
 * getData posts a JSON order query, and its success handler binds a MineYunCaiOrderAdapter2 and
 * routes every adapter callback to one of the request methods further down. Each action method
 * posts a JSON body built around the order id and, when the server answers status 0, calls getData
 * again so the rows show the new state. Paying is a chain: the pay click stores the order in
 * orderIds and calls getPayMethod, which filters the offered methods for showDialogUnPay, whose
 * choice ends in payMethod. init has to fill userId before the first load, because the order query
 * and the payment requests both carry it.
 */
package com.evdavik.polo.me.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.base.BaseMineFragment;
import com.evdavik.polo.bean.mine.UserBean;
import com.evdavik.polo.bean.restaurant.PayBackBean;
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.bean.restaurant.PayMethodRequestBean;
import com.evdavik.polo.bean.restaurant.PayRequestBean;
import com.evdavik.polo.dialog.SelfDialog;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.MineCommentActivity;
import com.evdavik.polo.me.MineDetailOrderActivity;
import com.evdavik.polo.me.adapter.MineYunCaiOrderAdapter;
import com.evdavik.polo.me.adapter.MineYunCaiOrderAdapter2;
import com.evdavik.polo.me.bean.YcOrder;
import com.evdavik.polo.me.bean.YcOrderBean2;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.view.PopupwindowPwdM;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：云餐全部订单
 */
public class YunCanAllFragment extends BaseMineFragment {
    /**
     * List of order rows; it is hidden whenever the load returns no orders or the server answers
     * with an error code.
     */
    @BindView(R.id.rv_yu_yue_all)
    RecyclerView rvYunCan;
    /**
     * Takes the list's place with the empty image in those same cases; the success branch with
     * orders makes the list visible again but does not touch this view.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Orders from the most recent successful load. The long-press delete and the comment click
     * index into it by adapter position, so it has to describe the same rows the adapter is
     * showing.
     */
    private List<YcOrderBean2> data;
    /**
     * Read once in init from the "file_config" preferences under "userId"; stays null if nothing
     * was stored there, and is then sent as null in the requests.
     */
    private String userId;
    private MineYunCaiOrderAdapter mAdapter;
    private int payMethod;
    private String orderId;
    private PayMethodRequestBean bean;
    private String id;
    private SharedPreferencesHelper preferencesHelper;
    private List<String> mListPay;
    private String resId;
    private String resId1;
    /**
     * Plain text from the password popup; only its hashed form in jiaMiPass is put into the
     * payment request.
     */
    private String password;
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void init() {
        // getData reads userId, so this lookup must run before the first load.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);

        // Vertical linear list with the default add/remove/change animations.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvYunCan.setLayoutManager(manager);
        rvYunCan.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The first load happens here; later loads come from getData calls made after each successful
     * action and after returning from the comment screen.
     */
    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Adapter bound in getData's success handler; it is assigned only when a load returns at least
     * one order, and the action callbacks later call its notify methods.
     */
    private MineYunCaiOrderAdapter2 mAdapter2;
    /**
     * Order selected by the most recent pay click. It is read only later, when the user picks a
     * method in showDialogUnPay, so it must be set before getPayMethod runs.
     */
    private String orderIds;

    /**
     * 云餐数据
     */
    private void getData() {
        // Opened here. It is closed in onSuccess, onCodeError and onFailure.
        showDialog(true);
        // Gson serializes the query bean, type 0 plus memberId and takeOutOrigin "3", into the
        // JSON request body.
        final Gson gson = new Gson();
        YcOrder order = new YcOrder();
        order.setType(0);
        order.setMemberId(userId);
        order.setTakeOutOrigin("3");
        String json = gson.toJson(order);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The request goes through the shared Retrofit API with the base fragment's setThread
        // applied; the observer splits the outcome into onSuccess, onCodeError and onFailure.
        RetrofitFactory.getInstence().API()
                .mysecOrder(body)
                .compose(this.<BaseEntity<List<YcOrderBean2>>>setThread())
                .subscribe(new BaseObserver<List<YcOrderBean2>>() {
                    @Override
                    protected void onSuccess(final BaseEntity<List<YcOrderBean2>> entity) throws Exception {
                        showDialog(false);
                        // The log reads element 0 only after the size check, so an empty or null
                        // list cannot throw here.
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            LogUtils.d("12333333===" + entity.getData().get(0).getCreateTime());
                        }
                        data = entity.getData();
                        // A null list and an empty list take the same path: a toast, the list
                        // hidden and the empty image shown.
                        if (data == null || data.size() == 0) {
                            ToastUtil.showToast(getActivity(), "尚无新数据！");
                            rvYunCan.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.VISIBLE);
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                        } else {
                            rvYunCan.setVisibility(View.VISIBLE);
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        YcOrderBean2 bean = data.get(i);
                                        // The adapter receives the whole list. The listeners
                                        // registered below capture entity, so the positions they
                                        // receive are looked up in this response's list.
                                        mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), data);
                                        rvYunCan.setAdapter(mAdapter2);
                                        mAdapter2.notifyDataSetChanged();
                                        mAdapter2.setClickListenerCancel(new MineYunCaiOrderAdapter2.OnItemClickListenerCancel() {
                                            @Override
                                            public void onItemClick(View view, int pos2) {
                                                // pos2 is the row's adapter position; the order id
                                                // read here is what cancelOrder sends.
                                                String id = entity.getData().get(pos2).getId();
                                                cancelOrder(id, pos2);
                                            }
                                        });

                                        mAdapter2.setCdListener(new MineYunCaiOrderAdapter2.CdListener() {
                                            @Override
                                            public void onItemClick(int pos, int type) {
                                                String id = entity.getData().get(pos).getId();
                                                // The type code picks the action: 0 issues the
                                                // order, 1 confirms delivery and 2 clears an unpaid
                                                // order. Any other value does nothing.
                                                if (type == 0) {
                                                    cd(id, pos);
                                                }
                                                if (type == 1) {
                                                    sureHasGo(id, pos);
                                                }
                                                if (type == 2) {
                                                    clearNopay(id, pos);
                                                }
                                            }
                                        });

                                        mAdapter2.setOnItemLongClickListener(new MineYunCaiOrderAdapter2.OnItemLongClickListener() {
                                            @Override
                                            public void onLoneItemClick(View view, int pos) {
                                                // A long press opens a confirmation dialog instead
                                                // of deleting at once.
                                                isDeleteOrader(pos);
                                            }
                                        });

                                        mAdapter2.setClickListenerNext(new MineYunCaiOrderAdapter2.OnItemClickListenerNext() {
                                            @Override
                                            public void onItemClick(View view, int pos) {
                                                List<YcOrderBean2> data = entity.getData();
                                                Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                                // The restaurant screen gets the row's restaurant id
                                                // under "restaurantId".
                                                intent.putExtra("restaurantId", data.get(pos).getRestaurantId());
                                                startActivity(intent);
                                            }
                                        });
                                        mAdapter2.setClickListener(new MineYunCaiOrderAdapter2.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int pos) {
                                                List<YcOrderBean2> data = entity.getData();
                                                Intent intent = new Intent(getActivity(), MineDetailOrderActivity.class);
                                                // The detail screen receives the order id under the
                                                // key "yun_can_id".
                                                intent.putExtra("yun_can_id", data.get(pos).getId());
                                                startActivity(intent);
                                            }
                                        });
                                        mAdapter2.setClickListenerZhifu(new MineYunCaiOrderAdapter2.OnItemClickListenerZhifu() {
                                            // This resId belongs to the listener and hides the
                                            // fragment field of the same name; only getPayMethod
                                            // receives it.
                                            private String resId;

                                            @Override
                                            public void onItemClick(View view, int pos) {
                                                List<YcOrderBean2> data = entity.getData();
                                                // The guard stops the lookups when this response
                                                // carries no orders.
                                                if (data != null && data.size() > 0) {
                                                    resId = data.get(pos).getRestaurantId();
                                                    String id = data.get(pos).getId();
                                                    // Stored before the pay-method request goes out,
                                                    // because the payment itself is sent later from the
                                                    // dialog callback and reads orderIds.
                                                    orderIds = id;
                                                    getPayMethod(resId);
                                                }
                                            }
                                        });
                                        mAdapter2.setClickListenerComment(new MineYunCaiOrderAdapter2.OnItemClickListenerComment() {
                                            private String restaurantLogo;
                                            private List<YcOrderBean2.FoodListBean> foodList;
                                            private String foodName;
                                            private String idss;

                                            @Override
                                            public void onItemClick(View view, int pos) {
                                                // These values come from the data field rather than
                                                // entity; each load assigns both from the same
                                                // response.
                                                restaurantLogo = data.get(pos).getLogo();
                                                foodList = data.get(pos).getFoodList();
                                                // Writes the fragment field resId1, so the
                                                // restaurant id of the last commented order stays in
                                                // it after the click.
                                                resId1 = data.get(pos).getRestaurantId();
                                                foodName = null;
                                                idss = data.get(pos).getId();
                                                // The loop keeps only the last dish name. Dishes [A,
                                                // B, C] give "C". A null or empty list leaves
                                                // foodName null, and the comment screen then gets a
                                                // null extra.
                                                if (foodList != null && foodList.size() > 0) {
                                                    for (int i = 0; i < foodList.size(); i++) {
                                                        foodName = foodList.get(i).getFoodName();
                                                    }
                                                }
                                                Intent intent = new Intent(getActivity(), MineCommentActivity.class);
                                                intent.putExtra("restaurantId", resId1);
                                                intent.putExtra("billId", idss);
                                                intent.putExtra("foodName", foodName);
                                                intent.putExtra("restaurantLogo", restaurantLogo);
                                                // Request code 1000 is the one onActivityResult
                                                // checks for before reloading the list.
                                                startActivityForResult(intent, 1000);
                                            }
                                        });
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<YcOrderBean2>> entity) throws Exception {
                        // A server error code closes the progress dialog and shows the empty state
                        // without a toast, whatever rows were shown before.
                        LogUtils.d("12344444====" + entity.getStatus());
                        showDialog(false);
                        rvYunCan.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setEmptyImage(R.mipmap.empty);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A transport failure only closes the dialog and shows a toast; the list
                        // keeps whatever it last showed.
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络请求异常！");
                    }
                });
    }

    /**
     * payMethodBackBeanList holds the methods as returned by the server; list_ holds the ones
     * getPayMethod keeps for the dialog.
     */
    List<PayMethodBackBean> payMethodBackBeanList;
    List<PayMethodBackBean> list_;

    /**
     * Builds a names array in the same order as the list, so the index `which` from the dialog
     * points back at the matching bean. For a null or empty list no dialog is shown and nothing
     * happens.
     */
    private void showDialogUnPay(final List<PayMethodBackBean> payMethodBackBeans) {
        if (payMethodBackBeans != null && payMethodBackBeans.size() > 0) {
            String[] names = new String[payMethodBackBeans.size()];
            for (int i = 0; i < payMethodBackBeans.size(); i++) {
                names[i] = payMethodBackBeans.get(i).getName();
            }
            LogUtils.d("asdddxxxxxsssdd==---" + names.length);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("选择支付方式");
            builder.setCancelable(true);
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Keys 1 and 2 ask for a password before paying; key 4 pays at once without
                    // one. Any other key closes the dialog without a request.
                    if (payMethodBackBeans.get(which).getKey() == 1) {
                        final PopupwindowPwdM popup = new PopupwindowPwdM(mActivity, rvYunCan);
                        popup.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {

                            @Override
                            public void pwdInputed(String pwd) {
                                password = pwd;
                                // The hash must be stored before payMethod runs, because payMethod
                                // reads jiaMiPass when it builds the request.
                                jiaMiPass = Sh256.shaEncrypt(password);
                                payMethod(orderIds, 1);
                            }
                        });
                        // The popup is anchored to the list view.
                        popup.showPop();

                    }
                    if (payMethodBackBeans.get(which).getKey() == 2) {
                        final PopupwindowPwdM popup = new PopupwindowPwdM(mActivity, rvYunCan);
                        popup.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {

                            @Override
                            public void pwdInputed(String pwd) {
                                password = pwd;
                                jiaMiPass = Sh256.shaEncrypt(password);
                                payMethod(orderIds, 2);
                            }
                        });
                        popup.showPop();

                    }
                    if (payMethodBackBeans.get(which).getKey() == 4) {
                        payMethod(orderIds, 4);
                    }
                }
            });

            builder.show();
        }
    }

    /**
     * Asks the server which pay methods the restaurant offers this user, then hands the kept ones
     * to showDialogUnPay. It shows no progress dialog of its own.
     */
    void getPayMethod(String restaurantId) {
        mListPay = new ArrayList<>();
        final Gson gson = new Gson();
        PayMethodRequestBean bean = new PayMethodRequestBean();
        bean.setUserId(userId);
        bean.setRestaurantId(restaurantId);
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .getPayMethod(body)
                .compose(this.<BaseEntity<List<PayMethodBackBean>>>setThread())
                .subscribe(new BaseObserver<List<PayMethodBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<PayMethodBackBean>> entity) throws Exception {
                        // Only status 0 counts as success here; any other status shows the
                        // server's message.
                        if (entity.getStatus() == 0) {
                            payMethodBackBeanList = entity.getData();
                            list_ = new ArrayList<>();
                            if (payMethodBackBeanList != null && payMethodBackBeanList.size() > 0) {
                                for (int i = 0; i < payMethodBackBeanList.size(); i++) {
                                    // Only methods whose type is "1" are kept. Types ["1", "2",
                                    // "1"] give a dialog with two entries; if none match, list_ is
                                    // empty and no dialog opens.
                                    if (payMethodBackBeanList.get(i).getType().equals("1")) {
                                        list_.add(payMethodBackBeanList.get(i));
                                    }
                                }
                                // Runs only when the server list is non-empty; a null or empty
                                // list ends without any feedback.
                                showDialogUnPay(list_);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), entity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<PayMethodBackBean>> entity) throws Exception {
                        ToastUtil.showToast(mContext, entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    //加密后的密码
    private String jiaMiPass;

    /**
     * Sends the payment for one order. The progress dialog opened here is closed in all three
     * callbacks.
     */
    void payMethod(String orderId, final int payMethod) {
        showDialog(true);
        final Gson gson = new Gson();
        // The request carries userId, the order id and the method key; the password goes in only
        // for keys 1 and 2.
        final PayRequestBean bean = new PayRequestBean();
        bean.setUserId(userId);
        bean.setOrderId(orderId);
        bean.setPayMethod(payMethod);
        if (payMethod == 2 || payMethod == 1) {
            //需要密码
            bean.setPassword(jiaMiPass);
        }
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .payMethod(body)
                .compose(this.<BaseEntity<PayBackBean>>setThread())
                .subscribe(new BaseObserver<PayBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayBackBean> entity) throws Exception {
                        // Status 0 reloads the list first, before the branch on the method.
                        if (entity.getStatus() == 0) {
                            getData();
                            // For method 4, ConfigRH.fragment3Flag is set to 1, the list is
                            // reloaded again, and a mini-program launch request is sent through
                            // the IWXAPI SDK. The page path comes from the response's reqPath.
                            if (payMethod == 4) {
                                ConfigRH.fragment3Flag = 1;
                                getData();
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = entity.getData().getReqPath();                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = 0;
                                api.sendReq(req);
                            } else {
                                // For methods 1 and 2 the server's message is shown as the payment
                                // result.
                                ToastUtil.showToast(getActivity(), entity.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), entity.getMsg());
                        }
                        // The dialog closes after either branch, including after the launch
                        // request has been sent.
                        showDialog(false);

                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayBackBean> entity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });

    }

    //    取消订单
    private void cancelOrder(String orderId, final int pos) {
        // The body is a UserBean holding only the order id.
        Gson gson = new Gson();
        UserBean bean = new UserBean();
        bean.setId(orderId);

        String json = gson.toJson(bean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .refund(body)
                .compose(this.<BaseEntity<UserBean>>setThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserBean> entity) throws Exception {
                        showDialog(false);
                        int status = entity.getStatus();
                        // Status 0 shows success and reloads; -1 shows failure. Any other status
                        // shows no message.
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            getData();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> entity) throws Exception {
                        ToastUtil.showToast(getActivity(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    /**
     * Asks for confirmation and deletes only on the positive button; the negative button just
     * closes the dialog.
     */
    private void isDeleteOrader(final int pos) {
        {
            final SelfDialog dialog = new SelfDialog(getActivity());
            dialog.show();

            dialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }
            });
            dialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // The order id is read from data when the button is pressed, using the row
                    // position from the long press.
                    deleteOrder(data.get(pos).getId());
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Sends the delete request for one order and reloads the list once the delete succeeds.
     */
    private void deleteOrder(String orderId) {
        // Same body shape as cancelOrder, a UserBean holding only the order id, sent to the delete
        // endpoint.
        Gson gson = new Gson();
        UserBean bean = new UserBean();
        bean.setId(orderId);

        String json = gson.toJson(bean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .deleteOrder(body)
                .compose(this.<BaseEntity<UserBean>>setThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserBean> entity) throws Exception {
                        showDialog(false);
                        int status = entity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            // Redraws the adapter with its current data, then reloads the list now
                            // that the delete has completed.
                            mAdapter2.notifyDataSetChanged();
                            getData();
                        }
                        // Status -1 shows the failure toast; statuses other than 0 and -1 show
                        // nothing.
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> entity) throws Exception {
                        ToastUtil.showToast(getActivity(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    //    出单
    private void cd(String orderId, final int pos) {
        // Posts the order id to the issue endpoint; on status 0 it shows a toast, refreshes the
        // tapped row, then reloads the whole list.
        Gson gson = new Gson();
        UserBean bean = new UserBean();
        bean.setId(orderId);

        String json = gson.toJson(bean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .cd(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> entity) throws Exception {
                        showDialog(false);
                        int status = entity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "出单操作成功！");
                            // The row at pos is redrawn before the reload replaces the adapter.
                            mAdapter2.notifyItemChanged(pos);

                            getData();
                        }
                        // Status -1 shows the failure toast; other non-zero statuses stay silent.
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "出单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> entity) throws Exception {
                        ToastUtil.showToast(getActivity(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    //    确认送达
    void sureHasGo(String orderId, final int pos) {
        // Posts the order id to the delivery-confirmation endpoint and handles the status the same
        // way as cd: 0 refreshes the row and reloads, -1 shows the failure toast.
        Gson gson = new Gson();
        UserBean bean = new UserBean();
        bean.setId(orderId);

        String json = gson.toJson(bean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .sureCome(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> entity) throws Exception {
                        showDialog(false);
                        int status = entity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "确认送达成功！");
                            // Redraws only the tapped row; the following getData call replaces the
                            // adapter with fresh data.
                            mAdapter2.notifyItemChanged(pos);
                            getData();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "确认送达失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> entity) throws Exception {
                        ToastUtil.showToast(getActivity(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    //    清除未支付订单
    void clearNopay(String orderId, final int position) {
        // Posts the order id to the clear-unpaid endpoint. On status 0 the list is reloaded
        // without a row notify, and -1 shows the failure toast.
        Gson gson = new Gson();
        UserBean bean = new UserBean();
        bean.setId(orderId);

        String json = gson.toJson(bean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .clearNopay(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> entity) throws Exception {
                        showDialog(false);
                        int status = entity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "已清空！");
                            getData();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "清空失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> entity) throws Exception {
                        ToastUtil.showToast(getActivity(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1000, from the comment screen, triggers a reload; the result code is
        // not checked, so backing out of that screen also reloads.
        if (requestCode == 1000) {
            getData();
        }
    }

    @Override
    protected int setContentView() {
        // Layout that holds the order list and the loading layout bound above.
        return R.layout.fragment_yun_can_all;
    }
}
