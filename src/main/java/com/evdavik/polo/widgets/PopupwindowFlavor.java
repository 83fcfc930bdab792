/*
 * Shows a full-screen, focusable flavour picker for one item: its name, its price after a currency
 * sign, and a grid of FlavorBean choices. The first choice starts selected. Tapping a grid cell
 * moves the selection and stores that item's id in flavorId. The add-to-cart control passes the
 * current flavorId to AddCartLitener and then closes the popup, which showPopCenter displays
 * centred over rootView.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.adapter.FlavorAdapter;
import com.evdavik.polo.bean.restaurant.FlavorBean;

import java.util.List;

public class PopupwindowFlavor extends PopupWindow implements View.OnClickListener{

    PopupWindow mpopupWindow;
    Context context;
    View rootView;
    View mView;
    GridView gridView;
    RelativeLayout rl_addto_cart;
    FlavorAdapter flavorAdapter;
    String flavorId;
    AddCartLitener addCartLitener;
    TextView tv_name;
    TextView tv_price;
    public PopupwindowFlavor(Context context, View rootView,List<FlavorBean> flavorBeanList,String name,String price){
        this.context = context;
        this.rootView = rootView;


        mView = View.inflate(this.context, R.layout.layout_pop_flavor, null);
        gridView = (GridView) mView.findViewById(R.id.gv_flavor);
        rl_addto_cart = (RelativeLayout) mView.findViewById(R.id.rl_addto_cart);
        rl_addto_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAddCartLitener must be called before this control is tapped; the listener is
                // used without a null check.
                addCartLitener.addCart(flavorId);
                if (mpopupWindow!=null){
                    mpopupWindow.dismiss();
                }
            }
        });

        tv_name = (TextView) mView.findViewById(R.id.tv_name);
        tv_name.setText(name);
        tv_price = (TextView) mView.findViewById(R.id.tv_price);
        // The price string is shown as given after the sign; no number formatting happens here.
        tv_price.setText("¥"+price);

        gridView.setSelector(R.drawable.bg_flavor);
        flavorAdapter = new FlavorAdapter(this.context,flavorBeanList);
        gridView.setAdapter(flavorAdapter);
        // flavorBeanList must hold at least one item, because index 0 is selected and read here.
        flavorAdapter.setSelectedIndex(0);
        flavorId = flavorBeanList.get(0).getId();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tracking the id on each tap means the add action sends the last tapped flavour,
                // or the first one if none was tapped.
                flavorId = flavorBeanList.get(position).getId();
                flavorAdapter.setSelectedIndex(position);
                flavorAdapter.notifyDataSetChanged();
            }
        });



        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        int rootHeight = rootView.getHeight();
        int positionY = location[1];



        // The popup fills the whole window, so its translucent background covers the screen behind
        // the content.
        mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 最后一个参数指定pw可获取焦点
        mpopupWindow.setOutsideTouchable(true);// 设置点击menu以外其他地方以及返回键退出
        mpopupWindow.setTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x5e000000);
        mpopupWindow.setBackgroundDrawable(cd);
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    public void showPopCenter() {
        mpopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public interface StatusBar{
        void ifShow(boolean sb);
    }

    public void onClick(View v) {
	    switch (v.getId()) {
		
		    default:
			break;
	    }

    }
    private int getStateBar3() {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    public interface AddCartLitener{
        void addCart(String flavorId);
    }
    public void setAddCartLitener(AddCartLitener addCartLitener){
        this.addCartLitener = addCartLitener;
    }

}
