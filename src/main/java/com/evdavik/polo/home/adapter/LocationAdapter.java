/*
 * Rows of LocationActivity's saved-address list: the detailed address, with the addressee and
 * phone beneath it. The list is the activity's own, so it must be notified after each change.
 */
package com.evdavik.polo.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.home.activity.LocationActivity;

import java.util.List;

public class LocationAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The activity's list itself; every call reads its current contents.
     */
    private List<AddressSettingListBean> list;

    public LocationAdapter(LocationActivity activity, List<AddressSettingListBean> list) {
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
        // Position doubles as id, so the id of an address changes if earlier rows are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated from item_location_address and carry their holder as tag; recycled
        // rows fetch the holder back, skipping three findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_location_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is fetched once and all three texts are overwritten, so nothing from a recycled
        // row's earlier address survives.
        AddressSettingListBean bean = list.get(position);
        holder.tvDetailed.setText(bean.getDetailed());
        // A null addressee or phone shows as an empty line, since TextView.setText treats null as
        // empty text.
        holder.tvAddressee.setText(bean.getAddressee());
        holder.tvPhone.setText(bean.getPhone());
        return convertView;
    }

    /**
     * Caches the three text views of one row; built once per inflated row.
     */
    class ViewHolder {
        TextView tvDetailed;
        TextView tvAddressee;
        TextView tvPhone;

        ViewHolder(View view) {
            tvDetailed = (TextView) view.findViewById(R.id.tv_detailed);
            tvAddressee = (TextView) view.findViewById(R.id.tv_addressee);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        }
    }
}
