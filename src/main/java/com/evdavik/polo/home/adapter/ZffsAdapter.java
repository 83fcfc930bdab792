/*
 * Lists payment methods from PayMethodBackBean items in a ListView. Each row shows an icon loaded
 * by Glide, a name, an optional tip and a radio-style image. setClickIndex stores the selection in
 * index and redraws, and the row whose key equals index gets the selected image. Rows whose type
 * is "0" get a gray background; all others are white.
 */
package com.evdavik.polo.home.adapter;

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
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;

import java.util.List;

public class ZffsAdapter extends BaseAdapter {
    public LayoutInflater mInflater;
    Context context;
    List<PayMethodBackBean> list;
    /**
     * Starts at -1, so until setClickIndex is called no row is marked selected unless an item's
     * key is -1.
     */
    int index = -1;

    public ZffsAdapter(Context context, List<PayMethodBackBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        // A new row is inflated and its holder stored as the tag; a recycled row reuses that
        // holder instead of looking up its views again.
        if (convertView == null) {
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_zffs, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(list.get(position).getUrl()).into(mViewHolder.iv1);
        mViewHolder.tv1.setText(list.get(position).getName());
        // A null tip is set to empty text so a recycled row does not keep the previous item's tip.
        if (list.get(position).getMsg() != null) {
            mViewHolder.tv_tip.setText(list.get(position).getMsg());
        } else {
            mViewHolder.tv_tip.setText("");
        }
        // Type is compared as a string, so only the exact value "0" gives the gray background.
        if (list.get(position).getType().equals("0")) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_color));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        if (position == index) {
            mViewHolder.iv_wx.setImageResource(R.mipmap.r_rb_selected);
        } else {
            mViewHolder.iv_wx.setImageResource(R.mipmap.r_rb_noselected);
        }
        // This branch runs after the position check above and sets the image last, so the shown
        // state follows whether the item's key equals index.
        if (list.get(position).getKey() == index) {
            mViewHolder.iv_wx.setImageResource(R.mipmap.r_rb_selected);
        } else {
            mViewHolder.iv_wx.setImageResource(R.mipmap.r_rb_noselected);
        }
        return convertView;//返回一个布局
    }

    public void setSelectItem(final int selectItem) {

        notifyDataSetChanged();
    }

    /**
     * The stored value is compared against item keys in getView, not against row positions.
     */
    public void setClickIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    //存放控件
    public class ViewHolder {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_tip)
        TextView tv_tip;
        @BindView(R.id.iv_wx)
        ImageView iv_wx;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
