/*
 * Shows the current user's takeout orders in a RecyclerView and lets each row start an order
 * action. lazyLoad calls getData, which posts a JSON query built from the userId read in init,
 * stores the returned list in data, and builds an adapter whose callbacks route row taps to
 * cancel, issue, confirm delivery, clear, delete, pay, restaurant, detail or comment handling.
 * Every server action posts the order id as JSON and reloads the list through lazyLoad when the
 * reply status is 0. Paying is a chain: the pay tap stores orderIds, getPayMethod fetches the
 * restaurant's methods, showDialogUnPay lets the user pick one and may collect a hashed password
 * into jiaMiPass, and payMethod sends them. Coming back from the comment screen under request code
 * 1000 reloads the list.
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

/**
 * Its fields carry state between asynchronous callbacks: the last loaded list, the order picked
 * for payment, the filtered payment methods and the hashed password.
 */
public class YunCanWmFragment extends BaseMineFragment {

    /**
     * Injected by ButterKnife from the layout; init sets its layout manager and each non-empty
     * load gives it a new adapter.
     */
    @BindView(R.id.rv_wai_mai)
    RecyclerView rvWaiMai;
    /**
     * Replaced on each non-empty load; deleteOrder, issueOrder and sureHasGo call notify methods
     * on it, and they are only reached from adapter callbacks, so an adapter has been set by then.
     */
    private MineYunCaiOrderAdapter2 mAdapter2;
    /**
     * Read from the "file_config" preferences in init; it is null when the "userId" key is absent,
     * and it goes into the list, payment-method and pay requests.
     */
    String userId;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Id of the order whose pay button was tapped last; it is stored before getPayMethod so that
     * the method dialog and the password popup, which run later, can pass it to payMethod.
     */
    private String orderIds;
    /**
     * Restaurant id of the row whose comment button was tapped; it is handed to the comment
     * screen.
     */
    private String resId1;
    private List<String> mListPay;
    /**
     * Full payment-method list from the last successful getPayMethod reply, before filtering.
     */
    List<PayMethodBackBean> payMethodBackBeanList;
    /**
     * The payment methods whose type equals "1"; this is the list the method dialog shows.
     */
    List<PayMethodBackBean> list_;
    /**
     * Raw password typed into the popup; only its hash, jiaMiPass, is put into the pay request.
     */
    private String password;
    /**
     * The list from the last getData reply; the delete and comment handlers index it by adapter
     * position, which lines up because the adapter is built from this same list.
     */
    private List<YcOrderBean2> data;
    /**
     * Hash of password from Sh256.shaEncrypt; payMethod reads it for methods 1 and 2, so it has to
     * be set before payMethod runs.
     */
    private String jiaMiPass;


    @Override
    protected int setContentView() {
        // Layout that holds rv_wai_mai and loading_layout for the ButterKnife bindings.
        return R.layout.fragment_yun_can_wm;
    }


    @Override
    protected void init() {
        // Sets up the list and the user id but loads nothing; loading starts in lazyLoad.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Opens the "file_config" preferences store, the source of the user id.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        rvWaiMai.setLayoutManager(layoutManager);
        rvWaiMai.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {

        // Every action that succeeds calls lazyLoad again, so it is the single entry point for
        // reloading the list.
        getData();

    }

    /**
     * Posts the order query and rebuilds the list view from the reply; each of its three outcomes
     * closes the progress dialog opened here.
     */
    private void getData() {
        // Opened here and closed in onSuccess, onCodeError and onFailure.
        showDialog(true);
        Gson gson = new Gson();
        YcOrder ycOrder = new YcOrder();
        // Type 4, takeout origin "3" and the member id make up the whole query body.
        ycOrder.setType(4);
        ycOrder.setMemberId(userId);
        ycOrder.setTakeOutOrigin("3");
        String json = gson.toJson(ycOrder);
        // Sends the serialized query as a UTF-8 JSON request body.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);

        // BaseObserver splits the reply into onSuccess, onCodeError and onFailure; each of them is
        // overridden below.
        RetrofitFactory.getInstence().API().mysecOrder(body).compose(setThread()).subscribe(new BaseObserver<List<YcOrderBean2>>() {
            @Override
            protected void onSuccess(BaseEntity<List<YcOrderBean2>> result) throws Exception {
                showDialog(false);
                // Replaced before the emptiness check, so an empty or null reply also replaces the
                // list that the delete and comment handlers read.
                data = result.getData();
                LogUtils.d("12333333===" + result.getData());
                List<YcOrderBean2> resultData = result.getData();
                // A null or empty list shows the empty state.
                if (resultData == null || resultData.size() == 0) {
                    // Empty state: a toast plus the empty image; unlike onCodeError, this path
                    // leaves the RecyclerView's visibility unchanged.
                    ToastUtil.showToast(getActivity(), "尚无新数据！");
                    loadingLayout.setEmptyImage(R.mipmap.empty);
                    loadingLayout.showEmpty();
                } else {
                    // Shows the list again in case an earlier code error hid it.
                    rvWaiMai.setVisibility(View.VISIBLE);
                    if (resultData != null && resultData.size() > 0) {
                        // For n orders the body runs n times, and each pass sets a fresh adapter
                        // over the whole list; the adapter left attached is the one from the last
                        // pass, with that pass's listeners.
                        for (int j = 0; j < resultData.size(); j++) {
                            YcOrderBean2 mBean = resultData.get(j);
                            mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), resultData);
                            rvWaiMai.setAdapter(mAdapter2);
                            mAdapter2.notifyDataSetChanged();
                            // The cancel callback maps the row position back to the reply list to
                            // get the order id for cancelOrder.
                            mAdapter2.setClickListenerCancel(new MineYunCaiOrderAdapter2.OnItemClickListenerCancel() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    String id = result.getData().get(position).getId();
                                    cancelOrder(id, position);

                                }
                            });
                            // The type code picks the action: 0 issues the order, 1 confirms
                            // delivery, 2 clears the unpaid order; any other value does nothing.
                            mAdapter2.setCdListener(new MineYunCaiOrderAdapter2.CdListener() {
                                @Override
                                public void onItemClick(int position, int type) {
                                    String id = result.getData().get(position).getId();
                                    if (type == 0) {
                                        issueOrder(id, position);
                                    }
                                    if (type == 1) {
                                        sureHasGo(id, position);
                                    }
                                    if (type == 2) {
                                        clearNopay(id, position);
                                    }
                                }
                            });

                            // A long press asks for confirmation before deleteOrder runs.
                            mAdapter2.setOnItemLongClickListener(new MineYunCaiOrderAdapter2.OnItemLongClickListener() {
                                @Override
                                public void onLoneItemClick(View view, int position) {
                                    isDeleteOrader(position);
                                }
                            });

                            // Opens the restaurant screen for the row's restaurant id.
                            mAdapter2.setClickListenerNext(new MineYunCaiOrderAdapter2.OnItemClickListenerNext() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    List<YcOrderBean2> data1 = result.getData();
                                    Intent intent1 = new Intent(getActivity(), RestaurantActivity.class);
                                    intent1.putExtra("restaurantId", data1.get(position).getRestaurantId());
                                    startActivity(intent1);

                                }
                            });
                            // A row tap opens the order detail, keyed by "yun_can_id" with the
                            // order id.
                            mAdapter2.setClickListener(new MineYunCaiOrderAdapter2.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    List<YcOrderBean2> data1 = result.getData();
                                    Intent intent = new Intent(getActivity(), MineDetailOrderActivity.class);
                                    intent.putExtra("yun_can_id", data1.get(postion).getId());
                                    startActivity(intent);
                                }
                            });

                            // Pay button: it records the order in the shared orderIds and then
                            // asks for the restaurant's payment methods.
                            mAdapter2.setClickListenerZhifu(new MineYunCaiOrderAdapter2.OnItemClickListenerZhifu() {
                                private String resId;

                                @Override
                                public void onItemClick(View view, int position) {
                                    List<YcOrderBean2> dataRe = result.getData();
                                    // Guard so that a null or empty reply list never leads to an
                                    // index lookup.
                                    if (dataRe != null && dataRe.size() > 0) {
                                        resId = result.getData().get(position).getRestaurantId();
                                        String id = result.getData().get(position).getId();
                                        orderIds = id;
                                        getPayMethod(resId);
                                    }

                                }
                            });
                            // Comment button: it gathers the restaurant, order, food name and logo
                            // and opens the comment screen for a result.
                            mAdapter2.setClickListenerComment(new MineYunCaiOrderAdapter2.OnItemClickListenerComment() {
                                private String foodName;
                                private String idss;

                                @Override
                                public void onItemClick(View view, int position) {
                                    String restaurantLogo = data.get(position).getLogo();
                                    List<YcOrderBean2.FoodListBean> foodList = data.get(position).getFoodList();
                                    resId1 = data.get(position).getRestaurantId();
                                    if (foodList != null && foodList.size() > 0) {
                                        // Each pass overwrites foodName, so only the last food is
                                        // sent; for foods A, B, C the extra holds "C".
                                        for (int j = 0; j < foodList.size(); j++) {
                                            foodName = foodList.get(j).getFoodName();
                                        }
                                        // With an empty food list, idss and foodName keep whatever
                                        // the previous tap on this listener left them, null at
                                        // first.
                                        idss = data.get(position).getId();
                                    }

                                    Intent intent1 = new Intent(getActivity(), MineCommentActivity.class);
                                    intent1.putExtra("restaurantId", resId1);
                                    intent1.putExtra("billId", idss);
                                    intent1.putExtra("foodName", foodName);
                                    intent1.putExtra("restaurantLogo", restaurantLogo);
                                    // Request code 1000 is the one onActivityResult matches to
                                    // reload the list.
                                    startActivityForResult(intent1, 1000);
                                }
                            });

                        }
                    }
                }
            }

            @Override
            protected void onCodeError(BaseEntity<List<YcOrderBean2>> baseBean) throws Exception {
                // A server error code hides the list and shows the loading layout's empty state.
                showDialog(false);
                rvWaiMai.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.setEmptyImage(R.mipmap.empty);
                loadingLayout.showEmpty();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A network failure only shows a toast and leaves the current list on screen.
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络请求异常！");
            }
        });
    }


    /**
     * Shows the filtered methods in a list dialog, where the tapped index selects the same entry
     * in pmbb; a null or empty list shows nothing at all.
     */
    private void showDialogUnPay(final List<PayMethodBackBean> pmbb) {
        if (pmbb != null && pmbb.size() > 0) {


            // Item labels come from the method names, in the same order as pmbb.
            String[] items = new String[pmbb.size()];
            for (int i = 0; i < pmbb.size(); i++) {
                items[i] = pmbb.get(i).getName();

            }
            LogUtils.d("asdddxxxxxsssdd==---" + items.length);


            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setTitle("选择支付方式");

            builder.setCancelable(true);


            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // Key 1 opens a password popup anchored on the list and pays with method 1
                    // once input is given.
                    if (pmbb.get(id).getKey() == 1) {
                        PopupwindowPwdM pop = new PopupwindowPwdM(mActivity, rvWaiMai);
                        pop.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                            @Override
                            public void pwdInputed(String input) {
                                password = input;
                                // The hash is stored in a field before payMethod runs, because
                                // payMethod reads the field rather than taking the password as an
                                // argument.
                                jiaMiPass = Sh256.shaEncrypt(password);
                                payMethod(orderIds, 1);
                            }
                        });
                        //显示popupwindow
                        pop.showPop();
                    }
                    // Key 2 follows the same password flow as key 1 but pays with method 2.
                    if (pmbb.get(id).getKey() == 2) {
                        PopupwindowPwdM pop = new PopupwindowPwdM(mActivity, rvWaiMai);
                        pop.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                            @Override
                            public void pwdInputed(String input) {
                                password = input;
                                jiaMiPass = Sh256.shaEncrypt(password);
                                payMethod(orderIds, 2);
                            }
                        });
                        //显示popupwindow
                        pop.showPop();
                    }
                    // Key 4 needs no password and goes straight to payMethod; a key other than 1,
                    // 2 or 4 does nothing.
                    if (pmbb.get(id).getKey() == 4) {
                        //微信小程序支付
                        payMethod(orderIds, 4);
                    }

                }

            });
            builder.show();
        }
    }

    /**
     * Posts the user and restaurant ids, keeps the methods whose type is "1" and opens the method
     * dialog; for example, types 1, 2, 1 give a dialog with the first and third entries.
     */
    void getPayMethod(final String restaurantId) {
        // Reset to an empty list on each call.
        mListPay = new ArrayList<>();
        Gson gson = new Gson();
        PayMethodRequestBean payMethodRequestBean = new PayMethodRequestBean();
        payMethodRequestBean.setUserId(userId);
        payMethodRequestBean.setRestaurantId(restaurantId);
        String json = gson.toJson(payMethodRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().getPayMethod(body).compose(setThread()).subscribe(new BaseObserver<List<PayMethodBackBean>>() {
            @Override
            protected void onSuccess(BaseEntity<List<PayMethodBackBean>> baseBPojo) throws Exception {
                // Even in onSuccess the status is checked; a non-zero status shows the server's
                // message instead of a dialog.
                if (baseBPojo.getStatus() == 0) {
                    payMethodBackBeanList = baseBPojo.getData();
                    list_ = new ArrayList<>();

                    // An empty or null method list opens no dialog and shows no message.
                    if (payMethodBackBeanList != null && payMethodBackBeanList.size() > 0) {
                        for (int i = 0; i < payMethodBackBeanList.size(); i++) {
                            if (payMethodBackBeanList.get(i).getType().equals("1")) {
                                list_.add(payMethodBackBeanList.get(i));
                            }
                        }
                        //显示支付方式弹窗
                        showDialogUnPay(list_);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<List<PayMethodBackBean>> baseBPojo) throws Exception {
                ToastUtil.showToast(mContext, baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });


    }

    /**
     * Sends the pay request for orderId using the chosen method code; the method code decides both
     * whether a password is included and what follows a success.
     */
    void payMethod(final String orderId, final int payMethod) {
        showDialog(true);
        Gson gson = new Gson();
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setUserId(userId);
        payRequestBean.setOrderId(orderId);
        payRequestBean.setPayMethod(payMethod);
        // The hash comes from the popup that ran just before this call.
        if (payMethod == 2 || payMethod == 1) {
            //支付方式1和2需要传递支付密码
            payRequestBean.setPassword(jiaMiPass);
        }
        String json = gson.toJson(payRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().payMethod(body).compose(setThread()).subscribe(new BaseObserver<PayBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<PayBackBean> baseBPojo) throws Exception {
                // Status 0 reloads the list; for method 4 it also opens a mini program, and for
                // other methods it shows the server's message.
                if (baseBPojo.getStatus() == 0) {
                    lazyLoad();
                    if (payMethod == 4) {
                        // Static flag set to 1 on a successful method-4 payment, so its value
                        // outlives this fragment.
                        ConfigRH.fragment3Flag = 1;
                        lazyLoad();

                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
                        // Builds the launch request; the page path comes from the pay reply's
                        // reqPath.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                        req.path = baseBPojo.getData().getReqPath(); // 拉起小程序页面的路径
                        // With the WeChat Open SDK, 0 selects the released build of the mini
                        // program.
                        req.miniprogramType = 0;
                        // Hands the launch request to the WeChat client through the SDK.
                        api.sendReq(req);
                    } else {
                        ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
                    }
                } else {
                    ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
                }
                // Closes the progress dialog on both status branches.
                showDialog(false);
            }

            @Override
            protected void onCodeError(BaseEntity<PayBackBean> baseBPojo) throws Exception {
                // An error code closes the dialog and shows the server's message.
                showDialog(false);
                ToastUtil.showToast(mContext, baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络访问异常！");
            }
        });

    }


    /**
     * Posts the order id to the refund endpoint; status 0 shows a toast and reloads, -1 shows a
     * failure toast, and any other status shows nothing.
     */
    private void cancelOrder(final String id, final int position) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String json = gson.toJson(userBean);
        LogUtils.d("adddddd===" + json);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        // The request body holds only the id field of a UserBean.
        RetrofitFactory.getInstence().API().refund(body).compose(setThread()).subscribe(new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(BaseEntity<UserBean> baseBPojo) throws Exception {
                showDialog(false);
                int status = baseBPojo.getStatus();
                if (status == 0) {
                    ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                    lazyLoad();
                }
                if (status == -1) {
                    ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                }

            }


            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络数据访问异常！");
            }

            @Override
            protected void onCodeError(BaseEntity<UserBean> baseBPojo) throws Exception {
                // This error path shows the message without closing the progress dialog.
                ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
            }
        });
    }

    /**
     * Asks for confirmation in a SelfDialog and deletes the order at pos in data only when the
     * user confirms.
     */
    private void isDeleteOrader(final int pos) {

        // The dialog is shown first, and the button listeners are attached afterwards.
        SelfDialog dialog = new SelfDialog(getActivity());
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
                // Reads the id from data, the list that the current adapter was built from.
                deleteOrder(data.get(pos).getId());
                dialog.dismiss();
            }
        });

    }

    /**
     * Deletes the order by id. On success the adapter is notified and the list is reloaded.
     */
    private void deleteOrder(final String id) {
        // Same body shape as cancelOrder: the order id wrapped in a UserBean.
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String json = gson.toJson(userBean);
        LogUtils.d("adddddd===" + json);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().deleteOrder(body).compose(setThread()).subscribe(new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(BaseEntity<UserBean> baseBPojo) throws Exception {
                showDialog(false);
                int status = baseBPojo.getStatus();
                // Status 0 notifies the adapter and reloads the list; -1 shows a failure toast;
                // any other status shows nothing.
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
            protected void onCodeError(BaseEntity<UserBean> baseBPojo) throws Exception {
                ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络数据访问异常！");
            }
        });
    }

    /**
     * Posts the order id to the cd endpoint for the issue action; on status 0 it refreshes row pos
     * and then reloads the whole list.
     */
    private void issueOrder(final String id, final int pos) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String json = gson.toJson(userBean);
        LogUtils.d("adddddd===" + json);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().cd(body).compose(setThread()).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(BaseEntity<Object> baseBPojo) throws Exception {
                showDialog(false);
                int status = baseBPojo.getStatus();
                if (status == 0) {
                    ToastUtil.showToast(getActivity(), "出单操作成功！");
                    // Redraws just this row before the full reload replaces the adapter.
                    mAdapter2.notifyItemChanged(pos);
                    lazyLoad();
                }
                if (status == -1) {
                    ToastUtil.showToast(getActivity(), "出单操作失败！");
                }

            }

            @Override
            protected void onCodeError(BaseEntity<Object> baseBPojo) throws Exception {
                ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络数据访问异常！");
            }
        });
    }

    /**
     * Posts the order id to the sureCome endpoint to confirm delivery; it handles statuses the
     * same way as issueOrder.
     */
    void sureHasGo(final String id, final int pos) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String json = gson.toJson(userBean);
        LogUtils.d("adddddd===" + json);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().sureCome(body).compose(setThread()).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(BaseEntity<Object> baseBPojo) throws Exception {
                showDialog(false);
                int status = baseBPojo.getStatus();
                if (status == 0) {
                    ToastUtil.showToast(getActivity(), "确认送达成功！");
                    // Redraws just this row before the full reload replaces the adapter.
                    mAdapter2.notifyItemChanged(pos);
                    lazyLoad();
                }
                if (status == -1) {
                    ToastUtil.showToast(getActivity(), "确认送达失败！");
                }

            }

            @Override
            protected void onCodeError(BaseEntity<Object> baseBPojo) throws Exception {
                ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络数据访问异常！");
            }
        });
    }

    /**
     * Posts the order id to the clearNopay endpoint; status 0 reloads the list without notifying
     * the adapter first.
     */
    void clearNopay(String id, int position) {
        Gson gson = new Gson();
        UserBean userBean = new UserBean();
        userBean.setId(id);
        String json = gson.toJson(userBean);
        LogUtils.d("adddddd===" + json);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().clearNopay(body).compose(setThread()).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(BaseEntity<Object> baseBPojo) throws Exception {
                showDialog(false);
                int status = baseBPojo.getStatus();
                if (status == 0) {
                    ToastUtil.showToast(getActivity(), "已清空！");
                    lazyLoad();
                }
                if (status == -1) {
                    ToastUtil.showToast(getActivity(), "清空失败！");
                }

            }

            @Override
            protected void onCodeError(BaseEntity<Object> baseBPojo) throws Exception {
                ToastUtil.showToast(getActivity(), baseBPojo.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络数据访问异常！");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            getData();
        }

    }


}
