/*
 * Shows the member's orders of one kind in a RecyclerView and carries out the actions offered on
 * each order card. getData posts a JSON query and, on success, binds the list to
 * MineYunCaiOrderAdapter2 and wires its listeners; these route taps to cancel, issue,
 * confirm-delivery, clear, delete, payment, restaurant or detail navigation, and the comment
 * screen. Payment is a chain: getPayMethod fetches the methods, showDialogUnPay lets the user pick
 * one, an optional password popup stores a hash in jiaMiPass, and payMethod sends it for the order
 * held in orderIds. Each successful order action calls lazyLoad, which refetches the whole list.
 * Returning from the comment screen also refetches it.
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

public class YunCanYykcFragment extends BaseMineFragment {

    @BindView(R.id.rv_yu_ding_kuai)
    RecyclerView rvYuDingKuai;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read once in init from the "file_config" preferences, with null as the default. It is sent
     * by the list, pay-method and payment requests, but not by the single-order actions, which
     * send only an order id.
     */
    private String userId;
    private MineYunCaiOrderAdapter2 mAdapter2;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * The list from the latest successful getData. The comment and delete handlers index it by
     * adapter position, which lines up because the adapter is built over the same response.
     */
    private List<YcOrderBean2> data;
    /**
     * Plain text from the password popup. Only its hash, jiaMiPass, goes into a request.
     */
    private String password;
    /**
     * The unfiltered pay methods from the last getPayMethod response. list_ holds the subset whose
     * type is "1", and only that subset reaches the chooser.
     */
    List<PayMethodBackBean> payMethodBackBeanList;
    /**
     * Restaurant id of the order whose comment button was tapped last. It is passed to the comment
     * screen.
     */
    private String resId1;
    List<PayMethodBackBean> list_;
    /**
     * Id of the order whose pay button was tapped last. payMethod reads it only after the chooser
     * and any password popup close, so a later pay tap replaces the order that will be paid.
     */
    private String orderIds;
    private List<String> mListPay;
    /**
     * SHA hash of password from Sh256.shaEncrypt. It is set just before payMethod runs for keys 1
     * and 2, and payMethod attaches it only for those two keys.
     */
    private String jiaMiPass;


    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_yykc;
    }

    /**
     * Sets up the list and loads userId. It issues no request itself; the list is first fetched
     * through lazyLoad.
     */
    @Override
    protected void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // The preferences file name must match the one under which userId was stored. Otherwise
        // userId stays null.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        rvYuDingKuai.setLayoutManager(layoutManager);
        rvYuDingKuai.setItemAnimator(new DefaultItemAnimator());
        LogUtils.d("12333333===" + userId);
    }

    /**
     * Every reload goes through here. Successful order actions call it so the cards are rebuilt
     * from fresh server data instead of being edited in place.
     */
    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Fetches the order list and rebuilds the adapter and all of its click listeners from the
     * response. Every callback turns off the loading dialog opened here.
     */
    private void getData() {
        showDialog(true);
        Gson gson = new Gson();
        YcOrder ycOrder = new YcOrder();
        // Query filter: order type 5, this member, takeOutOrigin "3". The server decides what
        // these values select.
        ycOrder.setType(5);
        ycOrder.setMemberId(userId);
        ycOrder.setTakeOutOrigin("3");
        String s = gson.toJson(ycOrder);
        // Every request in this class is sent as a JSON body with this same media type, built from
        // a Gson-serialized bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API().mysecOrder(body)
                .compose(this.<BaseEntity<List<YcOrderBean2>>>setThread())
                .subscribe(new BaseObserver<List<YcOrderBean2>>() {
                    @Override
                    protected void onSuccess(final BaseEntity<List<YcOrderBean2>> result) throws Exception {
                        showDialog(false);
                        // Stored before the UI is touched, so handlers that read the field see
                        // this response.
                        data = result.getData();
                        List<YcOrderBean2> ycOrderBean2s = result.getData();
                        LogUtils.d("12333333===" + ycOrderBean2s.size());
                        // An empty list shows a toast plus the empty image, and no adapter is set.
                        // Cards from an earlier load therefore stay attached to the RecyclerView.
                        if (ycOrderBean2s.size() == 0) {
                            ToastUtil.showToast(getActivity(), "尚无新数据！");
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                        } else if (ycOrderBean2s != null && ycOrderBean2s.size() > 0) {
                            rvYuDingKuai.setVisibility(View.VISIBLE);
                            // Each pass builds a fresh adapter over the whole list and sets every
                            // listener on it. After the loop, one adapter holds all the orders
                            // with the listeners below.
                            for (int i = 0; i < ycOrderBean2s.size(); i++) {
                                final YcOrderBean2 ycOrderBean2 = ycOrderBean2s.get(i);
                                mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), ycOrderBean2s);
                                rvYuDingKuai.setAdapter(mAdapter2);
                                mAdapter2.notifyDataSetChanged();

                                mAdapter2.setClickListenerCancel(new MineYunCaiOrderAdapter2.OnItemClickListenerCancel() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The listeners close over this response, so a position
                                        // always resolves against the list the adapter was built
                                        // with.
                                        String id = result.getData().get(position).getId();
                                        cancelOrder(id, position);
                                    }
                                });

                                // 0出单，1确认送达，2清空
                                mAdapter2.setCdListener(new MineYunCaiOrderAdapter2.CdListener() {
                                    @Override
                                    public void onItemClick(int position, int flag) {
                                        String id = result.getData().get(position).getId();
                                        // The three checks are independent; a flag outside 0, 1
                                        // and 2 triggers no request.
                                        if (flag == 0) {
                                            cd(id, position);
                                        }
                                        if (flag == 1) {
                                            sureHasGo(id, position);
                                        }
                                        if (flag == 2) {
                                            clearNopay(id, position);
                                        }
                                    }
                                });

                                mAdapter2.setOnItemLongClickListener(new MineYunCaiOrderAdapter2.OnItemLongClickListener() {
                                    @Override
                                    public void onLoneItemClick(View view, int position) {
                                        // A long press deletes nothing directly; it opens a
                                        // confirmation dialog first.
                                        isDeleteOrader(position);
                                    }
                                });

                                mAdapter2.setClickListenerNext(new MineYunCaiOrderAdapter2.OnItemClickListenerNext() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        List<YcOrderBean2> data = result.getData();
                                        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                        // RestaurantActivity receives only the restaurant id of
                                        // the tapped order.
                                        intent.putExtra("restaurantId", data.get(position).getRestaurantId());
                                        startActivity(intent);
                                    }
                                });

                                mAdapter2.setClickListener(new MineYunCaiOrderAdapter2.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        List<YcOrderBean2> data1 = result.getData();
                                        Intent intent = new Intent(getActivity(), MineDetailOrderActivity.class);
                                        // MineDetailOrderActivity looks the order up by this id
                                        // under the "yun_can_id" key.
                                        intent.putExtra("yun_can_id", data1.get(position).getId());
                                        startActivity(intent);
                                    }
                                });

                                mAdapter2.setClickListenerZhifu(new MineYunCaiOrderAdapter2.OnItemClickListenerZhifu() {

                                    // Restaurant id of the last paid-for card, kept in the
                                    // listener instance. Each tap overwrites it before it is used.
                                    private String resId;

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        List<YcOrderBean2> data1 = result.getData();
                                        // An empty or missing list makes the tap do nothing, so no
                                        // pay-method request is sent.
                                        if (data1 != null && data1.size() > 0) {
                                            resId = data1.get(position).getRestaurantId();
                                            String id = data1.get(position).getId();
                                            // Saved to the field because the order id has to
                                            // survive two asynchronous steps: the pay-method
                                            // request and the user's choice in the dialog.
                                            orderIds = id;
                                            getPayMethod(resId);
                                        }
                                    }
                                });

                                mAdapter2.setClickListenerComment(new MineYunCaiOrderAdapter2.OnItemClickListenerComment() {
                                    // Both fields live in the listener, so their values carry over
                                    // between taps on different cards.
                                    private String idss;
                                    private String foodName;

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Reads the data field, which getData set from this same
                                        // response.
                                        String logo = data.get(position).getLogo();
                                        List<YcOrderBean2.FoodListBean> foodList = data.get(position).getFoodList();
                                        resId1 = data.get(position).getRestaurantId();
                                        if (foodList != null && foodList.size() > 0) {
                                            // The loop keeps overwriting foodName, so only the
                                            // last item's name is sent. For foods A, B, C, the
                                            // extra is "C".
                                            for (int i = 0; i < foodList.size(); i++) {
                                                foodName = foodList.get(i).getFoodName();
                                            }
                                            // idss is assigned only when the order has foods. For
                                            // an order with none, the billId extra keeps the value
                                            // from an earlier tap, or null on the first tap.
                                            idss = data.get(position).getId();
                                        }
                                        Intent intent = new Intent(getActivity(), MineCommentActivity.class);
                                        intent.putExtra("restaurantId", resId1);
                                        intent.putExtra("billId", idss);
                                        intent.putExtra("foodName", foodName);
                                        intent.putExtra("restaurantLogo", logo);
                                        // Request code 1000 is what onActivityResult checks before
                                        // reloading the list.
                                        startActivityForResult(intent, 1000);
                                    }
                                });
                            }
                        }
                    }

                    // A server error code hides the list and shows the empty state, even if orders
                    // were shown before.
                    @Override
                    protected void onCodeError(BaseEntity<List<YcOrderBean2>> result) throws Exception {
                        showDialog(false);
                        rvYuDingKuai.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setEmptyImage(R.mipmap.empty);
                        loadingLayout.showEmpty();
                    }

                    // A network failure only shows a toast; whatever the list showed before stays
                    // visible.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络请求异常！");
                    }
                });
    }

    /**
     * Shows a chooser for the given pay methods and routes the picked key to payMethod. A null or
     * empty list returns without any dialog.
     */
    private void showDialogUnPay(final List<PayMethodBackBean> pmbb) {
        if (pmbb == null || pmbb.size() <= 0) {
            return;
        }
        // The name array has the same order as pmbb, so the clicked index which picks both the
        // label and the bean.
        String[] str = new String[pmbb.size()];
        for (int ii = 0; ii < pmbb.size(); ii++) {
            str[ii] = pmbb.get(ii).getName();
        }
        LogUtils.d("asdddxxxxxsssdd==---" + str.length);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //先得到构造器
        builder.setTitle("选择支付方式"); //设置标题
        builder.setCancelable(true);
        builder.setItems(str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Keys 1 and 2 ask for a password first; key 4 pays at once; any other key closes
                // the dialog with no request.
                if (pmbb.get(which).getKey() == 1) {
                    PopupwindowPwdM pwdPopup2 = new PopupwindowPwdM(mActivity, rvYuDingKuai);
                    pwdPopup2.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                        @Override
                        public void pwdInputed(String pwd) {
                            password = pwd;
                            // The hash is stored in a field instead of being passed to payMethod,
                            // which reads jiaMiPass when it builds the request.
                            jiaMiPass = Sh256.shaEncrypt(password);
                            // orderIds is read here when the password arrives, not when the dialog
                            // opened.
                            payMethod(orderIds, 1);
                        }
                    });
                    pwdPopup2.showPop();
                }
                if (pmbb.get(which).getKey() == 2) {
                    PopupwindowPwdM pwdPopup = new PopupwindowPwdM(mActivity, rvYuDingKuai);
                    pwdPopup.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                        @Override
                        public void pwdInputed(String pwd) {
                            password = pwd;
                            jiaMiPass = Sh256.shaEncrypt(password);
                            payMethod(orderIds, 2);
                        }
                    });
                    pwdPopup.showPop();
                }
                if (pmbb.get(which).getKey() == 4) {
                    payMethod(orderIds, 4);
                }
            }
        });
        builder.show();
    }

    /**
     * Fetches the pay methods the restaurant s accepts for this user, filters them, and shows the
     * chooser. Called only from the pay button.
     */
    void getPayMethod(String s) {
        mListPay = new ArrayList<>();
        Gson gson = new Gson();
        PayMethodRequestBean payMethodRequestBean = new PayMethodRequestBean();
        payMethodRequestBean.setUserId(userId);
        payMethodRequestBean.setRestaurantId(s);
        String t = gson.toJson(payMethodRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), t);
        RetrofitFactory.getInstence().API().getPayMethod(body)
                .compose(this.<BaseEntity<List<PayMethodBackBean>>>setThread())
                .subscribe(new BaseObserver<List<PayMethodBackBean>>() {


                    @Override
                    protected void onSuccess(BaseEntity<List<PayMethodBackBean>> result) throws Exception {
                        // Only status 0 continues; any other status in a success response shows
                        // the server message.
                        if (result.getStatus() == 0) {
                            payMethodBackBeanList = result.getData();
                            list_ = new ArrayList<>();
                            if (payMethodBackBeanList != null && payMethodBackBeanList.size() > 0) {
                                for (int ic = 0; ic < payMethodBackBeanList.size(); ic++) {
                                    // The filter compares type as the string "1". For returned
                                    // types "1", "2", "1", the chooser lists two entries.
                                    if (payMethodBackBeanList.get(ic).getType().equals("1")) {
                                        list_.add(payMethodBackBeanList.get(ic));
                                    }
                                }
                                // If no method passes the filter, showDialogUnPay receives an
                                // empty list and returns, so the tap ends silently.
                                showDialogUnPay(list_);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), result.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<PayMethodBackBean>> result) throws Exception {
                        ToastUtil.showToast(mContext, result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }

    /**
     * Sends the payment for orderId with the chosen method key. The password hash is attached only
     * for keys 1 and 2.
     */
    void payMethod(final String orderId, final int payMethod) {
        showDialog(true);
        Gson gson = new Gson();
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setUserId(userId);
        payRequestBean.setOrderId(orderId);
        payRequestBean.setPayMethod(payMethod);
        // Key 4 goes out without a password, since its payment is completed in WeChat.
        if (payMethod == 2 || payMethod == 1) {
            payRequestBean.setPassword(jiaMiPass);
        }
        String t = gson.toJson(payRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), t);
        RetrofitFactory.getInstence().API().payMethod(body)
                .compose(this.<BaseEntity<PayBackBean>>setThread())
                .subscribe(new BaseObserver<PayBackBean>() {

                    @Override
                    protected void onSuccess(BaseEntity<PayBackBean> result) throws Exception {
                        if (result.getStatus() == 0) {
                            // Any successful payment reloads the list first, whatever the key.
                            lazyLoad();
                            // For key 4, the code sets ConfigRH.fragment3Flag to 1, reloads once
                            // more, and opens a WeChat mini program at the path from the response.
                            // getData must therefore be non-null for this key.
                            if (payMethod == 4) {
                                ConfigRH.fragment3Flag = 1;
                                lazyLoad();
                                IWXAPI api;
                                // The OpenSDK handle is created for each payment and used for this
                                // one request only.
                                api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = result.getData().getReqPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                            } else {
                                ToastUtil.showToast(getActivity(), result.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), result.getMsg());
                        }
                        // Reached on both status branches, so the dialog opened at the start
                        // always closes on a success callback.
                        showDialog(false);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayBackBean> result) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }
                });
    }


    //取消订单
    private void cancelOrder(String id, int position) {
        // UserBean carries only the order id here. The same pattern is reused by delete, issue,
        // confirm-delivery and clear.
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String s = gson.toJson(userBean);
        LogUtils.d("adddddd===" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Cancellation goes to the refund endpoint.
        RetrofitFactory.getInstence().API().refund(body)
                .compose(this.<BaseEntity<UserBean>>setThread())
                .subscribe(new BaseObserver<UserBean>() {


                    @Override
                    protected void onSuccess(BaseEntity<UserBean> result) throws Exception {
                        showDialog(false);
                        int status = result.getStatus();
                        // Only status 0 reloads the list. Status -1 shows a failure toast; any
                        // other status shows nothing.
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                        }
                    }

                    // Error codes show the server message to the user.
                    @Override
                    protected void onCodeError(BaseEntity<UserBean> result) throws Exception {
                        ToastUtil.showToast(getActivity(), result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }


    /**
     * Asks for confirmation before deleting the order at pos. The "取消" button only closes the
     * dialog.
     */
    private void isDeleteOrader(final int pos) {
        final SelfDialog selfDialog = new SelfDialog(getActivity());
        selfDialog.show();
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });

        selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The id is read from data when the user confirms, not when the dialog opens. A
                // reload in between would map pos to the new list.
                deleteOrder(data.get(pos).getId());
                selfDialog.dismiss();
            }
        });
    }

    /**
     * Deletes one order by id. On success the adapter is refreshed and the list is reloaded.
     */
    private void deleteOrder(String id) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String s = gson.toJson(userBean);
        LogUtils.d("adddddd===" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Uses the deleteOrder endpoint with the same id-only body as cancelOrder. Its toasts
        // reuse the cancel texts.
        RetrofitFactory.getInstence().API().deleteOrder(body)
                .compose(this.<BaseEntity<UserBean>>setThread())
                .subscribe(new BaseObserver<UserBean>() {


                    @Override
                    protected void onSuccess(BaseEntity<UserBean> result) throws Exception {
                        showDialog(false);
                        int status = result.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            mAdapter2.notifyDataSetChanged();
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> result) throws Exception {
                        ToastUtil.showToast(getActivity(), result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }


    /**
     * Handles flag 0 from the card. It posts the order id to the cd endpoint, and status 0
     * refreshes the row and then reloads the list.
     */
    private void cd(String id, final int pos) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String s = gson.toJson(userBean);
        LogUtils.d("adddddd===" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API().cd(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {


                    @Override
                    protected void onSuccess(BaseEntity<Object> result) throws Exception {
                        showDialog(false);
                        int status = result.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "出单操作成功！");
                            // The row refresh is followed by lazyLoad, which replaces the adapter
                            // once the new list arrives.
                            mAdapter2.notifyItemChanged(pos);
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "出单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> result) throws Exception {
                        ToastUtil.showToast(getActivity(), result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    /**
     * Handles flag 1. It posts the order id to sureCome; status 0 refreshes the row and reloads,
     * and status -1 shows a failure toast.
     */
    void sureHasGo(String id, final int position) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String s = gson.toJson(userBean);
        LogUtils.d("adddddd===" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API().sureCome(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {


                    @Override
                    protected void onSuccess(BaseEntity<Object> result) throws Exception {
                        showDialog(false);
                        int status = result.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "确认送达成功！");
                            mAdapter2.notifyItemChanged(position);
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "确认送达失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> result) throws Exception {
                        ToastUtil.showToast(getActivity(), result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }

    /**
     * Handles flag 2. It posts the order id to clearNopay and reloads on status 0. Unlike cd and
     * sureHasGo, it does not refresh a row first, and position is not used.
     */
    void clearNopay(String id, final int position) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String s = gson.toJson(userBean);
        LogUtils.d("adddddd===" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API().clearNopay(body)
                .compose(this.<BaseEntity<Object>>setThread())
                .subscribe(new BaseObserver<Object>() {


                    @Override
                    protected void onSuccess(BaseEntity<Object> result) throws Exception {
                        showDialog(false);
                        int status = result.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "已清空！");
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "清空失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> result) throws Exception {
                        ToastUtil.showToast(getActivity(), result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }
                });
    }


    /**
     * Reloads the list after the comment screen returns, whatever the result code, including a
     * cancelled screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by the comment listener's startActivityForResult; other
        // codes are ignored.
        if (requestCode == 1000) {
            getData();
        }
    }
}
