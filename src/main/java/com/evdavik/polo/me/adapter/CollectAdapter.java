/*
 * Feeds favourites rows from a list of CollectionBean to an AdapterView. getView reuses a recycled
 * row when it is given one and finds that row's ViewHolder through the view tag. It then fills the
 * name, the optional price and the logo. The flag passed to the constructor decides for the whole
 * adapter whether prices appear.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.CollectionBean;

import java.util.List;

/**
 * 收藏列表
 */
public class CollectAdapter extends BaseAdapter {
    private Context context;

    public LayoutInflater mInflater;
    private List<CollectionBean> mList;
    /**
     * A value of 1 hides the price on every row, and any other value shows it.
     */
    int flag = -1;

    public CollectAdapter(Context context, List<CollectionBean> mList, int flag) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.flag= flag;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so the layout params on the layout's root are
            // not applied.
            convertView = mInflater.inflate(R.layout.item_collect, null);
            holder = new ViewHolder(convertView);
            // The tag lets a recycled convertView hand back its holder without binding a second
            // time.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCollectName.setText(mList.get(position).getName());
        if(flag == 1){
            holder.tvCollectPrice.setVisibility(View.GONE);
        }else{
            holder.tvCollectPrice.setVisibility(View.VISIBLE);
            // The price text is "￥" followed by the bean's price as returned, so a price of 12.5
            // shows as "￥12.5".
            holder.tvCollectPrice.setText("￥" + mList.get(position).getPrice());
        }

        // Glide shows r_moren when the logo fails to load. Because the request targets the
        // holder's ImageView, loading into a recycled row replaces that view's earlier request.
        Glide.with(context).load(mList.get(position).getLogo()).error(R.mipmap.r_moren).into(holder.ivCollectLogo);
        return convertView;
    }

    public void setSelectItem(int position) {
        // Redraws the visible rows through getView.
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.tv_collect_price)
        TextView tvCollectPrice;
        @BindView(R.id.iv_collect_logo)
        ImageView ivCollectLogo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
