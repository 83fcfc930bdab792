/*
 * Shows a coupon picker in an inner full-screen, focusable PopupWindow kept in mpopupWindow. The
 * constructor stores the coupon list and the amount c_xj, and gives both, along with the initially
 * selected index, to YhqAdapterR. Tapping a row whose full-reduction threshold is at most c_xj
 * reports that position to YhqLitener and highlights it, and the picker stays open. The back
 * control is the only control here that closes the picker.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evdavik.polo.R;
import com.evdavik.polo.adapter.YhqAdapterR;
import com.evdavik.polo.bean.restaurant.YhqBean;

import java.util.List;

public class PopupwindowYhq extends PopupWindow implements OnClickListener {
	Context context;
	View mView;
	View rootView;
	PopupWindow mpopupWindow;
	RelativeLayout rl_back,rl_sure,rl_clear;
	ListView listView;
	List<YhqBean> list;
	YhqAdapterR yhqAdapterR;
	/**
	 * The amount each coupon's getFullReductionMoney threshold is compared against.
	 */
	double c_xj;
	public PopupwindowYhq(Context context, View rootView,List<YhqBean> list_yhq,double c_xj,int yhqIndex) {
		this.context = context;
		this.rootView = rootView;
		this.list = list_yhq;
		this.c_xj=c_xj;
		mView = View.inflate(this.context, R.layout.layout_pop_yhq, null);
		 rl_back = (RelativeLayout) mView.findViewById(R.id.iv_back);
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpopupWindow != null) {
					mpopupWindow.dismiss();
				}
			}
		});
		listView= (ListView) mView.findViewById(R.id.lv_yhq);
		// A divider height of 0 removes the lines between rows.
		listView.setDividerHeight(0);
		yhqAdapterR=new YhqAdapterR(this.context,list,c_xj,yhqIndex);
		listView.setAdapter(yhqAdapterR);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The comparison is inclusive. With c_xj = 50, a coupon with threshold 50 is
				// accepted, while one with threshold 60 is ignored and the selection is unchanged.
				// yhqLitener must be set before a qualifying tap.
				if (list.get(position).getFullReductionMoney()<=c_xj){
					yhqLitener.yhqIndex(position);
					yhqAdapterR.setSelectedIndex(position);
					yhqAdapterR.notifyDataSetChanged();
				}
			}
		});
		// Covers the whole screen in both directions. The third argument makes the window
		// focusable.
		mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		mpopupWindow.setOutsideTouchable(true);
		mpopupWindow.setTouchable(true);
		ColorDrawable cd = new ColorDrawable(0x5e000000);
		mpopupWindow.setBackgroundDrawable(cd);

		mpopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
		mpopupWindow.setOnDismissListener(new OnDismissListener() {
			public void onDismiss() {
			}
		});
	}

	public void showPop() {
		mpopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0); // 菜单出现的位置
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
			break;
		}
	}

	/**
	 * Receives the tapped position as an index into the list given to the constructor.
	 */
	YhqLitener yhqLitener;

	public interface YhqLitener {
		void yhqIndex(int yhqIndex);
	}
	public  void setYhqLitener(YhqLitener yhqLitener){
		this.yhqLitener = yhqLitener;
	}

}
