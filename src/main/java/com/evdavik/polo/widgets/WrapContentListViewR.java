/*
 * Lets a ListView inside a scrolling parent show all its rows. It measures its height with no
 * practical limit, so the list reports its full content height and the parent does the scrolling.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class WrapContentListViewR extends ListView {
    public WrapContentListViewR(Context context) {
        super(context);
    }

    public WrapContentListViewR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListViewR(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the spec's 30 size bits. With
        // AT_MOST, ListView measures every row and takes their total height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
