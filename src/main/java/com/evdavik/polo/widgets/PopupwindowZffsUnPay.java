/*
 * Shows a payment-method picker from a list of PayMethodBackBean in an inner full-screen,
 * focusable PopupWindow. The adapter highlights the caller's initial index. Tapping a row whose
 * type is not "0" highlights it, sends its key and name to ZfButtonLitener, and closes the picker.
 * Rows whose type is "0" ignore taps without any message, and the back control also closes the
 * picker.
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
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.home.adapter.ZffsAdapter;

import java.util.List;

public class PopupwindowZffsUnPay extends PopupWindow implements OnClickListener {
	Context context;
	View mView;
	View rootView;
	PopupWindow mpopupWindow;
	RelativeLayout rl_back;
	ListView lv_zffs;
	ZffsAdapter zffsAdapter;
	public PopupwindowZffsUnPay(Context context, View rootView, final List<PayMethodBackBean> mList, int clickIndex) {
		this.context = context;
		this.rootView = rootView;
		mView = View.inflate(this.context, R.layout.layout_pop_zffs, null);
		lv_zffs = (ListView) mView.findViewById(R.id.lv_zffs);

		zffsAdapter = new ZffsAdapter(this.context, mList);
		lv_zffs.setAdapter(zffsAdapter);
		// Highlights the row chosen before the picker opened.
		zffsAdapter.setClickIndex(clickIndex);
		lv_zffs.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A row whose type is "0" does nothing when tapped: nothing is reported and the
				// picker stays open.
				if (!mList.get(position).getType().equals("0")){
					zffsAdapter.setClickIndex(position);

					// zfButtonLitener must be set before a selectable row is tapped.
					zfButtonLitener.zfIndex(mList.get(position).getKey(),mList.get(position).getName());
					if (mpopupWindow != null) {
						mpopupWindow.dismiss();
					}
				}
			}
		});

		// The control with id iv_back is used as a RelativeLayout and closes the picker when
		// clicked.
		rl_back = (RelativeLayout) mView.findViewById(R.id.iv_back);
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpopupWindow != null) {
					mpopupWindow.dismiss();
				}
			}
		});
		// Full screen in both directions and focusable. With a background set and outside touches
		// enabled, taps outside the content can close the window.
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
	 * Receives the chosen row's key and name, and is called only for rows whose type is not "0".
	 */
	ZfButtonLitener zfButtonLitener;

	public interface ZfButtonLitener {
		void zfIndex(int payid,String payName);
	}

	public  void setZfButtonLitener(ZfButtonLitener zfButtonLitener){
		this.zfButtonLitener = zfButtonLitener;
	}
}
