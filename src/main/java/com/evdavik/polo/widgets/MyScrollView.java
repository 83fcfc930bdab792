/*
 * ScrollView that, on every over-scroll, tells the RefreshLayoutR given to setRefreshLayout to
 * update its display, and asks it to load data when the content's bottom is reached. Touch
 * dispatch, layout and scroll changes pass straight through to ScrollView. The refresh listener
 * and slider are only stored.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.daimajia.slider.library.SliderLayout;

public class  MyScrollView extends ScrollView{
	
	OnRefreshListener onRefreshListener;
	RefreshLayoutR refreshLayoutR;
	SliderLayout sliderLayout;

	public MyScrollView(Context context) {
		super(context);
		initTop();
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTop();
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTop();
	}
	
	private void initTop() {
	}
	
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			break;
		}

		return super.dispatchTouchEvent(ev);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener){
		this.onRefreshListener = onRefreshListener;
	}

	public void setRefreshLayout(RefreshLayoutR refreshLayoutR){
		this.refreshLayoutR = refreshLayoutR;
	}

	public void setSliderLayout(SliderLayout sliderLayout){
		this.sliderLayout = sliderLayout;
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		// setRefreshLayout must have been called before any over-scroll, since refreshLayoutR is
		// used without a null check.
		refreshLayoutR.ifShowSx();
		// 滑到底部时加载数据
		if (getChildAt(0).getMeasuredHeight()==getScrollY()+getHeight()){
			// Bottom means the child's measured height equals scrollY plus view height exactly;
			// e.g. 3000 = 2000 + 1000 triggers loadData, which can fire again on each over-scroll
			// while there.
			Log.i("AAAA","-----------------------------------------------------"+getScrollY());
			refreshLayoutR.loadData();
		}
	}

	//接口  
	public interface OnRefreshListener{
		void OnRefresh();
	}
}
