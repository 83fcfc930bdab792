/*
 * The app server's API: each call posts its JSON body to api/app/<name> and answers the reply envelope.
 */
package com.evdavik.polo.http;

import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.AllowanceBackBean;
import com.evdavik.polo.bean.CheckPhoneCodeBean;
import com.evdavik.polo.bean.Login;
import com.evdavik.polo.bean.RecommendeDishesBean;
import com.evdavik.polo.bean.Register;
import com.evdavik.polo.bean.RestaurantBackDataBean;
import com.evdavik.polo.bean.RestaurantClassBackBean;
import com.evdavik.polo.bean.ShopVisibilityCallbackBean;
import com.evdavik.polo.bean.UpdateVersionBean;
import com.evdavik.polo.bean.home.BannerOuterBean;
import com.evdavik.polo.bean.home.GuessYouLikeBackBean;
import com.evdavik.polo.bean.home.MtttBackBean;
import com.evdavik.polo.bean.home.RecommendGoodBean;
import com.evdavik.polo.bean.home.VipCardBean;
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.bean.mine.RechargeBackBean;
import com.evdavik.polo.bean.mine.UserBean;
import com.evdavik.polo.bean.restaurant.AddCartBackBean;
import com.evdavik.polo.bean.restaurant.CartDetailBackBean;
import com.evdavik.polo.bean.restaurant.CountCartBean;
import com.evdavik.polo.bean.restaurant.PayBackBean;
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.bean.restaurant.PayResultBackBean;
import com.evdavik.polo.bean.restaurant.PsfBackBean;
import com.evdavik.polo.bean.restaurant.RestaurantInfoBackBean;
import com.evdavik.polo.bean.restaurant.TypeOfUseBackBean;
import com.evdavik.polo.bean.restaurant.UnitGoodOuterBean;
import com.evdavik.polo.bean.restaurant.YhqOuterBean;
import com.evdavik.polo.http.bean.ABean;
import com.evdavik.polo.me.bean.Balance;
import com.evdavik.polo.me.bean.BankInfo;
import com.evdavik.polo.me.bean.BankManger;
import com.evdavik.polo.me.bean.BankNameListBean;
import com.evdavik.polo.me.bean.Certification;
import com.evdavik.polo.me.bean.CollectionBean;
import com.evdavik.polo.me.bean.CommentBean;
import com.evdavik.polo.me.bean.MineInfo;
import com.evdavik.polo.me.bean.SettingTransactionBean;
import com.evdavik.polo.me.bean.YcOrderBean2;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit turns each method into a POST whose path is resolved against HttpConfig.BASE_URL;
 * RetrofitFactory builds the implementation. A returned Observable is cold: nothing is sent until
 * subscription, and every subscription sends the request again. The RxJava2 adapter there runs the
 * call on the subscribing thread, so callers set threads themselves, as AccountSafeActivity does
 * with compose(setThread()). A reply with a non-2xx HTTP code, or one that does not parse into the
 * declared type, ends in onError rather than onNext.
 */
public interface ApiService {

    /**
     * With Object as the payload type, Gson reads data untyped: a JSON object becomes a map, an
     * array a list, a number a Double, and a missing field null, so only the envelope's status and
     * msg are typed. The path is sent exactly as written, capitals included.
     */
    @POST("api/app/AddBank")
    Observable<BaseEntity<Object>> AddBank(@Body RequestBody body);

    /**
     * addGoodToCart and addGoodToCart1 post to different paths yet parse the same reply type; so
     * does each of the other name and name1 pairs here: cartCount, cartDetail, clearCart,
     * getGoodByClass, getYhq and submitOrder.
     */
    @POST("api/app/addGoodToCart")
    Observable<BaseEntity<AddCartBackBean>> addGoodToCart(@Body RequestBody body);

    @POST("api/app/addGoodToCart1")
    Observable<BaseEntity<AddCartBackBean>> addGoodToCart1(@Body RequestBody body);

    /** Raw: its callers subscribe with both a raw and a BaseEntity<String> observer. */
    @POST("api/app/addMineAddress")
    Observable addMineAddress(@Body RequestBody body);

    @POST("api/app/addNewAddress")
    Observable<BaseEntity<Object>> addNewAddress(@Body RequestBody body);

    /**
     * A List payload expects data to be a JSON array; a JSON object there fails the Gson parse and
     * reaches BaseObserver.onFailure with isNetWorkError false, since the parse error is not an
     * IOException.
     */
    @POST("api/app/BankList2")
    Observable<BaseEntity<List<BankManger>>> BankList2(@Body RequestBody body);

    @POST("api/app/canclePayOrder")
    Observable<BaseEntity<Object>> canclePayOrder(@Body RequestBody body);

    @POST("api/app/cartCount")
    Observable<BaseEntity<CountCartBean>> cartCount(@Body RequestBody body);

    @POST("api/app/cartCount1")
    Observable<BaseEntity<CountCartBean>> cartCount1(@Body RequestBody body);

    @POST("api/app/cartDetail")
    Observable<BaseEntity<CartDetailBackBean>> cartDetail(@Body RequestBody body);

    @POST("api/app/cartDetail1")
    Observable<BaseEntity<CartDetailBackBean>> cartDetail1(@Body RequestBody body);

    @POST("api/app/cd")
    Observable<BaseEntity<Object>> cd(@Body RequestBody body);

    @POST("api/app/checkPhoneCode")
    Observable<BaseEntity<CheckPhoneCodeBean>> checkPhoneCode(@Body RequestBody body);

    @POST("api/app/clearCart")
    Observable<BaseEntity<Object>> clearCart(@Body RequestBody body);

    @POST("api/app/clearCart1")
    Observable<BaseEntity<Object>> clearCart1(@Body RequestBody body);

    @POST("api/app/clearNopay")
    Observable<BaseEntity<Object>> clearNopay(@Body RequestBody body);

    /**
     * deleteOrder and refund both parse data as UserBean.
     */
    @POST("api/app/deleteOrder")
    Observable<BaseEntity<UserBean>> deleteOrder(@Body RequestBody body);

    /**
     * forgetPassword and sendMsgCheck share the Register reply type.
     */
    @POST("api/app/forgetPassword")
    Observable<BaseEntity<Register>> forgetPassword(@Body RequestBody body);

    @POST("api/app/getAllowance")
    Observable<BaseEntity<AllowanceBackBean>> getAllowance(@Body RequestBody body);

    /**
     * getBankAll answers one BankNameListBean object, whereas BankList2 answers a JSON array of
     * BankManger.
     */
    @POST("api/app/getBankAll")
    Observable<BaseEntity<BankNameListBean>> getBankAll(@Body RequestBody body);

    @POST("api/app/getBanners")
    Observable<BaseEntity<BannerOuterBean>> getBanners(@Body RequestBody body);

    @POST("api/app/getClassGood")
    Observable<BaseEntity<List<RestaurantClassBackBean>>> getClassGood(@Body RequestBody body);

    /**
     * The only call without a body: id goes into the URL as the query parameter id, Retrofit sends
     * an empty POST body, and a null id leaves the query out.
     */
    @POST("api/app/getData")
    Observable<BaseEntity<ABean>> getData(@Query("id") String id);

    @POST("api/app/getGoodByClass")
    Observable<BaseEntity<List<UnitGoodOuterBean>>> getGoodByClass(@Body RequestBody body);

    @POST("api/app/getGoodByClass1")
    Observable<BaseEntity<List<UnitGoodOuterBean>>> getGoodByClass1(@Body RequestBody body);

    @POST("api/app/getGuessYouLike")
    Observable<BaseEntity<List<GuessYouLikeBackBean>>> getGuessYouLike(@Body RequestBody body);

    @POST("api/app/getMttt")
    Observable<BaseEntity<List<MtttBackBean>>> getMttt(@Body RequestBody body);

    @POST("api/app/getNearbyRestaurantList")
    Observable<BaseEntity<RecommendeDishesBean>> getNearbyRestaurantList(@Body RequestBody body);

    @POST("api/app/getNearShop")
    Observable<BaseEntity<RestaurantBackDataBean>> getNearShop(@Body RequestBody body);

    @POST("api/app/getOrderDetails")
    Observable<BaseEntity<PayResultBackBean>> getOrderDetails(@Body RequestBody body);

    /**
     * getPayMethod returns a list of PayMethodBackBean, while payMethod, a different path, returns
     * a single PayBackBean; the two names differ only by the get prefix and case.
     */
    @POST("api/app/getPayMethod")
    Observable<BaseEntity<List<PayMethodBackBean>>> getPayMethod(@Body RequestBody body);

    @POST("api/app/getPsf")
    Observable<BaseEntity<PsfBackBean>> getPsf(@Body RequestBody body);

    @POST("api/app/getRecommentGood")
    Observable<BaseEntity<List<RecommendGoodBean>>> getRecommentGood(@Body RequestBody body);

    @POST("api/app/getRestaurantInfo")
    Observable<BaseEntity<RestaurantInfoBackBean>> getRestaurantInfo(@Body RequestBody body);

    @POST("api/app/getShopVisibility")
    Observable<BaseEntity<ShopVisibilityCallbackBean>> getShopVisibility(@Body RequestBody body);

    @POST("api/app/getTypeOfUse")
    Observable<BaseEntity<TypeOfUseBackBean>> getTypeOfUse(@Body RequestBody body);

    @POST("api/app/getUserCollection")
    Observable<BaseEntity<List<CollectionBean>>> getUserCollection(@Body RequestBody body);

    /**
     * getUserInfo and updateUserInfo parse the same MineInfo type.
     */
    @POST("api/app/getUserInfo")
    Observable<BaseEntity<MineInfo>> getUserInfo(@Body RequestBody body);

    @POST("api/app/getVersion")
    Observable<BaseEntity<UpdateVersionBean>> getVersion(@Body RequestBody body);

    @POST("api/app/getVip")
    Observable<BaseEntity<List<VipCardBean>>> getVip(@Body RequestBody body);

    /**
     * getYe and putForward both parse data as Balance.
     */
    @POST("api/app/getYe")
    Observable<BaseEntity<Balance>> getYe(@Body RequestBody body);

    @POST("api/app/getYhq")
    Observable<BaseEntity<YhqOuterBean>> getYhq(@Body RequestBody body);

    @POST("api/app/getYhq1")
    Observable<BaseEntity<YhqOuterBean>> getYhq1(@Body RequestBody body);

    @POST("api/app/login")
    Observable<BaseEntity<Login>> login(@Body RequestBody body);

    @POST("api/app/mysecOrder")
    Observable<BaseEntity<List<YcOrderBean2>>> mysecOrder(@Body RequestBody body);

    @POST("api/app/payMethod")
    Observable<BaseEntity<PayBackBean>> payMethod(@Body RequestBody body);

    @POST("api/app/putForward")
    Observable<BaseEntity<Balance>> putForward(@Body RequestBody body);

    @POST("api/app/queryBankCode")
    Observable<BaseEntity<BankInfo>> queryBankCode(@Body RequestBody body);

    @POST("api/app/realNameAuthentication")
    Observable<BaseEntity<Certification>> realNameAuthentication(@Body RequestBody body);

    @POST("api/app/recharge")
    Observable<BaseEntity<RechargeBackBean>> recharge(@Body RequestBody body);

    @POST("api/app/refund")
    Observable<BaseEntity<UserBean>> refund(@Body RequestBody body);

    /**
     * register answers an untyped payload, unlike forgetPassword and sendMsgCheck, which parse
     * Register.
     */
    @POST("api/app/register")
    Observable<BaseEntity<Object>> register(@Body RequestBody body);

    @POST("api/app/saveAndUpdate")
    Observable<BaseEntity<CommentBean>> saveAndUpdate(@Body RequestBody body);

    /**
     * AccountSafeActivity posts a RegisterBean with the phone and fl 1 here, and starts its resend
     * countdown only when the status is 0.
     */
    @POST("api/app/sendMsgCheck")
    Observable<BaseEntity<Register>> sendMsgCheck(@Body RequestBody body);

    @POST("api/app/submitOrder")
    Observable<BaseEntity<Object>> submitOrder(@Body RequestBody body);

    @POST("api/app/submitOrder1")
    Observable<BaseEntity<Object>> submitOrder1(@Body RequestBody body);

    @POST("api/app/sureCome")
    Observable<BaseEntity<Object>> sureCome(@Body RequestBody body);

    /**
     * UpdateBank, like AddBank, keeps its capital letter in the path; changing the method name
     * alone does not change the request.
     */
    @POST("api/app/UpdateBank")
    Observable<BaseEntity<Object>> UpdateBank(@Body RequestBody body);

    @POST("api/app/updateIsActived")
    Observable<BaseEntity<Object>> updateIsActived(@Body RequestBody body);

    /** Raw: its callers subscribe with both a raw and a BaseEntity<String> observer. */
    @POST("api/app/updateMemAddress")
    Observable updateMemAddress(@Body RequestBody body);

    /**
     * AccountSafeActivity sends userId, phone, phoneCode, fl "0" and newPassword, the last already
     * passed through Sh256.getSHA256; a status of 0 is taken as success there.
     */
    @POST("api/app/updateTradePassword")
    Observable<BaseEntity<SettingTransactionBean>> updateTradePassword(@Body RequestBody body);

    @POST("api/app/updateUserInfo")
    Observable<BaseEntity<MineInfo>> updateUserInfo(@Body RequestBody body);

    /**
     * Renaming the method does not touch the path, which must stay as written.
     */
    @POST("api/app/upLoadLocatioin")
    Observable<BaseEntity<Object>> upLoadLocatioin(@Body RequestBody body);

    /**
     * userAddressListIs and userMineAddressList both parse a list of AddressSettingListBean, the
     * row type LocationAdapter shows.
     */
    @POST("api/app/userAddressListIs")
    Observable<BaseEntity<List<AddressSettingListBean>>> userAddressListIs(@Body RequestBody body);

    @POST("api/app/userMineAddressList")
    Observable<BaseEntity<List<AddressSettingListBean>>> userMineAddressList(@Body RequestBody body);
}
