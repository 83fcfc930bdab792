/*
 * Runs a checkout screen for one restaurant. On start it loads the cart, or the items of an
 * existing order when the orderId extra is set. It then chains requests for the order types, the
 * payment methods and the yhq list, and loads a balance that caps the dyj deduction. Every total
 * shown is rebuilt from the shared fields xj, yhq, psf and double_dyj in the form xj - yhq + psf -
 * double_dyj. Submitting creates or updates the order, then payMethod pays it directly, after a
 * password popup, or by opening a WeChat mini-program. EventBus "close" events and onResume then
 * move the user to the order list.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.AllowanceBackBean;
import com.evdavik.polo.bean.AllowanceBean;
import com.evdavik.polo.bean.CanclePayRequestBean;
import com.evdavik.polo.bean.restaurant.CartDetailBackBean;
import com.evdavik.polo.bean.restaurant.CountCartRequestBean;
import com.evdavik.polo.bean.restaurant.PayBackBean;
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.bean.restaurant.PayMethodRequestBean;
import com.evdavik.polo.bean.restaurant.PayRequestBean;
import com.evdavik.polo.bean.restaurant.PsfBackBean;
import com.evdavik.polo.bean.restaurant.PsfRequestBean;
import com.evdavik.polo.bean.restaurant.RestaurantInfoBackBean;
import com.evdavik.polo.bean.restaurant.RestaurantInfoRequestBean;
import com.evdavik.polo.bean.restaurant.SubmitOrderRequestBean;
import com.evdavik.polo.bean.restaurant.TypeOfUseBackBean;
import com.evdavik.polo.bean.restaurant.TypeOfUseRequestBean;
import com.evdavik.polo.bean.restaurant.YhqBean;
import com.evdavik.polo.bean.restaurant.YhqOuterBean;
import com.evdavik.polo.bean.restaurant.YhqRequestBean;
import com.evdavik.polo.databinding.ActivityXdRBinding;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.MineAddressListActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.evdavik.polo.util.DoubleUtil;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.GlideCircleTransform;
import com.evdavik.polo.utils.Sh256;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.PopupwindowPwdR;
import com.evdavik.polo.widgets.PopupwindowYhq;
import com.evdavik.polo.widgets.PopupwindowZffs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the extras rid, rname, rlogo and orderId, with orderId set to "" for a new order.
 * getStringExtra returns null for a missing extra, and the equals calls in initContentView would
 * then throw. jumpFrom is optional and defaults to -1.
 */
public class XdActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_psf)
    RelativeLayout rl_psf;
    @BindView(R.id.tv_psf)
    TextView tv_psf;
    @BindView(R.id.tv_xj)
    TextView tv_xj;
    @BindView(R.id.tv_hj)
    TextView tv_hj;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_shdz)
    TextView tv_shdz;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_ch)
    EditText edt_ch;
    @BindView(R.id.edt_rs)
    EditText edt_rs;
    @BindView(R.id.edt_cjsl)
    EditText edt_cjsl;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.rl_sj)
    RelativeLayout rl_sj;
    @BindView(R.id.rl_zw)
    RelativeLayout rl_zw;
    @BindView(R.id.rl_ch)
    RelativeLayout rl_ch;
    @BindView(R.id.ll_common_cart)
    LinearLayout ll_common;
    @BindView(R.id.iv_shoplogo)
    ImageView iv_shoplogo;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.rl_jcrs)
    RelativeLayout rl_jcrs;
    @BindView(R.id.rl_yhq)
    RelativeLayout rl_yhq;
    @BindView(R.id.tv_yhqts)
    TextView tv_yhqts;
    @BindView(R.id.rl_tjdd)
    RelativeLayout rl_tjdd;
    @BindView(R.id.edt_num_dyj)
    EditText edt_num_dyj;
    @BindView(R.id.rl_dyj)
    RelativeLayout rl_dyj;
    @BindView(R.id.rb_dyj_nouse)
    RadioButton rb_dyj_nouse;
    @BindView(R.id.rg_dyj)
    RadioGroup rg_dyj;
    @BindView(R.id.tv11)
    TextView tv11;
    /**
     * Set when a submit request goes out and cleared only if that request fails. It blocks a
     * second submit and tells onResume that the user is coming back from the payment step.
     */
    boolean ifSubmitOrder=false;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    /**
     * Chosen order type; -1 means none, which both submit methods reject. It takes the checked
     * radio button's id, which getTypeOfUse sets to the server key. It is preset to 1 when an
     * existing order is opened.
     */
    int type=-1;
    /**
     * Restaurant id from the intent; every request built in this class sends it.
     */
    String rid;
    /**
     * Filled from the saved latest address or from the address picker result; submit requires it
     * only for type 4.
     */
    String addressId;
    String logo;
    String name;
    /**
     * Backs the "file_config" preferences that hold userId, the account mobile and the latest
     * address values used when type 4 is picked.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    ActivityXdRBinding activityXdRBinding;
    @Override
    public void initViews() {

    }

    /**
     * Builds the screen from the intent. It binds views, registers for events, loads the header,
     * items and balance, and installs the listeners that keep type and totals in step.
     */
    @Override
    public void initContentView() {
        // rid must be read before any request below is built, since each of them sends it.
        rid = getIntent().getStringExtra("rid");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        // ButterKnife.bind must run after the content view is set so the @BindView views exist.
        // The EventBus register here pairs with the unregister in onDestroy.
        activityXdRBinding = DataBindingUtil.setContentView(this, R.layout.activity_xd_r);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        tvTitle.setText("下单");
        getIntent().getStringExtra("rname");
        getIntent().getStringExtra("rlogo");
        // The passed logo and name are used only when both are non-empty. Otherwise the server is
        // asked for them, so a blank rname with a valid rlogo still goes through
        // getRestaurantInfo.
        if (!getIntent().getStringExtra("rlogo").equals("")&&!getIntent().getStringExtra("rname").equals("")) {
            Glide.with(getApplicationContext())
                    .load(getIntent().getStringExtra("rlogo"))
                    .transform(new GlideCircleTransform(getApplicationContext()))
                    .error(R.mipmap.r_moren)
                    .into(iv_shoplogo);
            tv_shopname.setText(getIntent().getStringExtra("rname"));
        }else {
            Log.i("AAAA","请求");
            getRestaurantInfo();
        }
        // A jumpFrom of 1 makes both cart requests send orderId as well.
        jumpFrom=getIntent().getIntExtra("jumpFrom",-1);
        orderId=getIntent().getStringExtra("orderId");
        // An empty orderId means a new order from the cart: the rl_zw and rl_ch rows show and
        // cartDetail loads the items. Otherwise cartDetail1 loads the existing order's items, type
        // starts at 1 and both rows are hidden.
        if (orderId.equals("")) {
            rl_zw.setVisibility(View.VISIBLE);
            rl_ch.setVisibility(View.VISIBLE);
            cartDetail();
        }else {
            type=1;
            rl_ch.setVisibility(View.GONE);
            rl_zw.setVisibility(View.GONE);
            cartDetail1();
        }
        // getAllowance runs alongside the cart requests. Until its reply arrives double_can_use is
        // 0, so the watcher refuses any positive dyj amount typed before then.
        getAllowance();
        // Checking the "no use" button first keeps the amount field hidden and double_dyj at 0
        // until the user picks the other button.
        rb_dyj_nouse.setChecked(true);
        rg_dyj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Switching back to rb_dyj_nouse zeroes the deduction and clears the field. The
               // cleared text also reaches the watcher, which redraws the subtotal and total
               // without it.
               switch (checkedId){
                   case R.id.rb_dyj_nouse:
                       double_dyj=0;
                       edt_num_dyj.setText("");
                       edt_num_dyj.setVisibility(View.INVISIBLE);
                       break;
                   case R.id.rb_dyj_use:
                       edt_num_dyj.setVisibility(View.VISIBLE);
                       break;
               }
            }
        });
        // The watcher checks and applies the dyj amount on every edit of edt_num_dyj.
        edt_num_dyj.addTextChangedListener(watcher);
        // 就餐方式的按钮 id 即类型，4 时显示收货地址和配送费
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int type) {
                // The checked id is the server key stored as the button id, so it is copied
                // straight into type.
                XdActivity.this.type = type;
                // Type 4 shows the address and fee rows and hides the diner count. The phone comes
                // from the last-used address phone, falling back to the account mobile. A saved
                // address id starts getPsf, and the saved address and name fill their fields.
                // Example total: xj 50, yhq 5, psf 3 and double_dyj 10 give 38.00.
                if (XdActivity.this.type == 4) {
                    rl_address.setVisibility(View.VISIBLE);
                    rl_jcrs.setVisibility(View.GONE);
                    rl_psf.setVisibility(View.VISIBLE);
                    tv_hj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj-yhq +psf-double_dyj));
                    rl_sj.setVisibility(View.VISIBLE);
                    sharedPreferencesHelper.getString("latestaddressPhone", null);
                    sharedPreferencesHelper.getString("latestaddressId", null);
                    if (sharedPreferencesHelper.getString("latestaddressPhone", null) == null)
                        edt_phone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    else
                        edt_phone.setText(sharedPreferencesHelper.getString("latestaddressPhone", ""));
                    if (sharedPreferencesHelper.getString("latestaddressId", null) != null) {
                        addressId = sharedPreferencesHelper.getString("latestaddressId", null);
                        getPsf();
                    }
                    if (sharedPreferencesHelper.getString("latestaddress", null) != null) {
                        tv_shdz.setText(sharedPreferencesHelper.getString("latestaddress", null));
                    }
                    if (sharedPreferencesHelper.getString("latestName", null) != null) {
                        edt_ch.setText(sharedPreferencesHelper.getString("latestName", null));
                        edt_ch.setSelection(edt_ch.getText().length());
                    }
                } else if (XdActivity.this.type == 5) {
                    // Type 5 and every other type take the same steps. The account mobile replaces
                    // the phone, the diner count shows, the address and fee rows hide, and psf is
                    // zeroed so later totals leave it out.
                    edt_phone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    rl_jcrs.setVisibility(View.VISIBLE);
                    rl_address.setVisibility(View.GONE);
                    rl_psf.setVisibility(View.GONE);
                    psf = 0;
                    rl_sj.setVisibility(View.VISIBLE);
                    tv_hj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj-yhq-double_dyj));
                } else {
                    edt_phone.setText(sharedPreferencesHelper.getString("mobile", ""));
                    rl_jcrs.setVisibility(View.VISIBLE);
                    rl_address.setVisibility(View.GONE);
                    rl_psf.setVisibility(View.GONE);
                    psf = 0;
                    rl_sj.setVisibility(View.VISIBLE);
                    tv_hj.setText("合计¥" + DoubleUtil.getTwoDecimal(xj-yhq-double_dyj));
                }

            }
        });



    }

    /**
     * Runs whenever the screen returns to the front, including coming back from the payment step.
     * With payMethod 4 and an existing orderId it cancels the pending payment through ifCanclePay.
     * Otherwise it posts "close", which finishes this screen, and opens the order list. Before any
     * submit the flag is false and nothing extra happens.
     */
    @Override
    protected void onResume() {
        if (ifSubmitOrder) {
            if (payMethod == 4 && !orderId.equals("")) {
                Log.i("AAAA", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                ifCanclePay();
                Log.i("AAAA", "kkkkkkkkkkkkkkkkkkkkkkkkk");
            } else {
                EventBus.getDefault().post(new MessageEvent("close"));
                startActivity(new Intent(this, MineYcOrderActivity.class));
            }
        }
        super.onResume();
    }

    CartDetailBackBean cartDetailBackBean;
    /**
     * Scratch references reused for each inflated row; each row is added to ll_common before the
     * next iteration overwrites them.
     */
    View item_xd;
    ImageView iv_xd;
    TextView tv_tjdd_name, tv_tjdd_num, tv_tjdd_price;
    /**
     * Item total from the server and the base of every total shown on this screen.
     */
    double xj;
    /**
     * Existing order id from the intent, or "" for a new order. The orderId parameter of payMethod
     * shadows it.
     */
    String orderId;
    /**
     * Order id that the password popup callback pays: the id returned by submitOrder, or orderId
     * itself for submitOrder1.
     */
    String orderTempId;
    /**
     * Subtotal after yhq and the dyj deduction. It starts at xj and is handed to the yhq popup.
     */
    double double_new_xj;
    int jumpFrom=-1;
    /**
     * Loads the cart for rid and the user and inflates one item_tjdd row per food entry into
     * ll_common, then sets xj and the shown totals. Only on status 0 does it go on to getTypeOfUse
     * and getYhq. A failed cart load therefore leaves the type buttons, payment methods and yhq
     * list unloaded.
     */
    void cartDetail() {
        Gson gson=new Gson();
        CountCartRequestBean countCartRequestBean=new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);
        if (jumpFrom==1){
            countCartRequestBean.setOrderId(orderId);
        }
        String json=gson.toJson(countCartRequestBean);
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .cartDetail(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<CartDetailBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            cartDetailBackBean=baseEntity.getData();
                            for (int i = 0; i < cartDetailBackBean.getFoodList().size(); i++) {
                                item_xd = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tjdd, null);
                                iv_xd = (ImageView) item_xd.findViewById(R.id.iv_tjdd);

                                Glide.with(getApplicationContext())
                                        .load(cartDetailBackBean.getFoodList().get(i).getValues().getImage_url())
                                        .error(R.mipmap.r_moren)
                                        .into(iv_xd);
                                tv_tjdd_name = (TextView) item_xd.findViewById(R.id.tv_tjdd_name);
                                tv_tjdd_name.setText(cartDetailBackBean.getFoodList().get(i).getValues().getName());
                                tv_tjdd_num = (TextView) item_xd.findViewById(R.id.tv_tjdd_num);
                                tv_tjdd_num.setText(cartDetailBackBean.getFoodList().get(i).getValues().getNum() + "");
                                tv_tjdd_price = (TextView) item_xd.findViewById(R.id.tv_tjdd_price);
                                // Row price is quantity times unit price; for example, 3 at 12.5
                                // gives 37.5 before rounding.
                                tv_tjdd_price.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getFoodList().get(i).getValues().getNum() * cartDetailBackBean.getFoodList().get(i).getValues().getUnit_price()));
                                ll_common.addView(item_xd);

                            }

                            tv_xj.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                            // xj and double_new_xj restart at the server total. The total shown at
                            // this point leaves out any yhq, psf or dyj that may already be set.
                            xj=cartDetailBackBean.getTatolPrice();
                            double_new_xj=cartDetailBackBean.getTatolPrice();
                            tv_hj.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                            getTypeOfUse();
                            getYhq();
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
  /**
   * Same as cartDetail but uses the existing-order endpoint. Each row's price here is also rounded
   * to two decimals.
   */
  void cartDetail1() {
      Gson gson=new Gson();
      CountCartRequestBean countCartRequestBean=new CountCartRequestBean();
      countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
      countCartRequestBean.setRestaurantId(rid);
      if (jumpFrom==1){
          countCartRequestBean.setOrderId(orderId);
      }
      String json=gson.toJson(countCartRequestBean);
      RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
      RetrofitFactory.getInstence().API().cartDetail1(requestBody)
              .compose(setThread())
              .subscribe(new BaseObserver<CartDetailBackBean>() {
                  @Override
                  protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                      if (baseEntity.getStatus()==0){
                          cartDetailBackBean = baseEntity.getData();
                          for (int i = 0; i < cartDetailBackBean.getFoodList().size(); i++) {
                              item_xd = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tjdd, null);
                              iv_xd = (ImageView) item_xd.findViewById(R.id.iv_tjdd);
                              Glide.with(getApplicationContext())
                                      .load(cartDetailBackBean.getFoodList().get(i).getValues().getImage_url())
                                      .error(R.mipmap.r_moren)
                                      .into(iv_xd);
                              tv_tjdd_name = (TextView) item_xd.findViewById(R.id.tv_tjdd_name);
                              tv_tjdd_name.setText(cartDetailBackBean.getFoodList().get(i).getValues().getName());
                              tv_tjdd_num = (TextView) item_xd.findViewById(R.id.tv_tjdd_num);
                              tv_tjdd_num.setText(cartDetailBackBean.getFoodList().get(i).getValues().getNum() + "");
                              tv_tjdd_price = (TextView) item_xd.findViewById(R.id.tv_tjdd_price);
                              tv_tjdd_price.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getFoodList().get(i).getValues().getNum() * cartDetailBackBean.getFoodList().get(i).getValues().getUnit_price()));
                              ll_common.addView(item_xd);
                          }
                          tv_xj.setText("¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                          xj=cartDetailBackBean.getTatolPrice();
                          double_new_xj=cartDetailBackBean.getTatolPrice();
                          tv_hj.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
                          getTypeOfUse();
                          // The existing-order path asks for its yhq list through getYhq1 rather
                          // than getYhq.
                          getYhq1();
                      }else {
                          ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                      }

                  }

                  @Override
                  protected void onCodeError(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                      ToastUtil.showToast(mContext,baseEntity.getMsg());
                  }

                  @Override
                  protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                      ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                  }
              });


    }
    /**
     * Formats only the time of day in the default locale, so 14:30 on any date gives "14:30:00".
     * The date part does not reach otime.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(date);
    }
    /**
     * Creates a new order from the cart. Validation returns early with a toast, first for type 4
     * without addressId, then for no type. On status 0 the response data is the new order id. With
     * payMethod 4 and a non-zero total it pays at once; otherwise it opens the password popup,
     * which pays orderTempId after input.
     */
    void submitOrder(){

       Gson gson=new Gson();
        SubmitOrderRequestBean  submitOrderRequestBean=new SubmitOrderRequestBean();
        submitOrderRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        submitOrderRequestBean.setRestaurantId(rid);
        if (type==4) {
            if (addressId == null||addressId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "还没有选择地址呢，亲");
                return;
            }
        }
        submitOrderRequestBean.setAddressId(addressId);
        if (type==-1){
            ToastUtil.showToast(getApplicationContext(),"请选择就餐方式，亲");
            return;
        }
        submitOrderRequestBean.setType(type);
        // Empty diner and tableware fields send 0; other text goes through Integer.valueOf, so "3"
        // sends 3.
        submitOrderRequestBean.setMemberNum(edt_rs.getText().toString().equals("")?0:Integer.valueOf(edt_rs.getText().toString()));
        submitOrderRequestBean.setTablewareNum(edt_cjsl.getText().toString().equals("")?0:Integer.valueOf(edt_cjsl.getText().toString()));
        // The same bz note is sent as both description and remarks. luckId is "" when no yhq entry
        // was chosen.
        submitOrderRequestBean.setDescription(bz);
        submitOrderRequestBean.setDistributionTime(otime);
        submitOrderRequestBean.setLuckId(luckId);
        submitOrderRequestBean.setMemberPhone(edt_phone.getText().toString());
        submitOrderRequestBean.setMemberName(edt_ch.getText().toString());
        submitOrderRequestBean.setRemarks(bz);
        submitOrderRequestBean.setTakeOutOrigin(3);
        String json=gson.toJson(submitOrderRequestBean);
        // This check comes after validation, so a missing address or type still gets its own
        // message. The flag is cleared only when the request fails. While set, later taps only show the
        // "processing" toast, and onResume treats the screen as having submitted.
        if (ifSubmitOrder){
            ToastUtil.showToast(getApplicationContext(),"订单正在处理中，请稍后...");
           return;
        }
        ifSubmitOrder =true;
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence().API().submitOrder(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            if (payMethod==4) {
                                // A total of exactly 0 takes the password route, since payMethod
                                // sends a password for method 4 only in that case. For example, xj
                                // 20, yhq 5, psf 0 and double_dyj 15 give 0.
                                if (xj-yhq+psf-double_dyj==0){
                                    orderTempId=baseEntity.getData().toString();
                                    showPassWordPop();
                                }else {
                                    payMethod(baseEntity.getData().toString(),payMethod);
                                }
                            } else {
                                //输入支付密码
                                orderTempId=baseEntity.getData().toString();
                                showPassWordPop();
                            }


                        }else {
                            ifSubmitOrder =false;
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        ifSubmitOrder =false;
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ifSubmitOrder =false;
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Same validation and request as submitOrder, plus the existing orderId, sent to the
     * submitOrder1 endpoint. On success the password route pays orderId itself, while the direct
     * method-4 route pays the id in the response data.
     */
    void submitOrder1(){
        Gson gson=new Gson();
        SubmitOrderRequestBean  submitOrderRequestBean=new SubmitOrderRequestBean();
        submitOrderRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        submitOrderRequestBean.setRestaurantId(rid);
        if (type==4) {
            if (addressId == null||addressId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "还没有选择地址呢，亲");
                return;
            }
        }
        submitOrderRequestBean.setAddressId(addressId);
        if (type==-1){
            ToastUtil.showToast(getApplicationContext(),"请选择就餐方式，亲");
            return;
        }
        submitOrderRequestBean.setType(type);
        submitOrderRequestBean.setMemberNum(edt_rs.getText().toString().equals("")?0:Integer.valueOf(edt_rs.getText().toString()));
        submitOrderRequestBean.setTablewareNum(edt_cjsl.getText().toString().equals("")?0:Integer.valueOf(edt_cjsl.getText().toString()));
        submitOrderRequestBean.setDescription(bz);
        submitOrderRequestBean.setDistributionTime(otime);
        submitOrderRequestBean.setLuckId(luckId);
        submitOrderRequestBean.setMemberPhone(edt_phone.getText().toString());
        submitOrderRequestBean.setMemberName(edt_ch.getText().toString());
        submitOrderRequestBean.setRemarks(bz);

        submitOrderRequestBean.setTakeOutOrigin(3);
        // The activity's orderId is the order opened through the intent.
        submitOrderRequestBean.setOrderId(orderId);
        String json=gson.toJson(submitOrderRequestBean);
        if (ifSubmitOrder){
            ToastUtil.showToast(getApplicationContext(),"订单正在处理中，请稍后...");
            return;
        }
        ifSubmitOrder =true;
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence().API().submitOrder1(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            Log.i("AAAA","&&&&&&&"+baseEntity.getData().toString());
                            if (payMethod==4) {
                                if (xj-yhq+psf-double_dyj==0){
                                    orderTempId=orderId;
                                    showPassWordPop();
                                }else {
                                    payMethod(baseEntity.getData().toString(),payMethod);
                                }
                            } else {
                                //输入支付密码
                                orderTempId=orderId;
                                showPassWordPop();
                            }

                        }else {
                            ifSubmitOrder =false;
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        ifSubmitOrder =false;
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ifSubmitOrder =false;
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }

    PopupwindowPwdR popupwindowPwdR;

    /**
     * Builds a new password popup on each call, anchored on a freshly inflated copy of the screen
     * layout. The entered password goes into jyPwd, and payment then goes to orderTempId with the
     * current payMethod, so orderTempId must be set before this runs. The back-key callback stores
     * its flag in ifCloseXd, which ifClose reads.
     */
    void showPassWordPop() {
        popupwindowPwdR = new PopupwindowPwdR(this, LayoutInflater.from(this).inflate(R.layout.activity_xd_r, null));
        popupwindowPwdR.setPwdInputListener(new PopupwindowPwdR.PwdInputListener() {
            @Override
            public void pwdInputed(String pwd) {
                jyPwd = pwd;
                payMethod(orderTempId,payMethod);
            }
        });
        popupwindowPwdR.setKeyBackListener(new PopupwindowPwdR.KeyBackListener() {
            @Override
            public void keyBack(boolean k) {
                ifCloseXd=k;
            }
        });
        popupwindowPwdR.showPop();
    }
    /**
     * Selected payment method, 4 until the user picks another in showPopZf. Methods 1, 2 and 4 get
     * special handling when paying.
     */
    int payMethod=4;
    /**
     * Id of the chosen yhq entry; "" means none, and both the submit request and the watcher check
     * for that.
     */
    String luckId="";
    /**
     * Stays null until getPayMethod succeeds, so rl_zffs taps do nothing before then.
     */
    List<PayMethodBackBean> payMethodBackBeanList;
    /**
     * Fetches the payment methods for rid and only stores the list. getTypeOfUse calls it after
     * the order types have loaded.
     */
    void getPayMethod(){
        Gson gson =new Gson();
        PayMethodRequestBean payMethodRequestBean=new PayMethodRequestBean();
        payMethodRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        payMethodRequestBean.setRestaurantId(rid);
        String json=gson.toJson(payMethodRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getPayMethod(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<PayMethodBackBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            payMethodBackBeanList=baseEntity.getData();
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<PayMethodBackBean>> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Password from the popup; payMethod sends only its SHA-256 hash.
     */
    String jyPwd;
    /**
     * Position of the chosen entry in c_yhqBeanList, or -1 for none; it is passed back to the
     * popup so the popup can show it.
     */
    int current_yhq_index=-1;
    /**
     * Pays orderId with the amount xj - yhq + psf - double_dyj and sends double_dyj as integral.
     * Methods 1 and 2 always send the hashed password; method 4 sends it only when that amount is
     * 0. For method 4 a reply without reqPath goes to the order list, and a reply with one opens
     * the WeChat mini-program at that path while this screen stays open. Other methods, and any
     * non-zero status, open the order list and finish.
     */
    void payMethod(String orderId, final int payMethod) {
        Log.i("AAAA","支付时orderId"+orderId);
        showDialog(true);
       Gson gson=new Gson();
        PayRequestBean payRequestBean=new PayRequestBean();
        payRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        payRequestBean.setOrderId(orderId);
        // Example: xj 80, yhq 10, psf 4 and double_dyj 0 send 74, rounded to two decimals.
        payRequestBean.setMoney(DoubleUtil.getTwoDecimal(xj - yhq + psf-double_dyj));
        // The second setPayMethod overwrites the first, so the parameter is the value sent. The
        // password checks below read the field instead.
        payRequestBean.setPayMethod(XdActivity.this.payMethod);
        payRequestBean.setPayMethod(payMethod);
        if (XdActivity.this.payMethod==2||XdActivity.this.payMethod==1)
        payRequestBean.setPassword(Sh256.getSHA256(jyPwd));
        if (XdActivity.this.payMethod==4){
            if (xj-yhq+psf-double_dyj==0)
                payRequestBean.setPassword(Sh256.getSHA256(jyPwd));
        }
        payRequestBean.setIntegral(double_dyj);
        String json=gson.toJson(payRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence().API().payMethod(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<PayBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            // The branch is chosen by the field payMethod, not the parameter.
                            if (XdActivity.this.payMethod == 4) {
                                if(baseEntity.getData().getReqPath()==null){
                                    ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                                Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new MessageEvent("close"));}
                                else {
                                    // Opens the released mini-program through the WeChat SDK.
                                    // ifSubmitOrder stays true, so the next onResume either
                                    // cancels the pending payment or moves on to the order list.
                                    IWXAPI api = WXAPIFactory.createWXAPI(XdActivity.this, "YOUR_WX_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                                    req.path = baseEntity.getData().getReqPath();////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    api.sendReq(req);
                                }
                            } else {
                                ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                                Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new MessageEvent("close"));
                                finish();
                            }
                        }else {
                            // A non-zero status still leaves this screen for the order list, after
                            // the message is shown.
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                            Intent intent = new Intent(XdActivity.this, MineYcOrderActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new MessageEvent("close"));
                            finish();
                        }
                        // The dialog closes after whichever branch ran, including the ones that
                        // already called finish.
                        showDialog(false);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayBackBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Shows the method list with the current payMethod. The picked callback's integer replaces
     * payMethod as is, and the rest of this class compares that value with 1, 2 and 4. The label
     * goes to tv_zffs.
     */
    void showPopZf(List<PayMethodBackBean> list){
        PopupwindowZffs popupwindowZffs=new PopupwindowZffs(this,LayoutInflater.from(this).inflate(R.layout.activity_xd_r,null),list,payMethod);
        popupwindowZffs.setZfButtonLitener(new PopupwindowZffs.ZfButtonLitener() {
            @Override
            public void zfIndex(int which, String payMethod) {
                XdActivity.this.payMethod=which;
                tv_zffs.setText(payMethod);
            }
        });
        popupwindowZffs.showPop();

    }


    /**
     * Request 100 returns the note from RemarkActivity, and request 1000 returns a picked address.
     * A null data intent changes nothing for either code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode==100&&data!=null){
            bz=data.getStringExtra("bz");
            // The label shows at most the first 7 characters, so a 10-character note shows its
            // first 7; the full bz is still sent.
            if (bz.length()>=7){
                tv_bz.setText(bz.substring(0,7));
            }else {
                tv_bz.setText(bz);
            }

        }
        if (requestCode==1000&&data!=null){
            tv_shdz.setText(data.getStringExtra("address"));
            edt_ch.setText(data.getStringExtra("username"));
            edt_ch.setSelection(edt_ch.getText().length());
            addressId=(data.getStringExtra("id"));
            edt_phone.setText(data.getStringExtra("phone"));
            edt_phone.setSelection(edt_phone.getText().length());
            // A new address changes the fee, so getPsf fetches psf again and redraws the total.
            getPsf();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Defaults to true and is set by the password popup's back-key callback. ifClose resets it to
     * true after each flag 200 event, so a false value skips only one event.
     */
    boolean ifCloseXd=true;
    /**
     * Note text from RemarkActivity, or "" if none was entered.
     */
    String bz="";
    /**
     * Chosen time as HH:mm:ss, or "" until the picker confirms a time later than now.
     */
    String otime="";
    int yhq_canuse=0;
    /**
     * Routes taps for the bound rows and the back arrow.
     */
    @OnClick({R.id.iv_layout_back, R.id.rl_yhq, R.id.rl_bz, R.id.rl_zffs, R.id.rl_tjdd, R.id.rl_sj, R.id.rl_address})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_back:
                // clearCartOther only starts its request, and finish runs right away, so the reply
                // arrives after the screen has closed.
                clearCartOther();
                finish();
                break;

            case R.id.rl_zffs:
                // Taps made before getPayMethod has loaded the list are ignored.
                if (payMethodBackBeanList != null)
                  showPopZf( payMethodBackBeanList);
                  break;
            case R.id.rl_address:
                Intent intent = new Intent(getApplicationContext(), MineAddressListActivity.class);
                intent.putExtra("whoJump", 0);
                intent.putExtra("userId", sharedPreferencesHelper.getString("userId", ""));
                intent.putExtra("restaurantId", rid);
                // Request code 1000 must match the address branch in onActivityResult.
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_bz:
                Intent intentbz = new Intent(getApplicationContext(), RemarkActivity.class);
                intentbz.putExtra("bz", bz);
                startActivityForResult(intentbz, 100);
                break;
            case R.id.rl_tjdd:
                // An empty orderId goes to submitOrder; otherwise submitOrder1 updates the
                // existing order.
                if (orderId.equals(""))
                submitOrder();else
                    submitOrder1();
                break;
            case R.id.rl_sj:
                Date nowTime=new Date(System.currentTimeMillis());
                SimpleDateFormat sdf= new SimpleDateFormat("HH");
                String hour=sdf.format(nowTime);
                SimpleDateFormat sdft= new SimpleDateFormat("mm");
                String minute1=sdft.format(nowTime);
                double minute=Double.parseDouble(minute1);
                Calendar selectedDate = Calendar.getInstance();
                int year = selectedDate.get(Calendar.YEAR);
                int selectedMonth = selectedDate.get(Calendar.MONTH)+1;
                int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
                int selectedHour = selectedDate.get(Calendar.HOUR_OF_DAY);
                int selectedMinute = selectedDate.get(Calendar.MINUTE);
                int selectedSecond = selectedDate.get(Calendar.SECOND);
                Calendar startDate = Calendar.getInstance();
                // The range starts at the current moment. endDate keeps today's date with the time
                // fields Calendar.getInstance gave it.
                startDate.set(year, selectedMonth-1, selectedDay,selectedHour, selectedMinute, selectedSecond);
                Calendar endDate = Calendar.getInstance();
                endDate.set(year, selectedMonth-1, selectedDay);

                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Any time at or before the moment of selection is refused with a toast
                        // and leaves otime unchanged.
                        if(date.getTime()<=new Date().getTime()){
                            ToastUtil.showToast(getApplicationContext(), "时间不得早于现在");
                        }else {
                            otime = getTime(date);
                            tv_sj.setText(getTime(date));
                        }
                    }
                })
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .build();

                // The boolean flags pick which picker columns appear; the first and last are off.
                pvTime.show();
                break;


            case R.id.rl_yhq:
                // The yhq row opens only when getYhq or getYhq1 stored a non-empty list.
                if (yhqBeanList!=null&&yhqBeanList.size()!=0) {
                    showPop();
                }

                break;

        }

    }

    /**
     * Finishes this screen when a "close" MessageEvent arrives on the main thread, including the
     * ones this class posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(MessageEvent event) {
        if (event.getEventFlag().equals("close")) finish();
    }

    /**
     * On a flag 200 event, opens the order list and posts "close" unless the password popup last
     * reported false through keyBack. ifCloseXd then returns to true, so only one event is
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ifClose(MessageIntegerEvent event) {
        if (event.getFlag()==200){
            if (ifCloseXd) {
                Intent intent=new Intent(this, MineYcOrderActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent("close"));
            }
            ifCloseXd=true;
        }
    }

    /**
     * Used when the intent lacks the logo or name. It asks for restaurant rid at ConfigRH.lat and
     * ConfigRH.lang, then fills the circular logo and the name; the error image covers a failed
     * image load.
     */
    void getRestaurantInfo(){
        Gson gson=new Gson();
        RestaurantInfoRequestBean restaurantInfoRequestBean =new RestaurantInfoRequestBean();
        restaurantInfoRequestBean.setResId(rid);
        restaurantInfoRequestBean.setLatitude(ConfigRH.lat);
        restaurantInfoRequestBean.setLongitude(ConfigRH.lang);
        String json=gson.toJson(restaurantInfoRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getRestaurantInfo(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<RestaurantInfoBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            Glide.with(XdActivity.this).load(baseEntity.getData().getLogo())
                                    .transform(new GlideCircleTransform(getApplicationContext())).error(R.mipmap.r_moren).into(iv_shoplogo);
                            tv_shopname.setText(baseEntity.getData().getName());
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<RestaurantInfoBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Amount typed in edt_num_dyj. It is subtracted from the totals and sent as integral, and is 0
     * when unused or refused.
     */
    double double_dyj=0;
    /**
     * Upper bound for double_dyj, set by getAllowance; it stays 0 when the balance is 0.
     */
    double double_can_use=0;
    /**
     * Only logs whether a submit is pending; back-key handling is left to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (ifSubmitOrder){
                Log.i("AAAA","a");
            }else {
                Log.i("AAAA","b");
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initContentView, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
/**
 * Loads the user's getRestaurantVoucher balance. A balance of 0 hides rl_dyj and leaves
 * double_can_use at 0. Any other value shows the row with the amount and sets the cap that the
 * watcher checks.
 */
void getAllowance(){
        Gson gson=new Gson();
    AllowanceBean allowanceBean=new AllowanceBean();
        allowanceBean.setUserId(sharedPreferencesHelper.getString("userId",""));
    String json=gson.toJson(allowanceBean);
    RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
    RetrofitFactory.getInstence()
            .API()
            .getAllowance(requestBody)
            .compose(setThread())
            .subscribe(new BaseObserver<AllowanceBackBean>() {
                @Override
                protected void onSuccess(BaseEntity<AllowanceBackBean> baseEntity) throws Exception {
                    if (baseEntity.getStatus()==0){
                        Log.i("AAAA","我的抵用金-"+baseEntity.getData().getRestaurantVoucher());
                            if (baseEntity.getData().getRestaurantVoucher()==0){
                                rl_dyj.setVisibility(View.GONE);
                            }else {
                                rl_dyj.setVisibility(View.VISIBLE);
                                tv11.setText("抵用金"+baseEntity.getData().getRestaurantVoucher()+"元");
                                double_can_use=baseEntity.getData().getRestaurantVoucher();
                            }

                    }else {
                        ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                    }
                }

                @Override
                protected void onCodeError(BaseEntity<AllowanceBackBean> baseEntity) throws Exception {
                    ToastUtil.showToast(mContext,baseEntity.getMsg());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                }
            });
}
    /**
     * Cancels the pending payment for this activity's orderId. On success the order list opens and
     * "close" finishes this screen. On a non-zero status the dialog is closed and only a toast is
     * shown.
     */
    void ifCanclePay(){
        showDialog(true);
        Gson gson=new Gson();
        CanclePayRequestBean canclePayRequestBean =new CanclePayRequestBean();
        // The request carries only the activity's orderId, not orderTempId.
        canclePayRequestBean.setId(orderId);
        String json=gson.toJson(canclePayRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .canclePayOrder(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseEntity<Object> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            Log.i("AAAA","取消支付后调用");
                            showDialog(false);
                            // "close" is posted before the order list starts; this screen finishes
                            // through its own closeActivity subscriber.
                            EventBus.getDefault().post(new MessageEvent("close"));
                            Intent intent=new Intent(XdActivity.this,MineYcOrderActivity.class);
                            startActivity(intent);
                        }else {
                            showDialog(false);
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Object> baseEntity) throws Exception {
                        // Code errors and network failures only close the dialog. The user stays
                        // here, and ifSubmitOrder remains set.
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                        showDialog(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                        showDialog(false);
                    }
                });
    }
    /**
     * Checks the dyj amount as it is typed and redraws the subtotal and total. Several branches
     * call setText on the same field, which runs afterTextChanged again with the new text. Each
     * path therefore has to end on text that needs no further rewrite.
     */
    TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text shows totals without any deduction: subtotal xj - yhq and total xj - yhq
            // + psf. double_new_xj is reset only when no yhq entry is chosen.
            if (editable.toString().equals("")){
                if (luckId.equals("")){
                    double_new_xj = xj - yhq ;
                    tv_xj.setText("" + DoubleUtil.getTwoDecimal(xj - yhq));
                    tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq+psf));
                }else {
                    tv_xj.setText("" + DoubleUtil.getTwoDecimal(xj - yhq ));
                    tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq+psf));
                }
            }else {
                // 最多保留两位小数
                if (editable.toString().contains(".")) {
                    // Keeps two decimals. "12.345" has its point at index 2 and three digits after
                    // it, so it is cut to "12.34" and the cursor moves to the end.
                    if (editable.length()-1-editable.toString().indexOf(".")>2) {
                        edt_num_dyj.setText(editable
                                .toString()
                                .subSequence(0,
                                        editable.toString().indexOf(".")+3));
                        edt_num_dyj.setSelection(edt_num_dyj.getText().length());
                    }
                }

                // A lone "." becomes "0." with the cursor placed after the point.
                if(editable.toString().trim().substring(0).equals(".")){
                    edt_num_dyj.setText("0"+editable);
                    edt_num_dyj.setSelection(2);
                }
                // A leading zero not followed by a point is cut to "0", so "05" becomes "0". The
                // method returns before parsing, since the setText has already run the watcher
                // with "0".
                if (editable.toString().startsWith("0")&&
                        editable.toString().trim().length()>1){
                    if(!editable.toString().substring(1,2).equals(".")){
                        edt_num_dyj.setText(editable.subSequence(0,1));
                        edt_num_dyj.setSelection(1);
                        return;
                    }
                }
                double_dyj=Double.valueOf(editable.toString());
                // An amount above double_can_use or above xj - yhq is refused: the field clears,
                // the hint shows the xj - yhq limit and the deduction drops to 0. Example: with a
                // cap of 20, xj 50 and yhq 5, typing 30 exceeds 20, so it is cleared and the hint
                // reads "<45.0".
                if (double_dyj>double_can_use||double_dyj>xj-yhq){
                    edt_num_dyj.setHint("<"+String.valueOf(xj-yhq));
                    edt_num_dyj.setHintTextColor(getResources().getColor(R.color.colorMain));
                    edt_num_dyj.setText("");
                    double_dyj=0;
                    double_new_xj = xj - yhq ;
                    tv_xj.setText("" + DoubleUtil.getTwoDecimal(xj - yhq ));
                    tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq +psf));
                }else {
                    // An accepted amount lowers the subtotal. For example, xj 50, yhq 5 and an
                    // amount of 12 give 33.00, and the total becomes 33 plus psf.
                    double_new_xj = xj -double_dyj-yhq;
                    tv_xj.setText("" + DoubleUtil.getTwoDecimal(xj - yhq-double_dyj));
                    tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq -double_dyj+psf));
                    if (luckId.equals("") && yhqBeanList != null) {
                        for (int i=0;i<yhqBeanList.size();i++){
                            if (yhqBeanList.get(i).getFullReductionMoney()<double_new_xj){
                                yhq_canuse++;
                            }
                        }
                                yhq_canuse=0;
                    }
                }
            }
        }
    };
   /**
    * Full list from getYhq or getYhq1; it stays null when the server returns an empty list.
    */
   List<YhqBean> yhqBeanList;
    /**
     * Discounted amount of the chosen entry, 0 until one is picked.
     */
    double yhq;
    /**
     * Loads the yhq list for a new order and shows its count in tv_yhqts, or the empty text when
     * there are none. It does not pick an entry.
     */
    void getYhq(){
      Gson gson=new Gson();
        YhqRequestBean yhqRequestBean =new YhqRequestBean();
        yhqRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        yhqRequestBean.setRestaurantId(rid);
        String json=gson.toJson(yhqRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getYhq(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<YhqOuterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                        if (baseEntity.getData().getList().size()==0){
                            tv_yhqts.setText("暂无优惠券");
                        }else {
                            tv_yhqts.setText(baseEntity.getData().getList().size()+"张优惠券");
                            yhqBeanList=baseEntity.getData().getList();
                        }
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Same as getYhq but through the getYhq1 endpoint, which the existing-order path uses.
     */
    void getYhq1(){
        Gson gson=new Gson();
        YhqRequestBean yhqRequestBean =new YhqRequestBean();
        yhqRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        yhqRequestBean.setRestaurantId(rid);
        String json=gson.toJson(yhqRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getYhq1(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<YhqOuterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                        if (baseEntity.getData().getList().size()==0){
                            tv_yhqts.setText("暂无优惠券");
                        }else {
                            tv_yhqts.setText(baseEntity.getData().getList().size()+"张优惠券");
                            yhqBeanList=baseEntity.getData().getList();
                        }
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<YhqOuterBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Sends the cartDetail request without orderId and only stores the reply in
     * cartDetailBackBean; no view is changed.
     */
    void clearCartOther(){
        Gson gson=new Gson();
        CountCartRequestBean countCartRequestBean=new CountCartRequestBean();
        countCartRequestBean.setUserId(sharedPreferencesHelper.getString("userId",""));
        countCartRequestBean.setRestaurantId(rid);
        String json=gson.toJson(countCartRequestBean);
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .cartDetail(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver< CartDetailBackBean> () {
                    @Override
                    protected void onSuccess(BaseEntity<CartDetailBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                            cartDetailBackBean=baseEntity.getData();
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }

                    }
                    @Override
                    protected void onCodeError(BaseEntity< CartDetailBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Entries that qualify at the moment; showPop clears and refills it on each call, and popup
     * indices point into it.
     */
    List<YhqBean> c_yhqBeanList=new ArrayList<>();
    /**
     * Keeps entries whose getFullReductionMoney is below xj - double_dyj. For example, xj 50 and
     * double_dyj 10 keep thresholds under 40, so a threshold of 40 is left out. With none left it
     * returns without a popup. Picking an entry records its id and discount, clears the dyj field
     * and redraws the subtotal and total.
     */
    void showPop(){
        c_yhqBeanList.clear();
        for (int i=0;i<yhqBeanList.size();i++){
            if (yhqBeanList.get(i).getFullReductionMoney()<xj-double_dyj){
                c_yhqBeanList.add(yhqBeanList.get(i));
            }
        }
        if (c_yhqBeanList.size()==0){

            return;
        }
        PopupwindowYhq popupwindowYhq=new PopupwindowYhq(this,LayoutInflater.from(this).inflate(R.layout.activity_xd_r,null),c_yhqBeanList,double_new_xj,current_yhq_index);
        popupwindowYhq.setYhqLitener(new PopupwindowYhq.YhqLitener() {
            @Override
            public void yhqIndex(int index) {
                current_yhq_index=index;
                tv_yhqts.setText("您选择了:满"+c_yhqBeanList.get(index).getFullReductionMoney()+"减"+c_yhqBeanList.get(index).getDiscounted());
                luckId=c_yhqBeanList.get(index).getId();
                yhq=c_yhqBeanList.get(index).getDiscounted();
                double_new_xj = xj - yhq;
                // Clearing the field runs the watcher's empty branch, so the shown totals drop the
                // deduction. It must be typed again against the new xj - yhq limit.
                edt_num_dyj.setText("");
                tv_xj.setText("" + DoubleUtil.getTwoDecimal(xj - yhq));
                tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq+psf));
            }
        });
        popupwindowYhq.showPop();
    }
    /**
     * Replaces the radio buttons with one per server order type, using its key as both view id and
     * tag, so the checked listener receives the key as type. getPayMethod follows only after this
     * request succeeds.
     */
    void getTypeOfUse(){
        Gson gson=new Gson();
        TypeOfUseRequestBean typeOfUseRequestBean =new TypeOfUseRequestBean();
        typeOfUseRequestBean.setId(rid);
        String json=gson.toJson(typeOfUseRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getTypeOfUse(requestBody).compose(setThread())
                .subscribe(new BaseObserver<TypeOfUseBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<TypeOfUseBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                        // Removing all views first keeps a repeated load from adding duplicate
                        // buttons.
                        rg.removeAllViews();
                        rg.setGravity(Gravity.RIGHT);
                        for (int i=0;i<baseEntity.getData().getRestaurantTypeList().size();i++){
                            RadioButton rb= (RadioButton) getLayoutInflater().inflate(R.layout.item_rb_r, null);
                            rb.setText(baseEntity.getData().getRestaurantTypeList().get(i).getName()+" ");
                            rb.setId(baseEntity.getData().getRestaurantTypeList().get(i).getKey());
                            rb.setTag(baseEntity.getData().getRestaurantTypeList().get(i).getKey());
                            rg.addView(rb);
                        }
                            getPayMethod();
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<TypeOfUseBackBean> baseEntity) throws Exception {
                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
    }
    /**
     * Fee for the chosen address. getPsf sets it, and picking any type other than 4 zeroes it.
     */
    double psf;
    /**
     * Requests the fee for rid and addressId, shows it, and redraws the total with all four terms.
     * Callers must set addressId first.
     */
    void getPsf(){
        Gson gson=new Gson();
        PsfRequestBean psfRequestBean =new PsfRequestBean();
        psfRequestBean.setRestaurantId(rid);
        psfRequestBean.setAddressId(addressId);
        String json=gson.toJson(psfRequestBean);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence()
                .API()
                .getPsf(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<PsfBackBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PsfBackBean> baseEntity) throws Exception {
                        if (baseEntity.getStatus()==0){
                        psf =baseEntity.getData().getLogfee();
                        tv_psf.setText("¥"+DoubleUtil.getTwoDecimal(psf));
                        tv_hj.setText("合计¥"+DoubleUtil.getTwoDecimal(xj - yhq + psf-double_dyj));
                        }else {
                            ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<PsfBackBean> baseEntity) throws Exception {

                        ToastUtil.showToast(mContext,baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
                    }
                });
      }


}
