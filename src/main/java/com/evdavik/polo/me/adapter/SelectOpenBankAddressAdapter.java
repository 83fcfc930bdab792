/*
 * Shows a list of area records by their areaName and, on a tap, moves one step along a three-level
 * selection chain chosen by mType. Type 0 opens SelectOpenBankShiActivity for a result with
 * request code 13. Type 1 opens XianActivity for a result with request code 14. Type 2 returns the
 * tapped record to whoever started the current XianActivity, with result code 15, and finishes it.
 * In every case the record travels in the "bean" extra as a Serializable.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.bean.ShengBean;
import com.evdavik.polo.me.SelectOpenBankAddressActivity;
import com.evdavik.polo.me.SelectOpenBankShiActivity;
import com.evdavik.polo.me.XianActivity;

import java.io.Serializable;
import java.util.List;

public class SelectOpenBankAddressAdapter extends RecyclerView.Adapter {

    /**
     * Click handling casts this to the activity for the current type:
     * SelectOpenBankAddressActivity for 0, SelectOpenBankShiActivity for 1 and XianActivity for 2.
     * Any other pairing throws ClassCastException on a tap.
     */
    private Context mContext;
    private List<ShengBean.DataBean> mAddrs;
    private static final String TAG = "SelectOpenBankAddressAdapter";
    // type 0：省
    //      1：市
    //      2：县
    private int mType = -1;

    public SelectOpenBankAddressAdapter(Context context, List<ShengBean.DataBean> addrs, int type) {
        this.mContext = context;
        this.mAddrs = addrs;
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_open_bank_address, viewGroup, false);
        return new ToolsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ToolsViewHolder) viewHolder).setData(i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and setData never indexes into it.
        if (mAddrs != null) {
            return mAddrs.size();
        } else {
            return 0;
        }
    }

    /**
     * Takes effect on the next tap, even for rows already on screen, because the listener reads
     * mType only when it fires.
     */
    public void setType(int type) {
        mType = type;
    }

    class ToolsViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        public ToolsViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_select_open_bank_address_tv_name);
        }

        /**
         * Each bind attaches a new listener that replaces the one from the row's previous
         * position, so a recycled row opens the record it now shows.
         */
        public void setData(final int position) {
            tvName.setText(mAddrs.get(position).areaName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mType) {
                        case 0:
                            Intent intent1 = new Intent(mContext, SelectOpenBankShiActivity.class);
                            intent1.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((SelectOpenBankAddressActivity)mContext).startActivityForResult(intent1, 13);
                            break;
                        case 1:
                            Intent intent2 = new Intent(mContext, XianActivity.class);
                            intent2.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((SelectOpenBankShiActivity)mContext).startActivityForResult(intent2, 14);
                            break;
                        case 2:
                            // No target class is needed here: the intent only carries the chosen
                            // record back as the result of XianActivity.
                            Intent intent = new Intent();
                            intent.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((XianActivity)mContext).setResult(15, intent);
                            ((XianActivity)mContext).finish();
                            break;
                    }
                }
            } );
        }
    }
}
