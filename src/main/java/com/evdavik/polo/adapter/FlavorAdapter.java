/*
 * Feeds a grid with one TextView cell per flavour, taking each name from the list given to the
 * constructor, which is kept as that same reference. getView colours the cell at selectedIndex
 * differently from the rest. setSelectedIndex only moves that index, so the caller must notify the
 * adapter before the grid repaints.
 */
package com.evdavik.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.FlavorBean;

import java.util.List;

/**
 * Grid of a good's flavours in the flavour popup; the selected one is highlighted.
 */
public class FlavorAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    private List<FlavorBean> flavorBeanList;
    /**
     * Starts at 0, so the first flavour is highlighted before any pick; an index outside the list
     * highlights nothing.
     */
    private int selectedIndex;

    public FlavorAdapter(Context context, List<FlavorBean> flavorBeanList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.flavorBeanList = flavorBeanList;
    }

    @Override
    public int getCount() {
        return flavorBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return flavorBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they come; both branches below set background and text
        // colour, so a reused cell never keeps an old highlight.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_flavor, parent, false);
        }
        // The item_flavor root must itself be a TextView, or this cast throws.
        TextView tvFlavor = (TextView) convertView;
        tvFlavor.setText(flavorBeanList.get(position).getName());
        if (position == selectedIndex) {
            tvFlavor.setBackgroundColor(context.getResources().getColor(R.color.colorMain));
            tvFlavor.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvFlavor.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
            tvFlavor.setTextColor(context.getResources().getColor(R.color.text_dark));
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
