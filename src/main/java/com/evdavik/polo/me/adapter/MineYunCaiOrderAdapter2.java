/*
 * Shows a list of orders as rows of the `item_yuncan_order` layout, one `YcOrderBean2` per row.
 * For each row, `onBindViewHolder` reads the order's status, type, takeout status, review flag and
 * examine code. From these it picks which action buttons are visible and which status text shows.
 * It then fills logo, name, time and amount, and joins the order's food items into four parallel
 * multi-line columns. Button taps pass the bound adapter position to optional listeners set
 * through the setters; while a listener is null its tap does nothing.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.YcOrderBean2;

import java.util.List;

public class MineYunCaiOrderAdapter2 extends RecyclerView.Adapter<MineYunCaiOrderAdapter2.ViewHolder> {

    /**
     * Shared by three buttons, each of which passes its own code: `tv_cd` sends 0, `tv_qrsd` sends
     * 1 and `tv_clear_nopay` sends 2.
     */
    private CdListener cdListener;


    public interface CdListener {
        //type: 0 点餐  1 确认送达  2 清除未支付订单
        void onItemClick(int position,int type);
    }

    private Context mContext;
    private List<YcOrderBean2> mList;
    private LayoutInflater mInflater;
    private OnItemClickListener clickListener;
    private OnItemClickListenerCancel clickListenerCancel;
    private OnItemClickListenerNext onItemClickListenerNext;
    private OnItemClickListenerZhifu onItemClickListenerZhifu;
    private OnItemClickListenerComment onItemClickListenerComment;
    private OnItemLongClickListener onItemLongClickListener;
    private YcOrderBean2.FoodListBean  foodlistBean;

    public void setCdListener(CdListener cdListener){
        this.cdListener=cdListener;
    }


    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Keeps the caller's list by reference, so `getItemCount` and binding always read the caller's
     * current contents.
     */
    public MineYunCaiOrderAdapter2(Context context, List<YcOrderBean2> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends to the shared list without notifying the adapter. The caller must trigger a refresh
     * before new rows appear.
     */
    public void setData(List<YcOrderBean2> data) {
        mList.addAll(data);
    }

    //点击详情
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setClickListener(OnItemClickListener l) {
        this.clickListener = l;
    }

    //取消
    public interface OnItemClickListenerCancel {
        void onItemClick(View view, int position);
    }

    public void setClickListenerCancel(OnItemClickListenerCancel l) {
        this.clickListenerCancel = l;
    }

    //再来一单
    public interface OnItemClickListenerNext {
        void onItemClick(View view, int position);
    }

    public void setClickListenerNext(OnItemClickListenerNext l) {
        this.onItemClickListenerNext = l;
    }

    //支付
    public interface OnItemClickListenerZhifu {
        void onItemClick(View view, int position);
    }

    public void setClickListenerZhifu(OnItemClickListenerZhifu l) {
        this.onItemClickListenerZhifu = l;
    }

    //评论
    public interface OnItemClickListenerComment {
        void onItemClick(View view, int position);
    }

    public void setClickListenerComment(OnItemClickListenerComment l) {
        this.onItemClickListenerComment = l;
    }

    //长按
    public interface OnItemLongClickListener {
        void onLoneItemClick(View view, int position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with `attachToRoot` false, because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_yuncan_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // `position` indexes straight into `mList`. Every click listener below captures this same
        // position.
        YcOrderBean2 ycOrderBean = mList.get(position);
        ycOrderBean.getId();
        int  examine = ycOrderBean.getExamine();
        int isEvaluate = ycOrderBean.getIsEvaluate();//点评
        final int type = ycOrderBean.getType();
        int takeOutStatus = ycOrderBean.getTakeOutStatus();
        final int status = ycOrderBean.getStatus();

        if (status == 1 && type == 1) {
            //隐藏 取消
            holder.tvDishCancel.setVisibility(View.INVISIBLE);
            holder.tvDianCan.setText("扫码点餐");
        }
        //时时显示  点评
        if (status != 0 && status != 8 && isEvaluate == 0) {
            holder.tvComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvComment.setVisibility(View.INVISIBLE);
        }
        //显示 再来一单
        if (status == 6 || status == 8) {
            holder.tvNextOrder.setVisibility(View.VISIBLE);
        } else {
            holder.tvNextOrder.setVisibility(View.INVISIBLE);
        }
        //显示 支付
        if (status == 0 || (status == 2 && type ==1)) {
            holder.tvPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvPay.setVisibility(View.INVISIBLE);
        }
        // Only status 0 shows the cancel button. Its handler is attached only if
        // `clickListenerCancel` was set before this bind.
        if (status == 0) {
            holder.tvExamine.setVisibility(View.VISIBLE);
            holder.tvDishCancel.setVisibility(View.VISIBLE);
            if (clickListenerCancel != null) {
                holder.tvDishCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListenerCancel.onItemClick(holder.tvDishCancel, position);
                    }
                });
            }
        } else {
            holder.tvDishCancel.setVisibility(View.INVISIBLE);
        }
        //堂食已接单
        if(status ==2 && type != 4 && type !=1){
            holder.tv_cd.setVisibility(View.VISIBLE);
            holder.tv_cd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cdListener !=null){
                        cdListener.onItemClick(position,0);
                    }
                }
            });
        }else {
            holder.tv_cd.setVisibility(View.INVISIBLE);
        }
        //外卖订单  和 已确认送达的  显示确认送达按钮
        if(type==4 && takeOutStatus== 8 && status != 6){
            holder.tv_qrsd.setVisibility(View.VISIBLE);
            holder.tv_qrsd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cdListener !=null){
                        cdListener.onItemClick(position,1);
                    }
                }
            });
        }else {
            holder.tv_qrsd.setVisibility(View.INVISIBLE);
        }
        //扫码堂食 status==2 底部显示  清除未支付订单
        if(status ==2 && type==1){
            holder.tv_clear_nopay.setVisibility(View.VISIBLE);
            holder.tv_clear_nopay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cdListener !=null){
                        cdListener.onItemClick(position,2);
                    }
                }
            });
        }else {
            holder.tv_clear_nopay.setVisibility(View.INVISIBLE);
        }

        //0.收银台 1.扫码点餐 2.堂食 3.预约堂食 4.外卖 5.线上快餐
        if (type == 0) {
            holder.tvDianCan.setText("收银台点餐");
        }
        if (type == 1) {
            holder.tvDianCan.setText("店内扫码堂食");
        }
        if (type == 2) {
            holder.tvDianCan.setText("店内快餐叫号");
        }
        if (type == 3) {
            holder.tvDianCan.setText("预约堂食");
        }
        if (type == 4) {
            holder.tvDianCan.setText("外卖");
        }
        if (type == 5) {
            holder.tvDianCan.setText("线上快餐");
        }
        // Cleared first, so a status matched by no rule below leaves the text blank.
        holder.tvExamine.setText("");
        //examine: 0=等待商家接单  2=商家拒单
        if (status == 1 && examine ==0) {
            holder.tvExamine.setText("等待商家接单");
        }
        //已接单  显示待就餐
        if (status == 2 && type != 4 && type !=1) {
            holder.tvExamine.setText("待就餐");
        }
        if (status == 6 && type == 4) {
            holder.tvExamine.setText("已完成");
        }
        if ( status==8 ){
            holder.tvExamine.setText("已取消");
        }
        if (status == 1 && examine==2) {
            holder.tvExamine.setText("商家拒单");
        }

        //外卖配送状态提示
        /**外卖的状态对应的文字
         * status=2 takeOutStatus =-1  备餐中
         * takeOutStatus =0  等待骑手接单
         * takeOutStatus =1  骑手已接单
         * takeOutStatus =2  骑手已取餐
         * takeOutStatus =3  配送中
         * takeOutStatus =4   配送完成
         */
        if (type == 4 && status == 2 && takeOutStatus == -1) {
            holder.tvExamine.setText("备餐中...");
        }
        if (type == 4 && takeOutStatus == 0) {
            holder.tvExamine.setText("等待骑手接单");
        }
        if (type == 4 && takeOutStatus == 1) {
            holder.tvExamine.setText("骑手已经接单");
        }
        if (type == 4 && takeOutStatus == 2) {
            holder.tvExamine.setText("骑手已取餐");
        }
        if (type == 4 && takeOutStatus == 3) {
            holder.tvExamine.setText("配送中...");
        }
        if (type == 4 && takeOutStatus == 4) {
            holder.tvExamine.setText("配送完成");
        }
        //外卖订单状态 已确认送达
        if(type == 4 && takeOutStatus==8){
            holder.tvExamine.setText("已经确认");
        }

        // Glide loads the logo into the image view asynchronously and shows the placeholder until
        // the image arrives.
        Glide.with(mContext)
                .load(ycOrderBean.getLogo())
                .placeholder(R.mipmap.r_moren)
                .into(holder.ivDishLogo);

        holder.tvDishName.setText(ycOrderBean.getName());
        holder.tvYunCanTime.setText(ycOrderBean.getCreateTime());
        holder.tvRealMoney.setText("实付：" + ycOrderBean.getRealMoney());

        List<YcOrderBean2.FoodListBean> foodList = ycOrderBean.getFoodList();
        // An empty or null food list clears all four columns, so a recycled row does not show
        // the previous order's items.
        if (foodList != null && foodList.size() > 0) {
            // Each food item adds exactly one line to the name, count and price columns, ending in
            // "\t\n". For example, items A ×2 paid 12.5 and B ×1 unpaid 8.0 give names
            // "A\t\nB\t\n", counts "x2\t\nx1\t\n", bills "已结账\t\n未结账\t\n" and prices
            // "共计￥12.5\t\n共计￥8.0\t\n".
            String nameComent = "";
            String countComent = "";
            String billComent = "";
            String priceComent = "";
            for (int i = 0; i < foodList.size(); i++) {
                foodlistBean = foodList.get(i);
                String foodName = ycOrderBean.getFoodList().get(i).getFoodName();
                int foodNum = ycOrderBean.getFoodList().get(i).getFoodNum();
                //财务状态 0=未结账 1=已结账2=正在支付
                int payStatus = ycOrderBean.getFoodList().get(i).getPayStatus();
                double foodTotalPrice = ycOrderBean.getFoodList().get(i).getFoodTotalPrice();
                // A `payStatus` other than 0, 1 or 2 adds no line to the bill column.
                if(payStatus==1){
                    billComent = billComent +"已结账"+"\t\n";
                }
                if(payStatus==0){
                    billComent = billComent + "未结账"+"\t\n";
                }
                if(payStatus==2){
                    billComent = billComent + "正在支付中"+"\t\n";
                }

                // The double is formatted with Java's default string conversion, so 12 prints as
                // "12.0".
                priceComent = priceComent +"共计￥"+foodTotalPrice+"\t\n";
                nameComent = nameComent + foodName+"\t\n";
                countComent = countComent + "x" + foodNum+"\t\n";

            }
            holder.tvFoodName.setText(nameComent);
            holder.tvBill.setText(billComent);
            holder.tvCount.setText(countComent);
            holder.tvItemPrice.setText(priceComent);
        } else {
            holder.tvFoodName.setText("");
            holder.tvBill.setText("");
            holder.tvCount.setText("");
            holder.tvItemPrice.setText("");
        }

        // Returning false reports the long press as not consumed.
        holder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLoneItemClick(holder.view, position);
                }
                return false;
            }
        });

        //再来一单
        holder.tvNextOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenerNext != null) {
                    onItemClickListenerNext.onItemClick(holder.tvNextOrder, position);
                }
            }
        });

        //评论
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            private String foodName;

            @Override
            public void onClick(View v) {
                if (onItemClickListenerComment != null) {
                    onItemClickListenerComment.onItemClick(holder.tvComment, position);
                }
            }
        });

        // A tap on the detail area forwards the position to `clickListener`.
        holder.rlDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.rlDetail, position);
                }
            }
        });

        //支付
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenerZhifu != null) {
                    onItemClickListenerZhifu.onItemClick(holder.tvPay, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Each field is filled by `ButterKnife.bind` from the row layout. `view` keeps the row root
     * for the long-press handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_dish)
        ImageView ivDishLogo;
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_yun_can_count)
        TextView tvCount;
        @BindView(R.id.tv_yun_can_time)
        TextView tvYunCanTime;
        @BindView(R.id.tv_real_money)
        TextView tvRealMoney;

        @BindView(R.id.rl_can_zhuo_wei)
        RelativeLayout rlCanZhuoWei;
        @BindView(R.id.rl_type_pay)
        RelativeLayout rlTypePay;
        @BindView(R.id.rl_type_2)
        RelativeLayout rlTypeTwo;
        @BindView(R.id.rl_type_3)
        RelativeLayout rlThree;

        @BindView(R.id.tv_examine)
        TextView tvExamine;
        @BindView(R.id.tv_dish_cancel)
        TextView tvDishCancel;
        @BindView(R.id.tv_pay_order)
        TextView tvPay;
        @BindView(R.id.tv_next_order)
        TextView tvNextOrder;
        @BindView(R.id.tv_mine_comment)
        TextView tvComment;

        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_diancan)
        TextView tvDianCan;
        @BindView(R.id.tv_food_bill)
        TextView tvBill;
        @BindView(R.id.tv_food_price)
        TextView tvItemPrice;
        @BindView(R.id.tv_cd)
        TextView tv_cd;
        @BindView(R.id.tv_qrsd)
        TextView tv_qrsd;
        @BindView(R.id.tv_clear_nopay)
        TextView tv_clear_nopay;

        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before any field is read. It throws if the row layout lacks one
            // of the annotated ids.
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }

}
