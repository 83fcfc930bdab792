/*
 * Lists coupons from YhqBean rows, showing each coupon's value, threshold and expiry date, plus a
 * note on whether it fits the current subtotal cur_xj. The marker on a row shows when the row
 * equals either the index given at construction or the one set later through setSelectedIndex.
 * setSelectedIndex clears the first index, so only the new choice is marked.
 */
package com.evdavik.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.YhqBean;

import java.util.List;

public class YhqAdapterR extends BaseAdapter {
    public LayoutInflater mInflater;
    List<YhqBean> yhqBeanList;
    Context context;
    /**
     * Subtotal compared with each coupon's threshold; it stays fixed for the life of the adapter.
     */
    double cur_xj;
    /**
     * -1 means nothing has been picked yet, so no row matches it.
     */
    int selectedIndex = -1;

    public YhqAdapterR(Context context, List<YhqBean> yhqBeanList, double cur_xj, int cur_yhq_index) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.yhqBeanList = yhqBeanList;
        this.cur_xj = cur_xj;
        this.c_yhq_index = cur_yhq_index;
    }

    @Override
    public int getCount() {
        return yhqBeanList.size();
    }

    int c_yhq_index;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_yhq_r,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_money_yhq.setText(yhqBeanList.get(position).getDiscounted() + "");
        holder.tv_full.setText("满" + yhqBeanList.get(position).getFullReductionMoney() + "可用");
        holder.tv_validate.setText("有效期至" + yhqBeanList.get(position).getValidityDate());
        // Example: built with index 2, then setSelectedIndex(4) is called; c_yhq_index becomes -1,
        // so only row 4 shows the marker.
        if (!(selectedIndex == position || c_yhq_index == position)) {
            holder.iv_tip.setVisibility(View.GONE);
        } else {
            holder.iv_tip.setVisibility(View.VISIBLE);
        }
        // 小计未达到满减门槛时优惠券不可用
        if (yhqBeanList.get(position).getFullReductionMoney() > cur_xj) {
            holder.tv_yhq_tip.setText("tip:此优惠券当前不可用");
            holder.tv_yhq_tip.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            holder.tv_yhq_tip.setText("tip:此优惠券不可与其他优惠券同时使用");
            holder.tv_yhq_tip.setTextColor(context.getResources().getColor(R.color.text_code));
        }
        return convertView;
    }

    /**
     * Only the indices change here; the caller must refresh the list for the marker to move.
     */
    public void setSelectedIndex(int selectedIndex) {
        c_yhq_index = -1;
        this.selectedIndex = selectedIndex;
    }

    public class ViewHolder {
        @BindView(R.id.tv_money_yhq)
        TextView tv_money_yhq;

        @BindView(R.id.tv_full)
        TextView tv_full;

        @BindView(R.id.tv_validate)
        TextView tv_validate;

        @BindView(R.id.tv_yhq_tip)
        TextView tv_yhq_tip;
        @BindView(R.id.iv_tip)
        ImageView iv_tip;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
