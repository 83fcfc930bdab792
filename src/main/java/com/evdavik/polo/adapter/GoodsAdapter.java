/*
 * Lists restaurants, one row per entry in a public list. Each row shows the name, distance, travel
 * time, a score with one to five stars, monthly sales, three price labels and a logo. getView
 * reuses a recycled row's holder and rewrites every field from the entry at that position. Values
 * that may be missing are set to empty text rather than left as they were. The logo loads through
 * Glide, with a fallback image if loading fails.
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
import com.evdavik.polo.bean.RestaurantBackBean;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {

    public LayoutInflater mInflater;
    Context context;
    /**
     * This list is public and is read on every call. A caller can change its contents and then
     * call setSelectItem or notifyDataSetChanged to redraw the rows.
     */
    public List<RestaurantBackBean> list;

    public GoodsAdapter(Context context, List<RestaurantBackBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        // There is one row per restaurant in the list.
        return list.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // The position is used as the ID.
        return i;
    }

    /**
     * Only inflates item_food_home when no recycled view is given. Otherwise it takes the holder
     * from the view's tag.
     */
    public View getView(final int i, View view, ViewGroup group) {
        ViewHolder vh;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_food_home, null);
            vh = new ViewHolder(view);
            // 将ViewHolder存储在View中
            // （View有个方法叫做setTag(Object obj)，用于存储数据）
            view.setTag(vh);//拿的时候就用getTag() 方法
        } else {
            // 通过标签找到ViewHolder
            vh = (ViewHolder) view.getTag();
        }
        vh.tv_food_name.setText(list.get(i).getName());
        // Appends "km" to the raw distance value, with no formatting or rounding.
        vh.tv_food_dis.setText(list.get(i).getToMyDistance() + "km");
        // Only the first character of the score is shown, so 4.7 reads as 4; an empty score reads as 0.
        String score = list.get(i).getScores().isEmpty() ? "0" : list.get(i).getScores().substring(0, 1);
        vh.tv_score.setText("评分:" + score);

        // The same first character picks how many stars are lit; a value outside 1 to 5 shows all
        // stars gray.
        switch (Integer.valueOf(score)) {
            // Every case sets all five stars, not only the lit ones, because the row may have
            // shown another restaurant's stars before.
            case 1:
                vh.star1.setImageResource(R.mipmap.r_star);
                vh.star2.setImageResource(R.mipmap.r_gray_star);
                vh.star3.setImageResource(R.mipmap.r_gray_star);
                vh.star4.setImageResource(R.mipmap.r_gray_star);
                vh.star5.setImageResource(R.mipmap.r_gray_star);
                break;
            case 2:
                vh.star1.setImageResource(R.mipmap.r_star);
                vh.star2.setImageResource(R.mipmap.r_star);
                vh.star3.setImageResource(R.mipmap.r_gray_star);
                vh.star4.setImageResource(R.mipmap.r_gray_star);
                vh.star5.setImageResource(R.mipmap.r_gray_star);
                break;
            // For example, a score of "3.8" gives the leading "3" and lands here: stars one to
            // three are lit, four and five are gray.
            case 3:
                vh.star1.setImageResource(R.mipmap.r_star);
                vh.star2.setImageResource(R.mipmap.r_star);
                vh.star3.setImageResource(R.mipmap.r_star);
                vh.star4.setImageResource(R.mipmap.r_gray_star);
                vh.star5.setImageResource(R.mipmap.r_gray_star);
                break;
            case 4:
                vh.star1.setImageResource(R.mipmap.r_star);
                vh.star2.setImageResource(R.mipmap.r_star);
                vh.star3.setImageResource(R.mipmap.r_star);
                vh.star4.setImageResource(R.mipmap.r_star);
                vh.star5.setImageResource(R.mipmap.r_gray_star);
                break;
            case 5:
                vh.star1.setImageResource(R.mipmap.r_star);
                vh.star2.setImageResource(R.mipmap.r_star);
                vh.star3.setImageResource(R.mipmap.r_star);
                vh.star4.setImageResource(R.mipmap.r_star);
                vh.star5.setImageResource(R.mipmap.r_star);
                break;
            // The "0" used for an empty score also lands here, so an unrated restaurant shows five
            // gray stars.
            default:
                vh.star1.setImageResource(R.mipmap.r_gray_star);
                vh.star2.setImageResource(R.mipmap.r_gray_star);
                vh.star3.setImageResource(R.mipmap.r_gray_star);
                vh.star4.setImageResource(R.mipmap.r_gray_star);
                vh.star5.setImageResource(R.mipmap.r_gray_star);
                break;
        }
        // Labeled 月销量 (monthly sales), followed by the raw value.
        vh.tv_monthsale.setText("月销量:" + list.get(i).getMonthlySale());

        // The image loads asynchronously into iv_logo, tied to the adapter's context. r_moren is
        // shown if the logo cannot be loaded.
        Glide.with(context).load(list.get(i).getLogo()).error(R.mipmap.r_moren).into(vh.iv_logo);
        // Time text is cleared when absent, so a recycled row does not keep the time of the
        // restaurant it showed before.
        if (list.get(i).getToMyTime()!=null&&!list.get(i).getToMyTime().equals("")){
            vh.tv_food_time.setText(list.get(i).getToMyTime());
        } else {
            vh.tv_food_time.setText("");
        }
        // Labeled 起送 (starting price) with a ¥ sign. Unlike the two fields below, it has no null
        // check.
        vh.tv_qs.setText("起送:¥" + list.get(i).getStartingPrice());
        // Delivery price and per-person cost are cleared when null, so nothing carries over from
        // recycled rows.
        if (list.get(i).getDeliveryPrice()!=null){
            vh.tv_ps.setText("配送:¥" + list.get(i).getDeliveryPrice());
        } else {
            vh.tv_ps.setText("");
        }
        if (list.get(i).getConsume()!=null) {
            vh.tv_rj.setText("人均:¥" + list.get(i).getConsume());
        } else {
            vh.tv_rj.setText("");
        }
        return view;
    }

    /**
     * Holds one row's fourteen views. ButterKnife finds them once per inflated row, and the holder
     * is then kept in the view's tag.
     */
    public class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tv_food_name;
        @BindView(R.id.tv_food_dis)
        TextView tv_food_dis;
        @BindView(R.id.tv_food_time)
        TextView tv_food_time;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_monthsale)
        TextView tv_monthsale;
        @BindView(R.id.tv_qs)
        TextView tv_qs;
        @BindView(R.id.tv_ps)
        TextView tv_ps;
        @BindView(R.id.tv_rj)
        TextView tv_rj;
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.star1)
        ImageView star1;
        @BindView(R.id.star2)
        ImageView star2;
        @BindView(R.id.star3)
        ImageView star3;
        @BindView(R.id.star4)
        ImageView star4;
        @BindView(R.id.star5)
        ImageView star5;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position is not used; this only redraws all rows.
     */
    public void setSelectItem(int position) {
        notifyDataSetChanged();
    }

}
