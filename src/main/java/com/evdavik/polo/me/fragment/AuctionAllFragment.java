/*
 * Fills the auction list with a fixed set of five MineAuctionBean rows that are built in code.
 * init attaches a vertical LinearLayoutManager and a default animator. lazyLoad then creates a
 * MineAuctionAdapter, sets it on the RecyclerView, hands it the list and asks it to redraw.
 */
package com.evdavik.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseMineFragment;
import com.evdavik.polo.me.adapter.MineAuctionAdapter;
import com.evdavik.polo.me.bean.MineAuctionBean;

import java.util.ArrayList;
import java.util.List;

public class AuctionAllFragment extends BaseMineFragment {

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;

    private MineAuctionAdapter mAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_acution_all;
    }

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        rvAll.setLayoutManager(manager);
        rvAll.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        mAdapter = new MineAuctionAdapter(mActivity);
        rvAll.setAdapter(mAdapter);
        List<MineAuctionBean> list = new ArrayList<>();
        // i is 0 gives type 1, i is 1 gives type 2, and i from 2 to 4 gives type 3, so the list
        // holds one, one and three beans of each type, in that order.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 保时捷");
                bean.type = 1;
                list.add(bean);
            } else if (i == 1) {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 宝马");
                bean.type = 2;
                list.add(bean);
            } else {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 大众");
                bean.type = 3;
                list.add(bean);
            }
        }
        // The list is complete before it reaches the adapter, and notifyDataSetChanged then
        // redraws all rows from it.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }
}
