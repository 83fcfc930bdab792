/*
 * Lists delivery addresses in a RecyclerView, one row per AddressSettingListBean, with the
 * receiver, phone, full address and a mark showing whether the address is the default.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views and keeps the row root.
 * onBindViewHolder fills the views and passes taps and long presses, with the bound position, to
 * the listeners set through the two setters.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.mine.AddressSettingListBean;
import com.evdavik.polo.utils.LogUtils;

import java.util.List;

public class MineAddressListAdapter extends RecyclerView.Adapter<MineAddressListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list the caller passed, read directly on each count and bind, so changes appear once the
     * caller notifies the adapter.
     */
    private List<AddressSettingListBean> mList;
    private LayoutInflater mInflater;
    private OnItemLoneClickListener onItemLongClickListener;
    private OnItemClickListener clickListener;

    public MineAddressListAdapter(Context context, List<AddressSettingListBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemLongClickListener(OnItemLoneClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_mine_address_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        AddressSettingListBean addressSettingListBean = mList.get(i);
        // Shows the member when it is present and falls back to the addressee only when member is
        // null.
        if (addressSettingListBean.getMember() == null) {
            viewHolder.tvReceivePeople.setText("收货人：" + addressSettingListBean.getAddressee());
        } else {
            viewHolder.tvReceivePeople.setText("收货人：" + addressSettingListBean.getMember());
        }

        viewHolder.tvReceivePhone.setText(addressSettingListBean.getPhone());
        // The address and the detailed part are joined with no separator, so "CityA" and "Room 5"
        // give "CityARoom 5"; a null part prints as "null".
        viewHolder.tvReceiveAddress.setText("收货人地址：" + addressSettingListBean.getAddress()
                + addressSettingListBean.getDetailed());
        int isDefault = addressSettingListBean.getIsDefault();
        LogUtils.d("asdddxxxxxddd==" + isDefault);
        // Only the value 1 marks the default address, and every other value shows the unselected
        // drawable.
        if (isDefault == 1) {
            // Context.getDrawable(int) needs API level 21 or higher.
            viewHolder.ivSelect.setBackground(mContext.getDrawable(R.drawable.select));
        } else {
            viewHolder.ivSelect.setBackground(mContext.getDrawable(R.drawable.r_rb_noselected));
        }

        // Both listeners sit on the row root and report the position i captured at bind time.
        viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongItemClick(viewHolder.view, i);
                    return true;
                }
                // Without a long-press listener the press is left unconsumed, so the normal click may
                // fire.
                return false;
            }
        });
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no click listener is set, a tap does nothing.
                if (clickListener != null) {
                    clickListener.onItemClick(viewHolder.view, i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

    }

    /**
     * 长按事件
     */
    public interface OnItemLoneClickListener {
        void onLongItemClick(View view, int pos);
    }

    /**
     * 绑定子控件
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receive_people)
        TextView tvReceivePeople;
        @BindView(R.id.tv_receive_phone)
        TextView tvReceivePhone;
        @BindView(R.id.tv_receive_address)
        TextView tvReceiveAddress;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        /**
         * The same object as itemView, kept under its own name for the listeners in
         * onBindViewHolder.
         */
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }


}
