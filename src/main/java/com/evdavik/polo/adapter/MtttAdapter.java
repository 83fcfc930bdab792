/*
 * Lists MtttBackBean entries. Each row shows a title image, a title, the author, a read count and
 * an update time. getView inflates item_mttt only when no recycled view is given; otherwise it
 * reuses the holder stored in the view's tag. It then rewrites all five views from the entry at
 * that position, so nothing from a recycled row remains. Images load through Glide, with r_moren
 * shown if loading fails.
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

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.home.MtttBackBean;

import java.util.List;

public class MtttAdapter extends BaseAdapter {

    public LayoutInflater mInflater;
    Context context;
    /**
     * The caller's list, kept by reference. Changes show only after notifyDataSetChanged or
     * setSelectItem.
     */
    List<MtttBackBean> mtttBackBeanList;
    public MtttAdapter(Context context, List<MtttBackBean> mtttBackBeanList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mtttBackBeanList = mtttBackBeanList;
    }

    public int getCount() {
        // There is one row per entry.
        return mtttBackBeanList.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // The position is used as the ID.
        return i;
    }

    public View getView(final int i, View view, ViewGroup group) {
        ViewHolder vh;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_mttt, null);
            vh = new ViewHolder(view);
            // 将ViewHolder存储在View中
            // （View有个方法叫做setTag(Object obj)，用于存储数据）
            view.setTag(vh);//拿的时候就用getTag() 方法
        } else {
            // 通过标签找到ViewHolder
            vh = (ViewHolder) view.getTag();
        }
        // The image load starts before the texts are set, and it finishes asynchronously.
        Glide.with(context).load(mtttBackBeanList.get(i).getTitleImage()).error(R.mipmap.r_moren).into(vh.iv_mt);
        vh.tv_food_name.setText(mtttBackBeanList.get(i).getTitle());
        // The labels read 作者 (author), 阅读量 (read count) and 时间 (time), each followed by the raw
        // value.
        vh.tv_detail.setText("作者: "+ mtttBackBeanList.get(i).getCreateUser());
        vh.tv_ydl.setText("阅读量："+mtttBackBeanList.get(i).getReadNum());
        vh.tv_gxsj.setText("时间: "+ mtttBackBeanList.get(i).getUpdateTime());
        return view;
    }

    /**
     * Holds the row's five views. ButterKnife finds them once when the row is inflated.
     */
    public class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tv_food_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_ydl)
        TextView tv_ydl;
        @BindView(R.id.tv_gxsj)
        TextView tv_gxsj;
        @BindView(R.id.iv_mt)
        ImageView iv_mt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position is not used; this only redraws every row.
     */
    public void setSelectItem(int position) {
        notifyDataSetChanged();
    }

}
