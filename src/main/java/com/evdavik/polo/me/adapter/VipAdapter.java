/*
 * Shows one row per card, with the card's name as text and its logo loaded by Glide. Each new row
 * gets a ViewHolder stored in its tag, so a recycled row reuses the views it found instead of
 * searching again. The list is read on every call, so changes appear once the owner calls
 * notifyDataSetChanged.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.home.VipCardBean;

import java.util.List;

/**
 * 会员卡列表: one row per VipCardBean (logo and name) in VipActivity's list. The list is the
 * activity's own, refilled in place before notifyDataSetChanged.
 */
public class VipAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy.
     */
    private List<VipCardBean> mList;

    public VipAdapter(Context context, List<VipCardBean> mList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_vip, parent, false);
            holder = new ViewHolder();
            holder.ivVipLogo = (ImageView) convertView.findViewById(R.id.iv_vip_logo);
            holder.tvVipName = (TextView) convertView.findViewById(R.id.tv_vip_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipCardBean bean = mList.get(position);
        holder.tvVipName.setText(bean.getName());
        // Glide ties the load to the context's lifecycle, shows r_moren if the load fails, and
        // cancels any earlier load still aimed at a reused ImageView.
        Glide.with(context).load(bean.getLogo()).error(R.mipmap.r_moren).into(holder.ivVipLogo);
        return convertView;
    }

    class ViewHolder {
        ImageView ivVipLogo;
        TextView tvVipName;
    }
}
