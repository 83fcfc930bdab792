/*
 * Shows the food lines of one cart as a list, and lets each row's add and subtract controls change
 * that line's quantity. Rows are read directly from the CartDetailBackBean passed in, which the
 * click handlers change in place. Each click first reports the row index and direction to the
 * OperateListener, then updates the count and redraws. When a line's count drops to zero, that
 * line is removed from the food list. When the list becomes empty, an optional ClosePopListener is
 * asked to close.
 */
package com.evdavik.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.CartDetailBackBean;
import com.evdavik.polo.util.DoubleUtil;

public class CartAdapter extends BaseAdapter {

    public LayoutInflater mInflater;
    Context context;
    /**
     * The caller's cart object, kept by reference. getCount, every row and both click handlers
     * read or edit its food list.
     */
    CartDetailBackBean cartDetailBackBean;
    RestGoodAdapter.OperateListener operateListener;
    /**
     * Stays null until setClosePopListener is called. The subtract handler checks for null before
     * using it.
     */
    ClosePopListener closePopListener;

    public CartAdapter(Context context, CartDetailBackBean cartDetailBackBean, RestGoodAdapter.OperateListener operateListener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.cartDetailBackBean = cartDetailBackBean;
        this.operateListener = operateListener;
    }

    public int getCount() {
        // There is one row per entry in the food list, so a removal on subtract shrinks the count
        // right away.
        return cartDetailBackBean.getFoodList().size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // The row position is used as the ID.
        return i;
    }

    /**
     * The given row view may already show another line, so all three texts and both click
     * listeners are set again on every call.
     */
    public View getView(final int i, View view, ViewGroup group) {
        ViewHolder vh;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_cart, null);
            vh = new ViewHolder(view);
            // 将ViewHolder存储在View中
            // （View有个方法叫做setTag(Object obj)，用于存储数据）
            view.setTag(vh);//拿的时候就用getTag() 方法
        } else {
            // 通过标签找到ViewHolder
            vh = (ViewHolder) view.getTag();
        }

        vh.tv_cart_goodname.setText(cartDetailBackBean.getFoodList().get(i).getValues().getName());
        // Shows the line total, unit price times quantity, passed through
        // DoubleUtil.getTwoDecimal. For example, a unit price of 12.5 with 3 ordered gives 37.5.
        vh.tv_price.setText("" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getFoodList().get(i).getValues().getUnit_price() * cartDetailBackBean.getFoodList().get(i).getValues().getNum()));
        vh.tv_num.setText("" + cartDetailBackBean.getFoodList().get(i).getValues().getNum());
        vh.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the index and 1, meaning add, before the local count changes.
                // There is no null check, so the constructor needs a non-null listener.
                operateListener.operateIndex(i, 1);
                cartDetailBackBean.getFoodList().get(i).getValues().setNum(cartDetailBackBean.getFoodList().get(i).getValues().getNum() + 1);
                // Redraws so that the new count and line total appear.
                notifyDataSetChanged();
            }
        });

        vh.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 tells the listener this is a subtract. As with add, the listener is called
                // before the count changes.
                operateListener.operateIndex(i, 0);
                cartDetailBackBean.getFoodList().get(i).getValues().setNum(cartDetailBackBean.getFoodList().get(i).getValues().getNum() - 1);

                // When a count goes from 1 to 0, the line is removed, and every later line moves
                // up one index.
                if (cartDetailBackBean.getFoodList().get(i).getValues().getNum() == 0) {
                    cartDetailBackBean.getFoodList().remove(i);
                }
                // Checked after any removal, so the popup closes only when the last line has just
                // gone.
                if (cartDetailBackBean.getFoodList().size()==0&&closePopListener!=null){
                    closePopListener.closePop();
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Holds one row's child views. ButterKnife finds them once when the row is inflated, and the
     * holder is then kept in the view's tag.
     */
    public class ViewHolder {
        @BindView(R.id.tv_cart_goodname)
        TextView tv_cart_goodname;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.rl_sub)
        RelativeLayout iv_sub;
        @BindView(R.id.rl_add)
        RelativeLayout iv_add;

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

    public void setClosePopListener(ClosePopListener closePopListener) {
        this.closePopListener = closePopListener;
    }

    /**
     * Called from the subtract handler once the cart's food list is empty.
     */
    public interface ClosePopListener{
        void closePop();
    }

}
