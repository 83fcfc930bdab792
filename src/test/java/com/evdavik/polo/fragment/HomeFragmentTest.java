/*
 * Robolectric tests of the home tab of MainActivity against the fake server's store. open() grants
 * the location and phone permissions, builds MainActivity and finds its HomeFragment; start() also
 * waits until the nearby list has rows. await() steps the main looper in 100 ms virtual slices
 * until a condition holds. Each test then taps views and checks the next started intent through
 * started(), toasts or the latest popup. leave() runs after every test and is also called inside
 * tests that start the screen a second time, so the earlier fragment stops getting bus events.
 * Scan tests go through openScanner() and feed a scan result back to MainActivity.
 */
package com.evdavik.polo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.activity.PopActivity;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.activity.SearchActivityR;
import com.evdavik.polo.activity.XdActivity;
import com.evdavik.polo.activity.XdActivityTest;
import com.evdavik.polo.fragment.restaurant.DcFragmentTest;
import com.evdavik.polo.home.activity.LocationActivity;
import com.evdavik.polo.home.activity.MtttActivity;
import com.evdavik.polo.home.activity.PopInfoActivity;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.evdavik.polo.widgets.PopupwindowSx;
import com.evdavik.polo.widgets.RefreshLayoutR;
import com.evdavik.polo.zxing.activity.CaptureActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {
    /**
     * Set by open() and replaced on every later start() within the same test.
     */
    private MainActivity main;
    /**
     * Stays null if no HomeFragment is among the activity's fragments; leave() checks for that.
     */
    private HomeFragment home;

    /** MainActivity on its home tab, after the location fix has loaded the nearby list. */
    private void start() throws Exception {
        open();
        // Waiting for rows means the located point and the first page have both arrived.
        await(() -> list().getAdapter().getCount() > 0);
    }

    private void open() {
        // Granted before the activity is built, so the screen's location fix proceeds without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    @After
    public void leave() {
        // The screen never unregisters from the bus; a later test's events must not reach it.
        if (home != null && EventBus.getDefault().isRegistered(home)) {
            EventBus.getDefault().unregister(home);
        }
    }

    /** Runs the main looper with its clock moving on (the screen's delayed messages) until the condition holds. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time: at most about 10 s of real time, however much virtual
        // time the looper is advanced.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Advances the virtual clock, so posted and delayed messages such as timers and
            // reloads run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            // The real sleep gives work on other threads time to finish before the next round.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private <T extends View> T view(int id) {
        return home.getView().findViewById(id);
    }

    private ListView list() {
        return view(R.id.wclistview);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The names of the nearby list's rows, as the rows show them. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            names.add(row(i, R.id.tv_food_name));
        }
        return names;
    }

    private String row(int position, int id) {
        // Builds a fresh row through the adapter, with no view to reuse, so it reads what the
        // adapter renders for that position even when the row is off screen.
        View row = list().getAdapter().getView(position, null, list());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started(Class<?> screen) {
        // Each call takes one entry off the shadow's queue of started activities, so a second call
        // sees the next start or null.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown banners; a tap asks a logged-out user to log in, and opens the balance when isJump is 0. */
    @Test
    public void bannerTapAsksForLoginThenOpensTheBalance() throws Exception {
        start();
        SliderLayout slider = view(R.id.slider1);
        // While the slider has no slides, getCurrentSlider() throws ArithmeticException, which
        // counts here as not ready yet.
        await(() -> {
            try {
                return slider.getCurrentSlider() != null;
            } catch (ArithmeticException noSlidesYet) {
                return false;
            }
        });
        // With auto cycling stopped, the position changes only through the explicit
        // moveNextPosition calls below.
        slider.stopAutoCycle();
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Only the file name after the last slash is kept, so the check does not depend on the
            // server's address.
            shown.add(slider.getCurrentSlider().getUrl().replaceAll(".*/", ""));
            slider.moveNextPosition(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new HashSet<>(Arrays.asList("banner-51.png", "banner-52.png")), shown);
        // Whatever slide the loop ended on, the tapped slide is made the banner-51 one.
        if (!slider.getCurrentSlider().getUrl().endsWith("banner-51.png")) {
            slider.moveNextPosition(false);
            shadowOf(Looper.getMainLooper()).idle();
        }

        click(slider.getCurrentSlider().getView());
        // A logged-out tap shows a dialog instead of starting a screen; its positive button leads
        // to login.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您还未登录?", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        started(LoginActivity.class);

        // After logging in, the same slide opens the balance screen directly.
        login("1");
        click(slider.getCurrentSlider().getView());
        started(MineBalanceActivity.class);
    }

    /** The headline row rolls the newest food headlines every 3 s and opens the headline list. */
    @Test
    public void headlinesRollAndOpenTheirList() throws Exception {
        start();
        await(() -> text(R.id.tv_hotpoint).equals("早茶怎么点：虾饺烧卖的门道"));
        // Three virtual seconds let the roll timer fire once, moving the row to the next headline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("胡同里的炸酱面，一碗吃出老北京味", text(R.id.tv_hotpoint));

        click(view(R.id.rl_mttt));
        started(MtttActivity.class);
    }

    /** Today's picks are the best sellers of the three restaurants nearby, and open their restaurant. */
    @Test
    public void todaysPicksOpenTheirRestaurant() throws Exception {
        start();
        await(() -> text(R.id.tv_jrtj3).length() > 0);
        // The three picks are checked in slot order, and slot two maps to restaurant 11 below.
        assertEquals(Arrays.asList("虾饺", "炸酱面", "麻婆豆腐"),
                Arrays.asList(text(R.id.tv_jrtj1), text(R.id.tv_jrtj2), text(R.id.tv_jrtj3)));
        click(view(R.id.iv_jrtj2));
        Intent intent = started(RestaurantActivity.class);
        assertEquals("11", intent.getStringExtra("restaurantId"));
        assertEquals("老北京炸酱面馆", intent.getStringExtra("rname"));
    }

    /** The nearby list shows each restaurant's figures from the located point, and a row opens it. */
    @Test
    public void nearbyRowShowsTheRestaurantAndOpensIt() throws Exception {
        // The third row's score is expected to read 0, as checked below, once this restaurant's
        // scores value is blank.
        server.store.find("restaurants", "id", "13").addProperty("scores", "");
        start();
        assertEquals("北京市东城区东长安街", text(R.id.tv_address));
        assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "粤式早茶"), names());
        assertEquals("0.33km", row(0, R.id.tv_food_dis));
        assertEquals("16分钟", row(0, R.id.tv_food_time));
        assertEquals("评分:4", row(0, R.id.tv_score));
        assertEquals("月销量:320", row(0, R.id.tv_monthsale));
        assertEquals("起送:¥20.0", row(0, R.id.tv_qs));
        assertEquals("配送:¥5.0", row(0, R.id.tv_ps));
        assertEquals("人均:¥35.0", row(0, R.id.tv_rj));
        assertEquals("评分:0", row(2, R.id.tv_score));

        // Clicks position 1 with id 1, which is expected to be restaurant 12.
        list().performItemClick(null, 1, 1);
        Intent intent = started(RestaurantActivity.class);
        assertEquals("12", intent.getStringExtra("restaurantId"));
        assertEquals("川味小厨", intent.getStringExtra("rname"));
    }

    /** Sales and score sort high first, distance near first, from either sort bar; a pull to refresh drops the sort. */
    @Test
    public void sortBarsReorderAndRefreshResets() throws Exception {
        start();
        click(view(R.id.rl_xlg));
        // Each sort reloads the list, so the test waits for the new first row before comparing the
        // whole order.
        await(() -> names().get(0).equals("粤式早茶"));
        assertEquals(Arrays.asList("粤式早茶", "老北京炸酱面馆", "川味小厨"), names());
        // rl_pf2 and rl_xlg2 belong to the second sort bar; rl_xlg and rl_jl belong to the first.
        click(view(R.id.rl_pf2));
        await(() -> names().get(0).equals("老北京炸酱面馆"));
        assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "粤式早茶"), names());
        click(view(R.id.rl_xlg2));
        await(() -> names().get(0).equals("粤式早茶"));
        click(view(R.id.rl_jl));
        await(() -> names().get(0).equals("老北京炸酱面馆"));
        assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "粤式早茶"), names());

        click(view(R.id.rl_xlg));
        await(() -> names().get(0).equals("粤式早茶"));
        // The pull goes back to the distance order, and the text colour of tv_2 returning to the
        // grey resource is taken to mean the sort is cleared.
        pullToRefresh();
        await(() -> names().get(0).equals("老北京炸酱面馆"));
        int grey = main.getResources().getColor(R.color.gray_color_home);
        assertEquals(grey, ((TextView) view(R.id.tv_2)).getCurrentTextColor());
    }

    /** Scrolling to the bottom loads the next page of ten; past the last page a toast says there is no more. */
    @Test
    public void loadMorePagesUntilTheEnd() throws Exception {
        // Eight copies of restaurant 12, each 0.001 further north than the last, are added before
        // start, making eleven restaurants in total, so the first page holds ten and the second
        // holds one.
        for (int i = 0; i < 8; i++) {
            JsonObject shop = server.store.find("restaurants", "id", "12").deepCopy();
            shop.addProperty("name", "分店" + i);
            shop.addProperty("latitude", 39.9087 + i * 0.001);
            server.store.insert("restaurants", shop);
        }
        start();
        assertEquals(10, list().getAdapter().getCount());
        RefreshLayoutR refresh = view(R.id.refreshLayoutR);
        refresh.loadData();
        // The adapter's count includes footer views such as the loading row, so they are
        // subtracted to count restaurants only.
        await(() -> list().getAdapter().getCount() - list().getFooterViewsCount() == 11);
        // The copy with the largest latitude step is expected as the eleventh row.
        assertEquals("分店7", names().get(10));
        refresh.loadData();
        // A third load finds nothing left; only the toast shows, and the count stays at eleven.
        await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, list().getAdapter().getCount() - list().getFooterViewsCount());
    }

    /** The filter button of the sort bar and of its sticky copy both open the filter popup. */
    @Test
    public void bothFilterButtonsOpenTheFilterPopup() throws Exception {
        start();
        click(view(R.id.rl_sx));
        assertTrue(latestPopup() instanceof PopupwindowSx);
        // The first popup is dismissed, so the isShowing check below can only pass through the
        // second button.
        latestPopup().dismiss();
        click(view(R.id.rl_sx2));
        assertTrue(latestPopup() instanceof PopupwindowSx);
        assertTrue(latestPopup().isShowing());
        // Neither button may start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The strip shows the recommended restaurants nearby and opens them; the server's switch hides it. */
    @Test
    public void recommendedStripFollowsTheServersSwitch() throws Exception {
        start();
        ViewGroup strip = view(R.id.ll_recommends);
        // Two child views are expected once the recommendation load arrives.
        await(() -> strip.getChildCount() == 2);
        assertEquals(View.VISIBLE, view(R.id.f1_hsv_shop_tui_jian).getVisibility());
        assertEquals("川味小厨", ((TextView) strip.getChildAt(1).findViewById(R.id.tv_goodname)).getText().toString());
        click(strip.getChildAt(1));
        assertEquals("12", started(RestaurantActivity.class).getStringExtra("restaurantId"));

        // Leaves the first fragment before the store change and the second start().
        leave();
        // Clearing the recommend flag in the shopVisibility row must make the next start hide the
        // strip.
        server.store.table("shopVisibility").get(0).addProperty("recommend", 0);
        start();
        await(() -> view(R.id.f1_hsv_shop_tui_jian).getVisibility() == View.GONE);
    }

    /** A logged-in user sees four different dishes of the restaurants nearby, each opening its restaurant. */
    @Test
    public void guessYouLikeShowsFourNearbyDishes() throws Exception {
        start();
        // The section stays hidden while logged out; after the check, the first fragment is left
        // before logging in.
        assertEquals(View.GONE, view(R.id.rl_cnxh).getVisibility());
        leave();

        login("1");
        start();
        await(() -> view(R.id.rl_cnxh).getVisibility() == View.VISIBLE && text(R.id.tv_g4).length() > 0);
        List<String> dishes = Arrays.asList(text(R.id.tv_g1), text(R.id.tv_g2), text(R.id.tv_g3), text(R.id.tv_g4));
        // A set of four distinct names has size four.
        assertEquals(4, new HashSet<>(dishes).size());
        // The first dish is looked up by name in the store, to find the restaurant it should open.
        JsonObject food = server.store.find("foods", "name", dishes.get(0));
        assertTrue(Arrays.asList("11", "12", "13").contains(food.get("restaurantId").getAsString()));
        click(view(R.id.xciv_1));
        assertEquals(food.get("restaurantId").getAsString(), started(RestaurantActivity.class).getStringExtra("restaurantId"));
    }

    /** Far from every restaurant (Shanghai's one is out of range): no picks and an empty list. */
    @Test
    public void farFromTheRestaurantsTheSectionsStayEmpty() throws Exception {
        // The properties are cleared in finally, so later tests get the default point again.
        System.setProperty("polo.location.lat", "31.3000");
        System.setProperty("polo.location.lng", "121.6000");
        try {
            open();
            // open() is used here instead of start(), since start() waits for rows that never come
            // and would fail.
            await(() -> view(R.id.rl_jrtj).getVisibility() == View.GONE);
            assertEquals(0, list().getAdapter().getCount());
        } finally {
            System.clearProperty("polo.location.lat");
            System.clearProperty("polo.location.lng");
        }
    }

    /** Here start the search box and the header's location. */
    @Test
    public void searchBoxAndHeaderOpenTheirScreens() throws Exception {
        start();
        click(view(R.id.rl_search_));
        started(SearchActivityR.class);
        click(view(R.id.rl_address));
        started(LocationActivity.class);
    }

    /** From the header, a saved address becomes the list's point; relocating and the current position come back. */
    @Test
    public void chosenLocationReloadsTheListFromThere() throws Exception {
        login("1");
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", "1");
        saved.addProperty("addressee", "张伟");
        saved.addProperty("phone", "13800138000");
        saved.addProperty("sex", 0);
        saved.addProperty("address", "北京市东城区王府井大街255号");
        saved.addProperty("detailed", "王府井百货大楼5层");
        saved.addProperty("addresslat", "39.9149");
        saved.addProperty("addresslng", "116.4105");
        saved.addProperty("isDefault", 1);
        server.store.insert("addresses", saved);
        start();
        click(view(R.id.rl_address));
        // The header tap only records the intent, so the location screen is built from it here.
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, started(LocationActivity.class)).setup().get();
        ListView addresses = location.findViewById(R.id.lv_myaddress);
        // Waits for the single saved address inserted above.
        waitFor(() -> addresses.getAdapter().getCount() == 1);
        addresses.performItemClick(null, 0, 0);
        assertTrue(location.isFinishing());
        // Choosing the address must set the header to its detailed line and recompute the first
        // row's distance from it.
        await(() -> text(R.id.tv_address).equals("王府井百货大楼5层") && row(0, R.id.tv_food_dis).equals("0.98km"));

        // A second location screen is built without an intent to check relocation and the
        // current-position entry.
        location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TextView current = location.findViewById(R.id.tv_currentloation);
        assertEquals("北京市东城区东长安街", current.getText().toString());
        // Set only around the relocation and cleared in finally.
        System.setProperty("polo.location.address", "北京市东城区天安门");
        try {
            click(location.findViewById(R.id.rl_cxdw));
            assertEquals("定位中...", current.getText().toString());
            // The label shows the placeholder until two virtual seconds pass, then shows the new
            // address.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("北京市东城区天安门", current.getText().toString());
        } finally {
            System.clearProperty("polo.location.address");
        }
        click(location.findViewById(R.id.rl_now));
        assertTrue(location.isFinishing());
        // The current-position entry brings back the header and the 0.33km first row.
        await(() -> text(R.id.tv_address).equals("北京市东城区天安门") && row(0, R.id.tv_food_dis).equals("0.33km"));
    }

    /** The "+" popup's entries (messages; orders behind the login), the mall page and the closed entries. */
    @Test
    public void plusPopupEntries() throws Exception {
        start();
        click(view(R.id.rl_add));
        // Opening the popup dims the window to alpha 0.7; choosing an entry restores it to 1.
        assertEquals(0.7f, main.getWindow().getAttributes().alpha, 0.01);
        click(latestPopup().getContentView().findViewById(R.id.ll_info));
        started(PopInfoActivity.class);
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.01);
        click(view(R.id.rl_add));
        click(latestPopup().getContentView().findViewById(R.id.ll_order));
        // Logged out, both the order entry and the scan entry lead to login.
        started(LoginActivity.class);
        click(view(R.id.rl_add));
        click(latestPopup().getContentView().findViewById(R.id.ll_scan));
        started(LoginActivity.class);

        login("1");
        click(view(R.id.rl_add));
        click(latestPopup().getContentView().findViewById(R.id.ll_order));
        started(MineYcOrderActivity.class);
        click(view(R.id.rl_pop));
        started(PopActivity.class);
        click(view(R.id.rl_mtly));
        assertEquals("暂未开放!", ShadowToast.getTextOfLatestToast());
    }

    /** A scanned table code opens its restaurant on the table's open order; a second scan joins the same order. */
    @Test
    public void tableCodeOpensTheRestaurantOnTheTablesOrder() throws Exception {
        login("1");
        start();
        // The orderId extra names the order the scan created, which is then read back from the
        // store.
        String orderId = scan(server.secureUrl() + "table?code=T11-01").getStringExtra("orderId");
        JsonObject order = server.store.find("orders", "id", orderId);
        assertEquals("11", order.get("restaurantId").getAsString());
        assertEquals(1, order.get("type").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        // A second scan of the same code gives the same order id, and only one order carries that
        // table code.
        assertEquals(orderId, scan(server.secureUrl() + "table?code=T11-01").getStringExtra("orderId"));
        assertEquals(1, server.store.where("orders", "tableCode", "T11-01").size());
    }

    /** The scanned table's order is added to from the restaurant screen and paid with the trade password. */
    @Test
    public void scannedTablesOrderIsAddedToAndPaid() throws Exception {
        login("1");
        start();
        Intent opened = scan(server.secureUrl() + "table?code=T11-01");
        // The restaurant screen is opened from the scanned intent and checked out with one item
        // through the shared helpers.
        XdActivity checkout = XdActivityTest.checkout(DcFragmentTest.open(opened), 1);
        click(checkout.findViewById(R.id.rl_zffs));
        XdActivityTest.pick(R.id.lv_zffs, 0);
        // Submits with the trade password; the returned intent is the screen that comes after
        // paying.
        Intent next = XdActivityTest.submitAndPay(checkout, "666666");
        assertEquals(MineYcOrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = server.store.find("orders", "id", opened.getStringExtra("orderId"));
        assertEquals(1, order.getAsJsonArray("foodList").size());
        // The order keeps one food, has a real amount of 20.0 and is marked paid, and the user's
        // stored balance is expected to be 480.0.
        assertEquals(20.0, order.get("realMoney").getAsDouble(), 0);
        assertEquals(1, order.get("payStatus").getAsInt());
        assertEquals(480.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
        MineYcOrderActivity orders = start(MineYcOrderActivity.class, next);
        RecyclerView all = orders.findViewById(R.id.rv_yu_yue_all);
        waitFor(() -> all.getAdapter() != null);
        // The detail tap on the first order row must pass that order's id as yun_can_id.
        click(row(all, 0).findViewById(R.id.rl_detail));
        assertEquals(order.get("id").getAsString(), shadowOf(orders).getNextStartedActivity().getStringExtra("yun_can_id"));
    }

    /** Without the camera permission the scan asks for it; a grant opens the scanner, a denial explains. */
    @Test
    public void scanAsksForTheCamera() throws Exception {
        login("1");
        start();
        // Without the camera permission, the scan entry starts the system permission request
        // instead of the scanner.
        ShadowActivity.PermissionsRequest request = askToScan();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // The grant is made at application level too, so the app's later permission check agrees
        // with the answered result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer(request, PackageManager.PERMISSION_GRANTED);
        started(CaptureActivity.class);

        // The denial is recorded before the answer; then no activity starts, and both a toast and
        // an explaining dialog appear.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        request = askToScan();
        answer(request, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请打开此应用的摄像头权限！", ShadowToast.getTextOfLatestToast());
        TextView tips = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(tips.getText().toString().startsWith("当前应用缺少必要权限"));
    }

    /** Answers the system's permission prompt the way the device does, through the activity's result dispatch. */
    private void answer(ShadowActivity.PermissionsRequest request, int result) {
        // The results array holds one entry, matching the single CAMERA permission the request is
        // expected to carry.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private ShadowActivity.PermissionsRequest askToScan() {
        click(view(R.id.rl_add));
        click(latestPopup().getContentView().findViewById(R.id.ll_scan));
        // The scan entry must start the permission request action; the shadow's last request
        // supplies the code and names for answer().
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        return shadowOf(main).getLastRequestedPermission();
    }

    /**
     * A code of another host is not asked, as the request would carry the user's location; one scanned far from
     * its restaurant is refused with a toast. Neither opens anything.
     */
    @Test
    public void tableCodeOfAnotherHostOrFarAwayIsRefused() throws Exception {
        login("1");
        start();
        ShadowActivity.IntentForResult capture = openScanner();
        shadowOf(main).receiveResult(capture.intent, 0xA1,
                new Intent().putExtra("qr_scan_result", server.secureUrl().replace("127.0.0.1", "localhost") + "table?code=T11-01"));
        // Nothing is expected to start, so there is no condition to await; twenty rounds of
        // virtual and real time give any request a chance to finish first.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        // No order may be created for the refused code.
        assertTrue(server.store.where("orders", "tableCode", "T11-01").isEmpty());

        capture = openScanner();
        shadowOf(main).receiveResult(capture.intent, 0xA1,
                new Intent().putExtra("qr_scan_result", server.secureUrl() + "table?code=T13-01"));
        // T13-01's restaurant is expected to be too far from the located point, so only the
        // distance toast appears.
        await(() -> "扫码距离太远了".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(server.store.where("orders", "tableCode", "T13-01").isEmpty());
    }

    /** Scans a code through the "+" popup's scanner; returns the restaurant screen's intent (on the table's order). */
    private Intent scan(String code) throws Exception {
        // The same request code is passed with every scan result these tests send back.
        ShadowActivity.IntentForResult capture = openScanner();
        shadowOf(main).receiveResult(capture.intent, 0xA1, new Intent().putExtra("qr_scan_result", code));
        Intent[] opened = new Intent[1];
        // The one-element array lets the lambda store the intent it polls for.
        await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(RestaurantActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("11", opened[0].getStringExtra("restaurantId"));
        // The restaurant screen must be opened as coming from a scan, with jumpFrom 1 and
        // restaurant 11.
        assertEquals(1, opened[0].getIntExtra("jumpFrom", 0));
        return opened[0];
    }

    private ShadowActivity.IntentForResult openScanner() {
        // With the camera permission granted first, the scan entry goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(view(R.id.rl_add));
        click(latestPopup().getContentView().findViewById(R.id.ll_scan));
        // The start is recorded in both of the shadow's queues; started() also takes it off the
        // plain one, so later started() calls in the caller's test do not see the scanner.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        started(CaptureActivity.class);
        return capture;
    }

    private static PopupWindow latestPopup() {
        // The latest popup shown anywhere in the application, not only on this screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The pull-down gesture on the list's refresh layout. Its spinner animation, at whose end the layout calls its
     * listener, does not run under Robolectric: once the gesture has set it refreshing, the listener is called here.
     */
    private void pullToRefresh() throws Exception {
        RefreshLayoutR refresh = view(R.id.refreshLayoutR);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag from y 100 down to y 700 in 40 px moves, ending with a lift at 700.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        assertTrue(refresh.isRefreshing());
        // The listener is private in SwipeRefreshLayout, so it is read by reflection and called
        // directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }
}
