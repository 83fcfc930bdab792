/*
 * Lists the user's orders in a RecyclerView and handles the actions on each row: cancel, delete,
 * issue, confirm delivery, clear unpaid, open the restaurant or the order detail, comment, and
 * pay. init reads the stored userId and sets up the list. lazyLoad posts a JSON query with type 3
 * and that id, builds a MineYunCaiOrderAdapter2 over the reply and connects its row callbacks to
 * the methods below. Each action method posts the order id as JSON and calls lazyLoad again when
 * it succeeds or gets an error code, so the rows are reloaded from the server rather than edited
 * in place. Payment runs getPayMethod, then showDialogUnPay, then payMethod, and passes the chosen
 * order through the orderIds field.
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
 * Request callbacks run after the user may have tapped other rows, so shared fields such as data,
 * mAdapter2, orderIds and resId1 hold whatever the latest reply or tap left in them.
 */
public class YunCanYdFragment extends BaseMineFragment {

    /**
     * Configured in init, given a new adapter whenever a reply has rows, and hidden when the order
     * query returns an error code.
     */
    @BindView(R.id.rv_yu_ding)
    RecyclerView rvYuDing;
    /**
     * Order list from the latest mysecOrder reply. The comment listener and isDeleteOrader index
     * it by adapter position, so those positions refer to this list.
     */
    private List<YcOrderBean2> data;
    /**
     * Replaced on every reply that has rows. cd, sureHasGo and deleteOrder notify it before
     * reloading, so they rely on a reply with rows having set it.
     */
    private MineYunCaiOrderAdapter2 mAdapter2;
    /**
     * Reads the "file_config" preferences store; it is used only in init to fetch userId.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Null when nothing is stored under "userId". It goes into the order query, the pay-method
     * query and the payment request.
     */
    String userId;//获取用户ID，必须参数必填

    @Override
    protected void init() {
        // One-time setup that lazyLoad depends on: userId is read here, and the list gets a
        // default vertical LinearLayoutManager. The adapter is attached later, and only once a
        // reply has rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        rvYuDing.setLayoutManager(layoutManager);
        rvYuDing.setItemAnimator(new DefaultItemAnimator());//设置动画效果
    }

    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;

    @Override
    protected void lazyLoad() {
        // Builds the order query with type 3 and memberId taken from userId, serializes it with
        // Gson and sends it as a UTF-8 JSON body. Action callbacks call this method again to
        // refresh the list.
        Gson gson = new Gson();
        YcOrder ucOderBean = new YcOrder();
        ucOderBean.setType(3);
        ucOderBean.setMemberId(userId);
        String json = gson.toJson(ucOderBean);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .mysecOrder(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<YcOrderBean2>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<YcOrderBean2>> baseEntity) throws Exception {
                        // Closes the dialog that payMethod opens with showDialog(true) before the
                        // list is rebuilt.
                        showDialog(false);
                        // Logs only the first row's createTime. The size check keeps an empty
                        // reply from indexing a missing row.
                        if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                            LogUtils.d("12333333===" + baseEntity.getData().get(0).getCreateTime());
                        }
                        data = baseEntity.getData();
                        // A null or empty reply shows a toast and the empty image. The
                        // RecyclerView's visibility and adapter are left unchanged here.
                        if (data == null || data.size() == 0) {
                            ToastUtil.showToast(getActivity(), "尚无新数据！");
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                        } else {
                            rvYuDing.setVisibility(View.VISIBLE);
                            if (data != null && data.size() > 0) {
                                // The loop body never uses i. Each pass builds an adapter over the
                                // whole list and sets the same listeners, so the RecyclerView ends
                                // up with the adapter from the last pass. With 3 rows, three
                                // adapters are created and the third one stays.
                                for (int i = 0; i < data.size(); i++) {
                                    mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), data);
                                    rvYuDing.setAdapter(mAdapter2);
                                    mAdapter2.notifyDataSetChanged();
                                    // The cancel callback reads the order id from this reply's
                                    // list at the tapped position and sends it to the refund
                                    // request.
                                    mAdapter2.setClickListenerCancel(new MineYunCaiOrderAdapter2.OnItemClickListenerCancel() {
                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            String orderId = baseEntity.getData().get(pos).getId();
                                            cancelOrder(orderId, pos);
                                        }
                                    });
                                    // type 0 calls cd, 1 calls sureHasGo and 2 calls clearNopay.
                                    // Any other type does nothing, because the checks are separate
                                    // ifs with no else branch.
                                    mAdapter2.setCdListener(new MineYunCaiOrderAdapter2.CdListener() {
                                        @Override
                                        public void onItemClick(int pos, int type) {
                                            String id = baseEntity.getData().get(pos).getId();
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
                                    // A long press only opens the confirmation dialog. The delete
                                    // request is sent only if the user confirms.
                                    mAdapter2.setOnItemLongClickListener(new MineYunCaiOrderAdapter2.OnItemLongClickListener() {
                                        @Override
                                        public void onLoneItemClick(View view, int pos) {
                                            isDeleteOrader(pos);
                                        }
                                    });
                                    // Opens RestaurantActivity for the tapped row's restaurant,
                                    // passed under the extra key "restaurantId".
                                    mAdapter2.setClickListenerNext(new MineYunCaiOrderAdapter2.OnItemClickListenerNext() {
                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            List<YcOrderBean2> data = baseEntity.getData();
                                            Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                            intent.putExtra("restaurantId", data.get(pos).getRestaurantId());
                                            startActivity(intent);
                                        }
                                    });
                                    // A plain row tap opens MineDetailOrderActivity with the order
                                    // id under "yun_can_id".
                                    mAdapter2.setClickListener(new MineYunCaiOrderAdapter2.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            List<YcOrderBean2> data = baseEntity.getData();
                                            Intent intent = new Intent(getActivity(), MineDetailOrderActivity.class);
                                            intent.putExtra("yun_can_id", data.get(pos).getId());
                                            startActivity(intent);
                                        }
                                    });
                                    // The pay tap stores the order id in the fragment field
                                    // orderIds and the restaurant id in resId, then loads the pay
                                    // methods for that restaurant. The order is paid later, once
                                    // the user picks a method.
                                    mAdapter2.setClickListenerZhifu(new MineYunCaiOrderAdapter2.OnItemClickListenerZhifu() {
                                        private String resId;

                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            List<YcOrderBean2> data = baseEntity.getData();

                                            // The guard skips the whole pay flow when the list is
                                            // null or empty.
                                            if (data != null && data.size() > 0) {
                                                resId = data.get(pos).getRestaurantId();
                                                String id = data.get(pos).getId();
                                                orderIds = id;
                                                getPayMethod(resId);
                                            }

                                        }
                                    });
                                    // The comment callback reads the fragment field data and
                                    // starts MineCommentActivity with request code 1000.
                                    // onActivityResult matches that code and reloads the list when
                                    // the comment screen returns.
                                    mAdapter2.setClickListenerComment(new MineYunCaiOrderAdapter2.OnItemClickListenerComment() {
                                        private String foodName;
                                        private String idss;

                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            String logo = data.get(pos).getLogo();
                                            List<YcOrderBean2.FoodListBean> foodList = data.get(pos).getFoodList();
                                            resId1 = data.get(pos).getRestaurantId();
                                            foodName = null;
                                            idss = data.get(pos).getId();
                                            if (foodList != null && foodList.size() > 0) {
                                                // After the loop foodName holds the last food's
                                                // name; with an empty food list it stays null.
                                                for (int j = 0; j < foodList.size(); j++) {
                                                    foodName = foodList.get(j).getFoodName();
                                                }
                                                idss = data.get(pos).getId();
                                            }
                                            Intent intent = new Intent(getActivity(), MineCommentActivity.class);
                                            intent.putExtra("restaurantId", resId1);
                                            intent.putExtra("billId", idss);
                                            intent.putExtra("foodName", foodName);
                                            intent.putExtra("restaurantLogo", logo);
                                            startActivityForResult(intent, 1000);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<YcOrderBean2>> baseEntity) throws Exception {
                        // On an error code the list is hidden and the empty image shown; a later
                        // reply with rows shows the list again.
                        rvYuDing.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setEmptyImage(R.mipmap.empty);
                        loadingLayout.showEmpty();

                    }

                    // A network failure only shows a toast. The list, the empty view and any open
                    // dialog are left as they were.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络请求异常！");
                    }
                });
    }


    /**
     * Result of Sh256.shaEncrypt on the last password entered. payMethod reads this field instead
     * of taking a parameter, and sends it only for methods 1 and 2.
     */
    private String jiaMiPass;
    /**
     * Every pay method returned by the last getPayMethod reply, before filtering.
     */
    List<PayMethodBackBean> payMethodBackBeanList;
    /**
     * The subset of payMethodBackBeanList whose type is the string "1". Only these entries appear
     * in the method dialog.
     */
    List<PayMethodBackBean> payTypeOneList;
    /**
     * Set when a pay button is tapped and read only when a method is chosen or a password entered.
     * Tapping another order's pay button in between changes which order payMethod sends.
     */
    private String orderIds;
    /**
     * Raw password from the popup. It is kept after hashing, but only jiaMiPass is sent.
     */
    private String password;
    /**
     * Restaurant id set by the comment callback and passed to MineCommentActivity as
     * "restaurantId".
     */
    private String resId1;

    /**
     * 选择支付方式
     */
    private void showDialogUnPay(final List<PayMethodBackBean> pmbb) {
        // A null or empty list returns without showing a dialog. This happens when the reply has
        // no method with type "1".
        if (pmbb == null || pmbb.size() <= 0) {
            return;
        }
        // The names are built in the same order as pmbb, so the tapped index i maps back to the
        // same entry. For example, with keys [1, 4], tapping the second item calls
        // payMethod(orderIds, 4).
        String[] name = new String[pmbb.size()];
        for (int i = 0; i < pmbb.size(); i++) {
            name[i] = pmbb.get(i).getName();
        }
        LogUtils.d("asdddxxxxxsssdd==---" + name.length);
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("选择支付方式");
        alert.setCancelable(true);
        alert.setItems(name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Keys 1 and 2 first open a password popup anchored on the list, then pay with
                // that key as the method. Key 4 pays at once without a password, and any other key
                // does nothing.
                if ((pmbb.get(i).getKey() == 1)) {
                    PopupwindowPwdM popupwindowPwd = new PopupwindowPwdM(mActivity, rvYuDing);
                    popupwindowPwd.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                        @Override
                        public void pwdInputed(String pwd) {
                            password = pwd;
                            // The hash must be stored before payMethod runs, because payMethod
                            // reads jiaMiPass from the field when it builds the request.
                            jiaMiPass = Sh256.shaEncrypt(password);
                            payMethod(orderIds, 1);
                        }
                    });
                    popupwindowPwd.showPop();

                }
                if ((pmbb.get(i).getKey() == 2)) {
                    PopupwindowPwdM popupwindowPwd = new PopupwindowPwdM(mActivity, rvYuDing);
                    popupwindowPwd.setPwdInputListener(new PopupwindowPwdM.PwdInputListener() {
                        @Override
                        public void pwdInputed(String pwd) {
                            password = pwd;
                            jiaMiPass = Sh256.shaEncrypt(password);
                            payMethod(orderIds, 2);
                        }
                    });
                    popupwindowPwd.showPop();
                }
                if ((pmbb.get(i).getKey() == 4)) {
                    payMethod(orderIds, 4);
                }
            }
        });
        alert.show();
    }
    private List<String> mListPay;

    /**
     * Asks the server which pay methods userId can use at the given restaurant. The request body
     * is built the same way as in the other requests.
     */
    void getPayMethod(String restaurantId) {
        mListPay = new ArrayList<>();
        Gson gson = new Gson();
        PayMethodRequestBean bean = new PayMethodRequestBean();
        bean.setUserId(userId);
        bean.setRestaurantId(restaurantId);
        String json = gson.toJson(bean);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .getPayMethod(body)
                .compose(setThread())
                .subscribe(new BaseObserver<List<PayMethodBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        // Only status 0 goes on to the method dialog. Any other status shows the
                        // server's message.
                        if (baseEntity.getStatus() == 0) {
                            payMethodBackBeanList = baseEntity.getData();
                            payTypeOneList = new ArrayList<>();
                            if (payMethodBackBeanList != null && payMethodBackBeanList.size() > 0) {
                                for (int i = 0; i < payMethodBackBeanList.size(); i++) {
                                    // The type is compared as the string "1". For example, types
                                    // "1", "2", "1" leave two entries in payTypeOneList.
                                    if (payMethodBackBeanList.get(i).getType().equals("1")) {
                                        payTypeOneList.add(payMethodBackBeanList.get(i));
                                    }
                                }
                                showDialogUnPay(payTypeOneList);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }


                });
    }

    /**
     * 支付动作
     *
     * @param orderId
     */
    void payMethod(String orderId, final int payMethod) {
        // Opens a dialog before the request is sent. The success path and both error callbacks
        // close it again.
        showDialog(true);
        Gson gson = new Gson();
        PayRequestBean bean = new PayRequestBean();
        bean.setUserId(userId);
        bean.setOrderId(orderId);
        bean.setPayMethod(payMethod);
        // The hashed password is attached only for methods 1 and 2. Method 4 is sent without one.
        if (payMethod == 2 || payMethod == 1) {
            bean.setPassword(jiaMiPass);
        }
        String json = gson.toJson(bean);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .payMethod(body)
                .compose(setThread())
                .subscribe(new BaseObserver<PayBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayBackBean> baseEntity) throws Exception {

                        if (baseEntity.getStatus() == 0) {
                            // A successful payment reloads the list. For method 4 a second
                            // lazyLoad follows, so two order queries are sent.
                            lazyLoad();
                            if (payMethod == 4) {
                                // Sets the shared static ConfigRH.fragment3Flag to 1 before
                                // handing off to WeChat.
                                ConfigRH.fragment3Flag = 1;
                                lazyLoad();
                                // Opens the release build of a WeChat mini program through the
                                // WeChat SDK. The page path comes from the PayBackBean's reqPath
                                // in the reply.
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = baseEntity.getData().getReqPath();////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                            } else {
                                ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        }
                        // Runs after either branch, so the dialog closes whether or not the status
                        // was 0.
                        showDialog(false);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayBackBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络访问异常！");
                    }


                });
    }

    /**
     * 接口处理订单
     * 取消订单
     *
     * @param orderId
     */
    private void cancelOrder(String orderId, final int pos) {
        // Sends the order id, wrapped in a UserBean's id field, to the refund request. No dialog
        // is opened first.
        Gson gson = new Gson();
        UserBean ucOderBean = new UserBean();
        ucOderBean.setId(orderId);
        String json = gson.toJson(ucOderBean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .refund(body)
                .compose(setThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserBean> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            lazyLoad();
                        }
                        // Statuses other than 0 and -1 show no toast; onCodeError shows the
                        // server message and reloads.
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "取消订单操作失败！");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> baseEntity) throws Exception {
                        // The error-code branch shows the server's message and reloads without
                        // calling showDialog(false).
                        ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        lazyLoad();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }


                });
    }

    /**
     * 确认后删除订单
     *
     * @param pos
     */
    private void isDeleteOrader(final int pos) {
        // Opens a two-button confirmation dialog. "取消" only dismisses it, and "确认" deletes the
        // order at pos.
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
                // The id is read from data before the dialog closes; deleteOrder reloads the list
                // once the delete succeeds.
                deleteOrder(data.get(pos).getId());
                selfDialog.dismiss();
            }
        });
    }

    /**
     * 删除订单
     *
     * @param orderId
     */
    private void deleteOrder(String orderId) {
        // Sends the order id to deleteOrder. A successful reply shows the same toast text as
        // cancelOrder.
        Gson gson = new Gson();
        UserBean ucOderBean = new UserBean();
        ucOderBean.setId(orderId);
        String json = gson.toJson(ucOderBean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .deleteOrder(body)
                .compose(setThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserBean> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "取消订单操作成功！");
                            // The adapter is notified, then the list is reloaded from the server.
                            mAdapter2.notifyDataSetChanged();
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
                    protected void onCodeError(BaseEntity<UserBean> baseEntity) throws Exception {
                        ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        lazyLoad();
                    }


                });
    }

    /**
     * 出单
     */
    private void cd(String orderId, final int pos) {
        // Sends the order id to the cd request. On status 0 it redraws row pos, then reloads the
        // whole list.
        Gson gson = new Gson();
        UserBean ucOderBean = new UserBean();
        ucOderBean.setId(orderId);
        String json = gson.toJson(ucOderBean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .cd(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "出单操作成功！");
                            // Needs mAdapter2 to be set, which holds once a reply with rows has
                            // built the adapter that delivered this tap.
                            mAdapter2.notifyItemChanged(pos);
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "出单操作失败！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        lazyLoad();
                    }


                });
    }

    /**
     * 确认送达
     */
    void sureHasGo(String orderId, final int pos) {
        // Sends the order id to sureCome. It handles the reply like cd: a toast, a redraw of row
        // pos, then a reload on status 0.
        Gson gson = new Gson();
        UserBean ucOderBean = new UserBean();
        ucOderBean.setId(orderId);
        String json = gson.toJson(ucOderBean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .sureCome(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "确认送达成功！");
                            mAdapter2.notifyItemChanged(pos);
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "确认送达失败！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        lazyLoad();
                    }

                });
    }

    /**
     * Sends the order id to clearNopay and reloads on status 0. The pos argument is not used to
     * update the adapter here.
     */
    void clearNopay(String orderId, final int pos) {
        Gson gson = new Gson();
        UserBean ucOderBean = new UserBean();
        ucOderBean.setId(orderId);
        String json = gson.toJson(ucOderBean);
        LogUtils.d("adddddd===" + json);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        RetrofitFactory.getInstence().API()
                .clearNopay(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        if (status == 0) {
                            ToastUtil.showToast(getActivity(), "已清空！");
                            lazyLoad();
                        }
                        if (status == -1) {
                            ToastUtil.showToast(getActivity(), "清空失败！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getActivity(), "网络数据访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        // An error code shows the server's message and reloads the list, so rows
                        // the server changed still refresh.
                        ToastUtil.showToast(getActivity(), baseEntity.getMsg());
                        lazyLoad();
                    }


                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, used by the comment screen, triggers a reload. The result code
        // and the returned intent are not checked.
        if (requestCode == 1000) {
            lazyLoad();
        }
    }

    @Override
    protected int setContentView() {
        // Layout inflated for this fragment. It must contain rv_yu_ding and load_layout for the
        // two ButterKnife bindings.
        return R.layout.fragment_yun_can_yd;
    }
}
