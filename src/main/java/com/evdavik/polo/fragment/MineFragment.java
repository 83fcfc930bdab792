/*
 * Shows the signed-in user's profile header and sends taps on its rows to the matching screens. On
 * every resume it reads the stored userId from the "file_config" preferences. With no id it shows
 * a not-logged-in label; otherwise getPersonData posts the id as JSON and fills the avatar, name
 * and three counters from the reply, caching name and avatar URL back into the same preferences.
 * onClickView is the one handler for all bound rows: it sends a user with no userId to
 * LoginActivity, and otherwise maps the tapped view id to an activity, adding a tab or where extra
 * where one screen serves several rows.
 */
package com.evdavik.polo.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.CollectActivity;
import com.evdavik.polo.me.MineAddressListActivity;
import com.evdavik.polo.me.MineAuctionVueActivity;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineBankActivity;
import com.evdavik.polo.me.MineInfoActivity;
import com.evdavik.polo.me.MineOrderActivity;
import com.evdavik.polo.me.MineSettingActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.evdavik.polo.me.VipActivity;
import com.evdavik.polo.me.VueCommonActivity;
import com.evdavik.polo.me.bean.MineInfo;
import com.evdavik.polo.utils.GlideCircleTransform;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的。
 */
public class MineFragment extends BaseFragment implements AbsListView.OnScrollListener {

    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.rl_me_address)
    RelativeLayout rlMeAddress;
    @BindView(R.id.rl_me_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_order_all)
    RelativeLayout rlOrderAll;
    @BindView(R.id.rl_order_waiting)
    RelativeLayout rlOrderWaiting;
    @BindView(R.id.rl_order_deliver)
    RelativeLayout rlOrderDeliver;
    @BindView(R.id.rl_order_done)
    RelativeLayout rlOrderDone;
    @BindView(R.id.rl_mine_setting)
    RelativeLayout rlMineSetting;
    @BindView(R.id.rl_help_feedback)
    RelativeLayout rlHelpFeedBack;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_recharge)
    RelativeLayout rl;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.rl_mycollect)
    RelativeLayout rl_mycollect;
    @BindView(R.id.rv_head)
    ImageView ivHead;
    @BindView(R.id.tv_num_mysave)
    TextView tv_num_mysave; //收藏的数量
    @BindView(R.id.tv_num_myfans)
    TextView tv_num_myfans;//我的粉丝的数量
    @BindView(R.id.tv_num_vip)
    TextView tv_num_vip;//购买会员卡的数量
    @BindView(R.id.tv_shop_total)
    TextView tvTotalContent;//参与商家数量
    /**
     * Avatar URL from the latest status-0 reply; it is also written to the "head" preference when
     * the reply carries a nickname.
     */
    String headImageUrl;
    /**
     * Refreshed from preferences on each onResume; null means logged out, and both getPersonData
     * and onClickView read it.
     */
    private String userId;
    /**
     * Created in initViews and used in onResume, so onResume needs initViews to have run first or
     * this is still null.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Reads no arguments, matching newInstance, which creates the fragment without a bundle.
     */
    @Override
    protected void managerArgument() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.f4;
    }

    @Override
    public void initViews(View view) {
        // This one "file_config" store holds userId and also receives the nick and head keys
        // written below, so all of them share that file.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
    }

    /**
     * Login state is re-read each time the fragment resumes, so a login or logout done on another
     * screen shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        userId = sharedPreferencesHelper.getString("userId", null);
        // With no stored id no request is sent, and the avatar and counters keep whatever they
        // showed before.
        if (userId == null) {
            tv_nickname.setText("未登录");
        } else {
            getPersonData();
        }

    }

    /**
     * Wraps the id in a MineInfo, serialises it with Gson, and posts it as UTF-8 JSON to
     * getUserInfo; the transformer from setThread is composed in before subscribing, and the
     * callbacks below update the views.
     */
    private void getPersonData() {
        Gson gson = new Gson();
        MineInfo mineInfo = new MineInfo();
        mineInfo.setId(userId);
        String strEntity = gson.toJson(mineInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitFactory.getInstence().API().getUserInfo(body).compose(setThread()).subscribe(new BaseObserver<MineInfo>() {
            @Override
            protected void onSuccess(BaseEntity<MineInfo> baseEntity) throws Exception {
                LogUtils.d("asdddsssdd====" + baseEntity.getMsg());
                if(baseEntity.getStatus() == 0){
                    // The URL is kept in the field before loading so the nickname branch below can
                    // cache the same value.
                    headImageUrl = baseEntity.getData().getHeadImageUrl();
                    String phone = baseEntity.getData().getPhone();
                    String nickName = baseEntity.getData().getNickName();
                    baseEntity.getData().getSex();
                    // A failed load falls back to R.mipmap.moren, and the image passes through
                    // GlideCircleTransform before it reaches ivHead.
                    Glide.with(getActivity()).load(headImageUrl).error(R.mipmap.moren).transform(new GlideCircleTransform(getActivity())).into(ivHead);
                    // Without a nickname the phone number is shown and cached as nick; head is
                    // written only in the nickname branch, so it keeps its previous value
                    // otherwise.
                    if (nickName == null) {
                        sharedPreferencesHelper.putString("nick", phone);
                        tv_nickname.setText(phone);
                    } else {
                        sharedPreferencesHelper.putString("nick", nickName);
                        sharedPreferencesHelper.putString("head", headImageUrl);
                        tv_nickname.setText(nickName);
                    }
                    // Each count becomes text by concatenation with an empty string; for example,
                    // a count of 3 shows as "3".
                    tv_num_mysave.setText(baseEntity.getData().getCollectionNumber() + "");
                    tv_num_myfans.setText(baseEntity.getData().getRecommendNumber() + "");
                    tv_num_vip.setText(baseEntity.getData().getMembershipCardNumber() + "");
                }
                // Status -1 restores the cached nick and head values so the header still shows the
                // last known name and avatar; if nothing was cached, both read back as empty
                // strings.
                if(baseEntity.getStatus() == -1){
                    tv_nickname.setText(sharedPreferencesHelper.getString("nick", ""));
                    Glide.with(getActivity()).load(sharedPreferencesHelper.getString("head", "")).error(R.mipmap.moren).transform(new GlideCircleTransform(getActivity())).into(ivHead);
                }

            }

            // Network and other failures are only logged, and the header keeps what it showed
            // before.
            @Override
            protected void onFailure(Throwable t, boolean networkError) throws Exception {
                LogUtils.d("asdddsssdd====" + t.toString());
            }

            // Left empty, so this callback changes nothing on screen.
            @Override
            protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {

            }
        });
    }

    /**
     * Each id listed here is looked up as required by the binding class, so it must exist in the
     * layout; a new row needs its id here and a case in the switch below.
     */
    @OnClick({
            R.id.rv_head,
            R.id.rl_me_address,
            R.id.rl_me_order,
            R.id.rl_order_all,
            R.id.iv_edit_info,
            R.id.rl_order_deliver,
            R.id.rl_order_done,
            R.id.rl_order_waiting,
            R.id.rl_mine_setting,
            R.id.rl_help_feedback,
            R.id.rl_bank,
            R.id.rl_recharge,
            R.id.rl_mycollect,
            R.id.rl_mine_auction,
            R.id.rl_myfans,
            R.id.rl_yqyj,
            R.id.rl_cj,
            R.id.rl_kfzx,
            R.id.rl_xyysm,
            R.id.rl_vip,
            R.id.rl_qb,
            R.id.rl_apply,
            R.id.tv_shop_total,
    })
    public void onClickView(View view) {
        //检查是否登录，判断userid是否为null
        if (userId==null){
            // Every bound row, including the shop-total text, leads to login while userId is null;
            // the return keeps the switch from running.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Several rows share one screen and differ only by their extra: MineOrderActivity gets tab
        // 0 to 3, and VueCommonActivity gets where 0, 1, 2, 4, 5, 6 or 7.
        switch (view.getId()) {
            case R.id.rv_head:
                //头像
                startActivity(new Intent(mContext, MineInfoActivity.class));
                break;
            case R.id.iv_edit_info:
                //编辑
                startActivity(new Intent(mContext, MineInfoActivity.class));
                break;
            case R.id.rl_recharge:
                //充值
                startActivity(new Intent(mContext, MineBalanceActivity.class));
                break;
            case R.id.rl_me_address:
                //我的地址
                Intent intent = new Intent(mContext, MineAddressListActivity.class);
                // whoJump is set to 1 for this entry point into the address list.
                intent.putExtra("whoJump", 1);
                startActivity(intent);
                break;
            case R.id.tv_shop_total:
                //参与商家
                Intent tvShop = new Intent(mContext, MineOrderActivity.class);
                // The shop-total text opens the order screen on tab 0, the same as the all-orders
                // row.
                tvShop.putExtra("tab", 0);
                startActivity(tvShop);
                break;
            // This row opens a different order screen from the four tab rows that follow.
            case R.id.rl_me_order:
                //我的订单
                startActivity(new Intent(mContext, MineYcOrderActivity.class));
                break;
            case R.id.rl_order_all:
                //我的订单-全部
                Intent order = new Intent(mContext, MineOrderActivity.class);
                order.putExtra("tab", 0);
                startActivity(order);
                break;
            case R.id.rl_order_waiting:
                //我的订单-待付款
                Intent order1 = new Intent(mContext, MineOrderActivity.class);
                order1.putExtra("tab", 1);
                startActivity(order1);
                break;
            case R.id.rl_order_deliver:
                //我的订单-待发货
                Intent order2 = new Intent(mContext, MineOrderActivity.class);
                order2.putExtra("tab", 2);
                startActivity(order2);
                break;
            case R.id.rl_order_done:
                //我的订单-已完成
                Intent order3 = new Intent(mContext, MineOrderActivity.class);
                order3.putExtra("tab", 3);
                startActivity(order3);
                break;
            case R.id.rl_mine_setting:
                //设置
                startActivity(new Intent(mContext, MineSettingActivity.class));
                break;
            case R.id.rl_help_feedback:
                //帮助反馈
                Intent intent1 = new Intent(mContext, VueCommonActivity.class);
                intent1.putExtra("where", 5);
                startActivity(intent1);
                break;
            case R.id.rl_bank:
                //银行
                startActivity(new Intent(mContext, MineBankActivity.class));
                break;
            case R.id.rl_mycollect:
                //收藏
                startActivity(new Intent(mContext, CollectActivity.class));
                break;
            case R.id.rl_mine_auction:
                //拍卖
                startActivity(new Intent(mContext, MineAuctionVueActivity.class));
                break;
            case R.id.rl_myfans:
                //我的粉丝
                Intent myfans = new Intent(mContext, VueCommonActivity.class);
                myfans.putExtra("where", 0);
                startActivity(myfans);
                break;
            case R.id.rl_yqyj:
                Intent yejj = new Intent(mContext, VueCommonActivity.class);
                yejj.putExtra("where", 2);
                startActivity(yejj);
                break;
            case R.id.rl_cj:
                // This row only shows a not-yet-open toast and starts no screen.
                Toast.makeText(mContext, "暂未开放！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_kfzx:
                //客服中心
                Intent kfzx = new Intent(mContext, VueCommonActivity.class);
                kfzx.putExtra("where", 4);
                startActivity(kfzx);
                break;
            case R.id.rl_xyysm:
                Intent xyysmd = new Intent(mContext, VueCommonActivity.class);
                xyysmd.putExtra("where", 6);
                startActivity(xyysmd);
                break;
            case R.id.rl_vip:
                //VIP
                startActivity(new Intent(mContext, VipActivity.class));

                break;
            case R.id.rl_qb:
                Intent intentQb = new Intent(mContext, VueCommonActivity.class);
                intentQb.putExtra("where", 1);
                startActivity(intentQb);
                break;
            case R.id.rl_apply:
                //申请
                Intent intentApply = new Intent(mContext, VueCommonActivity.class);
                intentApply.putExtra("where", 7);
                startActivity(intentApply);

                break;
            default:
                break;
        }
    }

    /**
     * Creates the fragment with no arguments, which is all managerArgument expects.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // Following AbsListView.OnScrollListener, the arguments are the first visible position,
        // the visible item count and the total item count; here they are only logged.
        Log.i("AAAA", "i" + i + "--i1--" + i1 + "--i2--" + i2);
    }
}
