/*
 * Rows of LocationSeachActivity's place-search results: the place name with its full address
 * beneath. The list is the activity's own, so it must be notified after each change.
 */
package com.evdavik.polo.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.home.BaiduLocationBean;
import com.evdavik.polo.home.activity.LocationSeachActivity;

import java.util.List;

public class BaiduLocationAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The activity's own list, held by reference and not copied; getCount and getView read it live
     * at each call.
     */
    private List<BaiduLocationBean> list;

    public BaiduLocationAdapter(LocationSeachActivity activity, List<BaiduLocationBean> list) {
        // The inflater comes from the activity, so rows get its theme.
        this.mInflater = LayoutInflater.from(activity);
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
        // Ids are positions, so an item's id changes whenever rows before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row pays for inflation and the two findViewById lookups; the holder rides
        // on the view's tag, so a recycled row reads it back instead.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_baidu_location, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row keeps nothing from the place it
        // showed before.
        holder.tvName.setText(list.get(position).getName());
        holder.tvAddress.setText(list.get(position).getAddress());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
        }
    }
}
