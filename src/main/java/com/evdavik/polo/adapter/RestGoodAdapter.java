/*
 * Fills a list of restaurant dishes from a shared list of UnitGoodOuterBean rows, reusing row
 * views through ViewHolder. Each getView reads the row's values to show the name, price, chosen
 * count, monthly sales and a picture. It also shows either the flavor-choice button or the
 * add/remove buttons. Taps are not handled here: each one is passed as a position and an action
 * code to the single OperateListener, which must be set through setOperateListener before any tap.
 */
package com.evdavik.polo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.UnitGoodOuterBean;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;

import java.util.List;

public class RestGoodAdapter extends BaseAdapter {
    public LayoutInflater mInflater;
    List<UnitGoodOuterBean> unitGoodOuterBeanList;
    Context context;

    public RestGoodAdapter(Context context, List<UnitGoodOuterBean> unitGoodOuterBeanList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.unitGoodOuterBeanList = unitGoodOuterBeanList;
    }

    @Override
    public int getCount() {
        // Row count follows the list passed in; the adapter keeps the caller's list, so changes to
        // it show after notifyDataSetChanged.
        return unitGoodOuterBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item is returned; callers index the list by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag only when no view is offered for
        // reuse; a reused view already carries its holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_restaurant_good,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //fl为0说明有规格，-1则是没有规格
        if (unitGoodOuterBeanList.get(position).getValues().getFl() == 0) {
            holder.rl_noflavor.setVisibility(View.GONE);
            holder.rl_hasflavor.setVisibility(View.VISIBLE);
        }

        // An fl value other than 0 or -1 leaves both layouts as they were on a reused row.
        if (unitGoodOuterBeanList.get(position).getValues().getFl() == -1) {
            holder.rl_noflavor.setVisibility(View.VISIBLE);
            holder.rl_hasflavor.setVisibility(View.GONE);
        }

        // Listeners are set anew on every bind, so each one captures this row's position rather
        // than the position of the row the view was first built for.
        holder.rl_hasflavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.operateIndex(position, 2);
            }
        });

        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.operateIndex(position, 1);
            }
        });
        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a count of 0 the tap only shows a toast and never reaches the listener, so
                // the listener is never asked to lower a count below zero.
                if (unitGoodOuterBeanList.get(position).getValues().getNum() == 0) {
                    ToastUtil.showToast(context, "亲，不能在少了");
                    return;
                }
                operateListener.operateIndex(position, 0);

            }
        });
        holder.tv_food_name.setText(unitGoodOuterBeanList.get(position).getValues().getName());
        holder.tv_price.setText("¥" + unitGoodOuterBeanList.get(position).getValues().getUnit_price());
        // Appending an empty string passes text to setText, so the number is shown instead of
        // being taken as a resource id.
        holder.tv_num.setText(unitGoodOuterBeanList.get(position).getValues().getNum() + "");
        Log.i("AAAA", "***********" + position + "&&&&&&&&" + unitGoodOuterBeanList.get(position).getValues().getNum());
        holder.tv_yxl.setText("月销量" + unitGoodOuterBeanList.get(position).getValues().getCount() + "");
        // The image loads as a bitmap into the rounded view, and r_moren is shown if loading
        // fails.
        Glide.with(context).load(unitGoodOuterBeanList.get(position).getValues().getImage_url()).asBitmap()
                .error(R.mipmap.r_moren).into(holder.iv_good);
        return convertView;
    }

    /**
     * The argument is not used; the call only asks the list to redraw.
     */
    public void setSelectItem(int selectItem) {
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tv_food_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_num_hasadd)
        TextView tv_num;

        @BindView(R.id.tv_yxl)
        TextView tv_yxl;

        @BindView(R.id.iv_good)
        XCRoundRectImageViewR iv_good;

        @BindView(R.id.rl_hasflavor)
        RelativeLayout rl_hasflavor;

        @BindView(R.id.rl_noflavor)
        RelativeLayout rl_noflavor;

        @BindView(R.id.rl_sub)
        RelativeLayout iv_sub;

        @BindView(R.id.rl_add)
        RelativeLayout iv_add;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    OperateListener operateListener;

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public interface OperateListener {
        void operateIndex(int index, int state);//0减，1加，2规格
    }
}
