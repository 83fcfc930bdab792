/*
 * Stand-in for the AndroidPicker (cn.addapp.pickers) SinglePicker, which no registry serves: a
 * working one-list picker. A dialog at the bottom of the screen has a top bar (取消, title, 确定)
 * and a list of the items, with lines between them if setLineVisible; tapping an item chooses it
 * (shown in the selected colour), 确定 hands its index and item to the listener, 取消 closes. With
 * setCanLoop(true) the list runs round from the last item back to the first. Sizes are in sp
 * (text) and dp (top bar height); the item width is in px.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {

    /** How many times round a looping list runs each way from the start. */
    private static final int LOOPS = 500;

    private final Activity activity;
    private final T[] items;
    private boolean canLoop = true;
    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 40;
    private int lineColor = Color.LTGRAY;
    private boolean lineVisible = true;
    private int selectedTextColor = Color.BLACK;
    private int unSelectedTextColor = Color.GRAY;
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int titleTextColor = Color.BLACK;
    private int titleTextSize = 16;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 16;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize = 16;
    private int textSize = 16;
    private int selectedIndex;
    private int backgroundColor = Color.WHITE;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setItemWidth(int px) {
        itemWidth = px;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = text("取消", cancelTextColor, cancelTextSize);
        TextView title = text("", titleTextColor, titleTextSize);
        TextView submit = text("确定", submitTextColor, submitTextSize);
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));

        final Rows rows = new Rows();
        final ListView list = new ListView(activity);
        list.setAdapter(rows);
        if (lineVisible) {
            list.setDivider(new ColorDrawable(lineColor));
            list.setDividerHeight(1);
        } else {
            list.setDividerHeight(0);
        }
        list.setSelection(canLoop ? LOOPS * items.length + selectedIndex : selectedIndex);
        // Tapping a row chooses it here; the library's SinglePicker is a scrolling wheel whose
        // centred item is the chosen one, so the stub has no scroll-to-select.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position % items.length;
                rows.notifyDataSetChanged();
            }
        });
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(itemWidth, dp(220));
        listParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(list, listParams);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemPicked(selectedIndex, items[selectedIndex]);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String text, int color, int sp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The items, LOOPS times over each way when the list loops; the chosen one in its colour. */
    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return canLoop ? items.length * (2 * LOOPS + 1) : items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position % items.length];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            int index = position % items.length;
            row.setText(String.valueOf(items[index]));
            row.setTextColor(index == selectedIndex ? selectedTextColor : unSelectedTextColor);
            return row;
        }
    }
}
