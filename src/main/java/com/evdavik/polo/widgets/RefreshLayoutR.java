/*
 * Extends SwipeRefreshLayout with a scroll-to-bottom "load more" and a position callback. On
 * layout it walks its descendants to find a MyScrollView, a ListView, a SliderLayout and the leaf
 * view with id view_flag. dispatchTouchEvent records the raw Y of the finger. Each move reports
 * view_flag's screen Y to ConditionShowListener, so that listener and view_flag must exist before
 * the first drag. As a list scroll listener, onScroll starts a load once the list's last item is
 * visible and the finger has moved up by at least the touch slop. setLoading adds or removes a
 * footer and calls OnLoadListener.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.daimajia.slider.library.SliderLayout;
import com.evdavik.polo.R;

public class RefreshLayoutR extends SwipeRefreshLayout implements AbsListView.OnScrollListener {
    SliderLayout sliderLayout;
    /**
     * Minimum upward travel in pixels that isPullUp accepts as a drag.
     */
    private int mTouchSlop;
    /**
     * listview实例
     */
    private ListView mListView;
    MyScrollView myScrollView;
    /**
     * 上拉监听器, 到了最底部的上拉加载操作
     */
    private OnLoadListener mOnLoadListener;
    /**
     * Leaf view found by its id; its on-screen Y is what ConditionShowListener receives.
     */
    View view_flag;
    /**
     * 是否正在加载
     */
    private boolean isLoading = false;
    /**
     * 按下Y坐标, 上一个事件点Y坐标
     */
    private int mYDown, mLastY;
    private View mListViewFooter;
    /**
     * Two-element buffer reused by getLocationOnScreen; index 1 holds the screen Y.
     */
    int[] location;
    float downY = 0;
    float downX = 0;
    ConditionShowListener conditionShowListener;
    boolean result = false;
    public RefreshLayoutR(Context context) {
        this(context, null);
    }

    public RefreshLayoutR(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Inflated once, then attached to and detached from the list by setLoading.
        mListViewFooter = LayoutInflater.from(context).inflate(
                R.layout.listview_footer_m, null, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search repeats on every layout until a ListView is found, and is skipped after that.
        if (mListView == null) {
            getViewByFor(this);
        }
        location = new int[2];
    }

    /**
     * 获取ListView对象
     */
    private void getListView(ViewGroup v) {
        int childCount = getChildCount();
        View child = getChildAt(0);
        View child1 = getChildAt(1);
        View child2 = getChildAt(2);
        if (childCount > 0) {
            View contentView = getChildAt(0);
            if (contentView instanceof ScrollView) {
                myScrollView = (MyScrollView) contentView;
                myScrollView.setRefreshLayout(this);
                View content = ((ScrollView) contentView).getChildAt(0);
                if (content instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) content;
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        if (linearLayout.getChildAt(i) instanceof ListView) {
                            mListView = (ListView) linearLayout.getChildAt(i);
                        }
                    }

                }
                Log.d("View", "### 找到listview");

            }
        }
    }

    /**
     * Depth-first walk over the whole subtree. Every matching view overwrites the stored one, so
     * the last ScrollView or ListView in traversal order wins. A ScrollView is cast to
     * MyScrollView, and a SliderLayout is handed to the scroll view found before it.
     */
    void getViewByFor(View v) {
        if (v instanceof ViewGroup) {
            if (v instanceof ScrollView) {
                myScrollView = (MyScrollView) v;
                myScrollView.setRefreshLayout(this);
                Log.i("AAAA", "找到 myscrollview" );
            }
            if (v instanceof ListView) {
                mListView = (WrapContentListViewR) v;
                Log.i("AAAA", "找到 listView ");
            }
            if (v instanceof SliderLayout) {
                sliderLayout = (SliderLayout) v;
                myScrollView.setSliderLayout(sliderLayout);
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View viewChild = ((ViewGroup) v).getChildAt(i);
                getViewByFor(viewChild);
            }
        } else if (v instanceof View) {
            // Only non-group views are checked for the id, so a ViewGroup with id view_flag is
            // never chosen.
            if (v.getId() == R.id.view_flag) {
                view_flag = v;
                Log.i("AAAA", "找到 view_flag ");
            }
        }

    }

    /**
     * 记录按下和移动时的Y坐标
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the values do not shift as child content
                // scrolls.
                mYDown = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = (int) ev.getRawY();
                // Every move event reports view_flag's position. This needs view_flag, location
                // and conditionShowListener to be set.
                ifShowSx();
                break;
            default:
                break;
        }
        // Events are still passed on, so the swipe-to-refresh gesture and the children keep
        // working.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滚动时满足条件则加载更多
        if (canLoad()) {
            loadData();
        }
    }

    public void setConditionShowListener(ConditionShowListener conditionShowListener) {
        this.conditionShowListener = conditionShowListener;
    }

    /**
     * @return 判断是否到了最底部, 不在加载中, 并且是向上滑动
     */
    public boolean canLoad() {
        // All three must hold; the isLoading check stops a second load while one is running.
        return isBottom() && !isLoading && isPullUp();
    }

    /**
     * @return 判断是否到了最底部
     */
    private boolean isBottom() {

        if (mListView != null && mListView.getAdapter() != null) {
            mListView.getAdapter().getCount();
            mListView.getLastVisiblePosition();
            int position = mListView.getAdapter().getCount() - 1;
            // True only when the last visible position is the adapter's last index.
            return mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
        }
        return false;
    }

    /**
     * @return 是否是向上滑动
     */
    private boolean isPullUp() {
        // Positive when the finger moved up. For example, a down at 800 and a move to 760 with a
        // slop of 24 gives 40 >= 24, which returns true.
        return (mYDown - mLastY) >= mTouchSlop;
    }

    /**
     * 通知view_flag的位置, 并进行加载
     */
    public void loadData() {
        // The flag position is reported before loading, and loading starts only when an
        // OnLoadListener is set.
        view_flag.getLocationOnScreen(location);
        conditionShowListener.showOrNot(location[1]);
        if (mOnLoadListener != null) {
            // 设置状态
            setLoading(true);
        }
    }

    public void ifShowSx() {
        view_flag.getLocationOnScreen(location);
        conditionShowListener.showOrNot(location[1]);
    }

    /**
     * @param loading 设置是否加载中 不给重复加载
     */
    public void setLoading(boolean loading) {
        // A repeated true is ignored, so onLoad fires once per load. A false always removes the
        // footer and resets the Y values.
        if (isLoading && loading)
            return;
        isLoading = loading;
        if (isLoading) {
            if (mOnLoadListener != null) {
                mOnLoadListener.onLoad();
            }
            // The footer is attached after onLoad returns.
            mListView.addFooterView(mListViewFooter);
        } else {
            mListView.removeFooterView(mListViewFooter);
            // With both values at 0 the difference is 0, below the slop, so no new load starts
            // until a fresh drag.
            mYDown = 0;
            mLastY = 0;
        }
    }

    /**
     * @param loadListener 下拉到最底部时的监听
     */
    public void setOnLoadListener(RefreshLayoutR.OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }

    /**
     * 加载更多的监听器
     *
     */
    public interface OnLoadListener {
        /**
         * Called from setLoading(true). Loading stays true, blocking further loads, until
         * setLoading(false) is called.
         */
        void onLoad();
    }

    public interface ConditionShowListener {
        /**
         * Receives view_flag's screen Y in pixels.
         */
        void showOrNot(int number);
    }

}
