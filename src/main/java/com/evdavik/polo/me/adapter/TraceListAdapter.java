/*
 * Renders a vertical timeline of Trace entries as list rows, each showing the entry's time and
 * text beside a dot and a connecting line. getItemViewType sorts rows by position alone, and
 * getView styles each row from that type. Position 0 hides the line above it and uses top_dot,
 * position 1 keeps the line and uses yiqianshou, and every later row uses timelline_dot_normal.
 * The first two rows share one text color and later rows use another.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.Trace;

import java.util.List;

public class TraceListAdapter extends BaseAdapter {

    /**
     * These are tags compared only inside getView, and their values do not follow row order:
     * TYPE_TWO is 2 while TYPE_NORMAL is 1.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_NORMAL = 1;
    private List<Trace> traceList;
    private Context context;

    public TraceListAdapter(Context context, List<Trace> traceList) {
        this.context = context;
        this.traceList = traceList;
    }

    @Override
    public int getCount() {
        return traceList.size();
    }

    @Override
    public Trace getItem(int position) {
        return traceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the id, so an entry's id changes if rows are inserted
        // above it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Trace trace = getItem(position);
        ViewHolder holder = null;
        // A recycled view carries its ViewHolder in its tag, so findViewById runs only once for
        // each inflated row.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trace, parent, false);
            holder.tvAcceptTime = (TextView) convertView.findViewById(R.id.tvAcceptTime);
            holder.tvAcceptStation = (TextView) convertView.findViewById(R.id.tvAcceptStation);
            holder.tvTopLine = (TextView) convertView.findViewById(R.id.tvTopLine);
            holder.tvDot = (TextView) convertView.findViewById(R.id.tvDot);
            convertView.setTag(holder);
        }
        // Every branch sets the line visibility, both text colors and the dot background. This way
        // a recycled row never keeps the styling of its old position; for example, a view reused
        // from position 0 at position 5 gets its top line made visible again.
        int type = getItemViewType(position);
        if (type == TYPE_TOP) {
            //第一条数据
            holder.tvTopLine.setVisibility(View.INVISIBLE);
            holder.tvAcceptTime.setTextColor(Color.parseColor("#FF3030"));
            holder.tvAcceptStation.setTextColor(Color.parseColor("#FF3030"));
            holder.tvDot.setBackgroundResource(R.drawable.top_dot);
        }  else if (type == TYPE_TWO) {
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.tvAcceptTime.setTextColor(Color.parseColor("#FF3030"));
            holder.tvAcceptStation.setTextColor(Color.parseColor("#FF3030"));
            holder.tvDot.setBackgroundResource(R.drawable.yiqianshou);
        }
        else {
            if (type == TYPE_NORMAL) {
                holder.tvTopLine.setVisibility(View.VISIBLE);
                holder.tvAcceptTime.setTextColor(0xFF999999);
                holder.tvAcceptStation.setTextColor(0xFF999999);
                holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }
        }

        // The text is set after the styling and for every type, so it always replaces what a
        // recycled view showed before.
        holder.tvAcceptTime.setText(trace.getTime());
        holder.tvAcceptStation.setText(trace.getContext());
        return convertView;
    }

    static class ViewHolder {
        public TextView tvAcceptTime;
        public TextView tvAcceptStation;
        public TextView tvTopLine;
        public TextView tvDot;
    }
}
