/*
 * Shows bank cards in a RecyclerView, one row per BankManger, with the bank name, a masked account
 * number, the card type and a select icon that toggles when tapped. onCreateViewHolder inflates a
 * row, and its ViewHolder binds the views. onBindViewHolder fills those views from the list and
 * attaches the icon, row-tap and long-press listeners. Row taps and long presses go to the
 * listeners registered through the two setters.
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
import com.evdavik.polo.me.bean.BankManger;

import java.util.List;

public class BankMangerAdapter extends RecyclerView.Adapter<BankMangerAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, as the constructor received it, so the caller's later edits show once the
     * caller notifies the adapter.
     */
    private List<BankManger> mList;
    private LayoutInflater mInflater;
    private OnItemLoneClickListener onItemLongClickListener;
    private OnItemClickListener clickListener;

    public BankMangerAdapter(Context context, List<BankManger> list) {
        this.context = context;
        this.mList = list;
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
        View view = mInflater.inflate(R.layout.item_bank_manger, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        BankManger bankManger = mList.get(i);
        viewHolder.tvBankName.setText(bankManger.getBankName());
        String bankNumber = bankManger.getBankNumber();
        // Keeps the last four characters, so the number needs at least four characters or
        // subSequence throws. Example "12345678": bankString is "5678", the loop runs 8 - 4 = 4
        // times, and the row shows "*\t*\t*\t*\t5678".
        String bankString = bankNumber.subSequence(bankNumber.length() - 4, bankNumber.length()).toString();
        String bankStr = "";
        for (int in = 0; in < bankNumber.length() - 4; in++) {
            bankStr += "*\t";
        }
        bankStr += bankString;
        viewHolder.tvBankAccount.setText(bankStr);
        // A null card type shows as empty text instead of the word "null".
        viewHolder.tvBankMold.setText(bankManger.getBankType() == null ? "" : bankManger.getBankType());

        // Every bind resets the icon to unselected, so a toggle made through isSelect does not
        // survive a rebind or a recycled row.
        viewHolder.ivSelect.setBackgroundResource(R.drawable.bank_unselect);
        viewHolder.ivSelect.setSelected(false);
        // All three listeners capture the position i as it was at bind time and report that value.
        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect(viewHolder.ivSelect, i);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(viewHolder.itemView, i);
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // No null check here, so a long press before setOnItemLongClickListener is called
                // throws.
                onItemLongClickListener.onLongItemClick(viewHolder.itemView, i);
                // Consumed, so the row click does not also fire.
                return true;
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

    public interface OnItemLoneClickListener {
        void onLongItemClick(View view, int pos);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class, which assigns them directly, so they cannot be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_account)
        TextView tvBankAccount;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_chu_xu)
        TextView tvBankMold;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Toggles the given select icon's state (the icon's click runs it) and always returns true.
     */
    public boolean isSelect(ImageView imageView,int i){
        // The toggle keys on isSelected(), and each branch switches the background drawable to
        // match the new state.
        if (!imageView.isSelected()){
            imageView.setSelected(true);
            imageView.setBackgroundResource(R.drawable.bank_select);

        }else {
            imageView.setBackgroundResource(R.drawable.bank_unselect);
            imageView.setSelected(false);
        }
        return true;
    }
}
