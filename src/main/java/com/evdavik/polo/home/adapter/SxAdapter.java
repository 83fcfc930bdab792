/*
 * Backs a grid of twelve cells whose backgrounds switch between a pressed shade and a not-pressed
 * shade. map holds one boolean per position. setIndexPress flips that value and redraws, and
 * getView recolours a cell only when its position has an entry.
 */
package com.evdavik.polo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.evdavik.polo.R;

import java.util.HashMap;
import java.util.Map;

public class SxAdapter extends BaseAdapter {
    public LayoutInflater mInflater;
    TsListener tsListener;
    /**
     * Keys are cell positions. A position that has never been pressed has no entry and is not
     * recoloured in getView.
     */
    Map<Integer, Boolean> map = new HashMap<>();
    Context context;

    public SxAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is always 12, whatever map holds.
        return 12;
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
        if (convertView == null) {
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_grid_item_sx, null);
            convertView.setTag(new ViewHolder(convertView));
        } else {
            ViewHolder mViewHolder = (ViewHolder) convertView.getTag();
        }
        // 按下状态决定背景色
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            // getKey() returns an Integer that is unboxed here, so keys and positions are compared
            // by value.
            if (entry.getKey() == position) {
                if (entry.getValue()) {
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_rbsx_press));
                } else {
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_rbsx_nopress));
                }
            }
        }
        return convertView;//返回一个布局
    }

    public void setSelectItem(final int selectItem) {

        notifyDataSetChanged();
    }

    public void setTsListener(TsListener tsListener) {
        this.tsListener = tsListener;
    }

    public interface TsListener {
        void setPress(int index);
    }

    public void setIndexPress(int index) {
        if (map.containsKey(index)) {
            // A missing entry counts as not pressed. For example, pressing index 3 once gives
            // true, twice gives false and three times gives true again.
            map.put(index, !map.get(index));
        } else {
            map.put(index, true);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        /**
         * This holder binds no fields and is only stored as the view's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
