/*
 * Feeds the group list with one TextView row per menu group, naming each row from the list given
 * to the constructor, which is kept as that same reference. The row at selectedIndex gets a white
 * background with main-colour text, and the others get grey with dark text. setSelectedIndex only
 * moves the index, so the caller notifies the adapter to repaint.
 */
package com.evdavik.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.RestaurantClassBackBean;

import java.util.List;

/**
 * Menu groups down the left of the ordering tab; the selected group is highlighted.
 */
public class RestaurantClassAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    private List<RestaurantClassBackBean> restaurantClassBackBeanList;
    /**
     * Starts at 0, so the first group is highlighted before any tap; an index past the end of the
     * list highlights no row.
     */
    private int selectedIndex;

    public RestaurantClassAdapter(Context context, List<RestaurantClassBackBean> restaurantClassBackBeanList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.restaurantClassBackBeanList = restaurantClassBackBeanList;
    }

    @Override
    public int getCount() {
        return restaurantClassBackBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return restaurantClassBackBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both colours are set again in either branch, so no stale highlight survives when a row
        // is recycled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_restaurant_class, parent, false);
        }
        // The item_restaurant_class root must be a TextView, or this cast throws.
        TextView tvClass = (TextView) convertView;
        tvClass.setText(restaurantClassBackBeanList.get(position).getName());
        if (position == selectedIndex) {
            tvClass.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvClass.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            tvClass.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
            tvClass.setTextColor(context.getResources().getColor(R.color.text_dark));
        }
        return convertView;
    }

    /**
     * Rows redraw on the caller's notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
