/*
 * Shows a full-screen filter sheet, and this object itself is the PopupWindow that showPop
 * displays. The constructor inflates the layout, titles it, routes the back, finish, reset and
 * search controls to onClick, and fills a grid from SxAdapter, where a tap records the pressed
 * position in the adapter. On API 21 and later, a private PopupWindow flag is set through
 * reflection and the height is set to the display height, so the sheet can cover the screen. The
 * back control closes the sheet; the search control closes it and starts SearchActivityR; the
 * finish and reset controls do nothing.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.activity.SearchActivityR;
import com.evdavik.polo.home.adapter.SxAdapter;

import java.lang.reflect.Field;

public class PopupwindowSx extends PopupWindow implements OnClickListener {
	Context context;
	View mView;
	View rootView;
	GridView gridView;
	SxAdapter sxAdapter;
	TextView tv_title;
	ImageView iv_layout_back;
	RelativeLayout rl_setnull,rl_finish,rl_ss;
	RadioGroup rg_rj;
	String flavorId;
	public PopupwindowSx(Context context,final View rootView ) {
		this.context = context;
		this.rootView = rootView;
		mView = View.inflate(this.context, R.layout.layout_sx_r, null);
		// Setting the content on this object means showPop displays this class directly rather
		// than a separate inner window.
		this.setContentView(mView);
		
		tv_title = (TextView) mView.findViewById(R.id.tv_title);
		tv_title.setText("筛选");
		rl_setnull = (RelativeLayout) mView.findViewById(R.id.rl_setnull);
		rl_finish = (RelativeLayout) mView.findViewById(R.id.rl_finish);
		rl_ss = (RelativeLayout) mView.findViewById(R.id.rl_ss);
		rl_finish.setOnClickListener(this);
		rl_setnull.setOnClickListener(this);
		rl_ss.setOnClickListener(this);
		iv_layout_back = (ImageView) mView.findViewById(R.id.iv_layout_back);
		iv_layout_back.setOnClickListener(this);
		
		rg_rj = (RadioGroup) mView.findViewById(R.id.rg_rj);
		// The listener has only a default branch, so changing the checked button has no effect.
		rg_rj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup groop, int checkId) {
				switch (checkId) {
					default:
						break;
				}
			}
		});
		gridView = (GridView) mView.findViewById(R.id.gv_sjts);
		// The bg_flavor drawable is drawn behind the pressed or selected grid cell.
		gridView.setSelector(R.drawable.bg_flavor);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// sxAdapter is assigned a few lines below, before the grid can receive any tap, so
				// it is set by the time this runs.
				sxAdapter.setIndexPress(position);

			}
		});
		sxAdapter = new SxAdapter(this.context);
		sxAdapter.setTsListener(new SxAdapter.TsListener() {
			@Override
			public void setPress(int index) {
			}
		});
		gridView.setAdapter(sxAdapter);


		WindowManager mWindowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

		// 需要设置这个属性，PopupWindow 才能充满全屏
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				// Reads PopupWindow's private mLayoutInScreen field. If the field is missing or
				// cannot be written, the stack trace is printed and the window keeps its default
				// layout behaviour.
				Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
				mLayoutInScreen.setAccessible(true);
				mLayoutInScreen.set(this, true);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		// The height is the full display height in pixels, not the content height. For example, on
		// a 1920-pixel-tall display the sheet is 1920 pixels tall.
		int sh = this.context.getResources().getDisplayMetrics().heightPixels;
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(sh);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		// A semi-transparent black background. A background drawable is set together with outside
		// touchability so that taps outside the content can close the window.
		ColorDrawable cd = new ColorDrawable(0x5e000000);
		this.setBackgroundDrawable(cd);

		this.setOnDismissListener(new OnDismissListener() {
			public void onDismiss() {
			}
		});
	}

	public void showPop() {
		this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_layout_back:
				dismiss();
				break;
			case R.id.rl_finish:

				break;
			case R.id.rl_setnull:

				break;
			// The sheet is dismissed before the activity starts, so it does not stay over the host
			// screen.
			case R.id.rl_ss:
				dismiss();
				Intent intent=new Intent(context, SearchActivityR.class);
				context.startActivity(intent);
				break;
		}
	}
}
