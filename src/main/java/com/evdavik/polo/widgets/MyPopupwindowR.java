/*
 * Wraps a focusable, translucent PopupWindow sized to the screen height minus rootView and the
 * status bar, in one of two modes chosen by flag. With flag 0 it lists the cart through
 * CartAdapter over the shared CartDetailBackBean and closes when the adapter asks. Its delete
 * control closes the popup and calls ClearCartListener. With flag 1 it inflates the same layout
 * without a list or adapter. onTouch dismisses on presses above the cart panel, setCartDetail
 * refreshes the list while showing, and showPopCenter relies on setStatusBar having been called.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evdavik.polo.R;
import com.evdavik.polo.adapter.CartAdapter;
import com.evdavik.polo.adapter.RestGoodAdapter;
import com.evdavik.polo.bean.restaurant.CartDetailBackBean;

public class MyPopupwindowR extends PopupWindow implements View.OnClickListener,View.OnTouchListener{

    PopupWindow mpopupWindow;
    StatusBar statusBar;
    Context context;
    View rootView;
    View mView;
    ListView listView;
    CartAdapter cartAdapter;
    CartDetailBackBean cdbb;
    LinearLayout ll_cart;
    int height;
    ClearCartListener clearCartListener;
    RelativeLayout rl_del;
    RelativeLayout rl_sure, rl_clear;



    public MyPopupwindowR(Context context, View rootView, int flag, CartDetailBackBean cdbb, RestGoodAdapter.OperateListener operateListener) {
        this.context = context;
        this.rootView = rootView;
        this.cdbb = cdbb;
        if (flag == 0) {//购物车
            mView = View.inflate(this.context, R.layout.layout_pop_cart, null);
            listView = (ListView) mView.findViewById(R.id.lv_cart);
            listView.setDividerHeight(0);
            cartAdapter = new CartAdapter(this.context, this.cdbb, operateListener);
            listView.setAdapter(cartAdapter);
            cartAdapter.setClosePopListener(new CartAdapter.ClosePopListener() {
                @Override
                public void closePop() {
                    if (mpopupWindow != null) {
                        mpopupWindow.dismiss();
                    }
                }
            });
            ll_cart = (LinearLayout) mView.findViewById(R.id.ll_cart);

            rl_del = (RelativeLayout) mView.findViewById(R.id.rl_del);
            rl_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mpopupWindow != null) {
                        mpopupWindow.dismiss();
                    }
                    // The popup is dismissed before the listener is notified, and
                    // clearCartListener must already be set through setClearCartListener.
                    clearCartListener.clearAllInCart();
                }
            });
        }
        // Flag 1 sets no listView or cartAdapter, so setCartDetail and the delete handler apply
        // only to flag 0.
        if (flag == 1) {
            mView = View.inflate(this.context, R.layout.layout_pop_cart, null);
            ll_cart = (LinearLayout) mView.findViewById(R.id.ll_cart);
        }

        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Full display height in pixels, kept in a field because onTouch reuses it.
        height = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        int rootHeight = rootView.getHeight();
        int positionY = location[1];


        // Height is screen height minus rootView's height minus the status bar; e.g. 1920 - 150 -
        // 72 gives 1698 pixels.
        mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, height - rootView.getHeight() - getStateBar3(), true);// 最后一个参数指定pw可获取焦点
        mpopupWindow.setOutsideTouchable(true);// 设置点击menu以外其他地方以及返回键退出
        mpopupWindow.setTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x5e000000);
        mpopupWindow.setBackgroundDrawable(cd);
        if (flag == 0) {
            mpopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Presses that land on the popup's own content reach onTouch, which decides whether they
        // close it.
        mView.setOnTouchListener(this);
    }

    public void showPop() {
        mpopupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    public void showPopCenter() {
        // statusBar must be set with setStatusBar first; it is told to show before the popup
        // appears.
        statusBar.ifShow(true);
        mpopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }


    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The threshold is screen height minus the cart panel, rootView and status bar
            // heights; e.g. 1920 - 600 - 150 - 72 = 1098, so a press at y 900 in mView's
            // coordinates closes the popup and one at 1200 does not.
            case MotionEvent.ACTION_DOWN:
                Log.i("AAAA", "event.getY()" + event.getY() + "--" + (height - ll_cart.getHeight() - rootView.getHeight()));
                // 点击购物车内容以上的区域时关闭
                if (event.getY() < (height - ll_cart.getHeight() - rootView.getHeight()-getStateBar3())) {
                    if (mpopupWindow != null) {
                        mpopupWindow.dismiss();
                    }
                }

                break;
        }
        // Returning true keeps the content view receiving the rest of each gesture that reaches
        // it.
        return true;
    }


    public void setStatusBar(StatusBar statusBar) {
        this.statusBar = statusBar;
    }

    public interface StatusBar {
        void ifShow(boolean sb);
    }

    private int getStateBar3() {
        int statusBarHeight = 0;
        // The platform's status_bar_height dimension is looked up by name, and the result is 0
        // when no such resource id is found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    public void setCartDetail(CartDetailBackBean cdbb) {
        // Nothing happens while hidden. Otherwise the existing bean's list is cleared and replaced
        // by the argument's list, then the adapter built on this.cdbb redraws; this needs flag 0
        // mode, where cartAdapter exists.
        if (this.mpopupWindow.isShowing()) {
            this.cdbb.getFoodList().clear();
            this.cdbb.setFoodList(cdbb.getFoodList());
            cartAdapter.notifyDataSetChanged();
            Log.i("AAAA", "变化了" + cdbb.getFoodList().size());
        }
    }

    public void setClearCartListener(ClearCartListener clearCartListener) {
        this.clearCartListener = clearCartListener;
    }

    public interface ClearCartListener {
        void clearAllInCart();
    }

}
