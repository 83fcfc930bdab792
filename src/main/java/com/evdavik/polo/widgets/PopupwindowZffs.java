/*
 * Shows a payment-method picker in an inner full-screen, focusable PopupWindow. Tapping a row
 * whose type is not "0" highlights it, sends its key and name to ZfButtonLitener, and closes the
 * picker. Tapping a row whose type is "0" shows its message as a toast and keeps the picker open.
 * The display height is read once at construction, and onTouch uses it to close the picker when a
 * press lands above the bottom panel. The back control also closes it.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.home.adapter.ZffsAdapter;
import com.evdavik.polo.util.AuthUtil;
import com.evdavik.polo.utils.ToastUtil;

import java.util.List;

public class PopupwindowZffs extends PopupWindow implements OnClickListener, OnTouchListener {
	Context context;
	View mView;
	View rootView;
	PopupWindow mpopupWindow;
	RelativeLayout rl_back;
	ListView lv_zffs;
	LinearLayout ll;
	ZffsAdapter zffsAdapter;
	/**
	 * The display height in pixels, read once in the constructor and used as the reference for the
	 * outside-press check in onTouch.
	 */
	int height;
	public PopupwindowZffs(Context context, View rootView, final List<PayMethodBackBean> mList, int clickIndex) {
		this.context = context;
		this.rootView = rootView;
		mView = View.inflate(this.context, R.layout.layout_pop_zffs, null);
		ll = (LinearLayout) mView.findViewById(R.id.ll);
		lv_zffs = (ListView) mView.findViewById(R.id.lv_zffs);

		zffsAdapter = new ZffsAdapter(this.context, mList);
		lv_zffs.setAdapter(zffsAdapter);
		// Marks the initially selected row passed in by the caller.
		zffsAdapter.setClickIndex(clickIndex);
		lv_zffs.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The type is compared as a string. A row whose type is "0" cannot be chosen, and
				// its getMsg text is shown instead.
				if (!mList.get(position).getType().equals("0")){
					zffsAdapter.setClickIndex(position);
					// zfButtonLitener must be set before a selectable row is tapped. The row is
					// highlighted before the callback runs, and the picker closes afterwards.
					zfButtonLitener.zfIndex(mList.get(position).getKey(),mList.get(position).getName());
					if (mpopupWindow != null) {
						mpopupWindow.dismiss();
					}
				}else{
					ToastUtil.showToast(context,mList.get(position).getMsg());
				}
			}
		});

		rl_back = (RelativeLayout) mView.findViewById(R.id.iv_back);
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpopupWindow != null) {
					mpopupWindow.dismiss();
				}
			}
		});
		WindowManager d = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		Display display = d.getDefaultDisplay();
		height= display.getHeight();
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

		// Touches delivered to the root view go to onTouch below, which decides whether a press
		// fell outside the panel.
		mView.setOnTouchListener(this);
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



	ZfButtonLitener zfButtonLitener;

	public interface ZfButtonLitener {
		void zfIndex(int payid,String payName);
	}

	public  void setZfButtonLitener(ZfButtonLitener zfButtonLitener){
		this.zfButtonLitener = zfButtonLitener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The boundary is display height minus the panel (ll) height, minus rootView's height,
			// minus the status-bar value from AuthUtil. For example, 1920 − 800 − 150 − 60 = 910,
			// so a press with y below 910 closes the picker.
			if (event.getY()<height-ll.getHeight()-rootView.getHeight()-AuthUtil.getStateBar3(context)){
				if (mpopupWindow != null) {
					mpopupWindow.dismiss();
				}
			}
		}
		// Returns true for every event, so the root view consumes all touches that reach it,
		// whether or not they closed the picker.
		return true;
	}
}
