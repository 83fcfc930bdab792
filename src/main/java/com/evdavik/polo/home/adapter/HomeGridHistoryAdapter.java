/*
 * Cells of SearchActivityR's search-history grid: one text per cell.
 */
package com.evdavik.polo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;

import java.util.List;

public class HomeGridHistoryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept by reference; each getCount sees the caller's list as it is now.
     */
    private List<String> list;

    public HomeGridHistoryAdapter(Context context, List<String> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as id, so ids move when entries shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled but no holder is kept, so tv_text is looked up again on every bind;
        // its text is always replaced, so a reused cell shows only its new entry.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_home_grid_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_text)).setText(list.get(position));
        return convertView;
    }
}
