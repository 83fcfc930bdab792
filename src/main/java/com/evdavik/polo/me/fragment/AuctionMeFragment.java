/*
 * Shows the auction list with five identical MineAuctionBean rows that are built in code. init
 * sets a vertical LinearLayoutManager and a default animator. lazyLoad creates a
 * MineAuctionAdapter, attaches it, passes the list and asks it to redraw.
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

public class AuctionMeFragment extends BaseMineFragment {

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
        // Every one of the five beans gets the same name and type 2, so all rows share a single
        // type.
        for (int i = 0; i < 5; i++) {
            MineAuctionBean bean = new MineAuctionBean();
            bean.setName("商品名称 保时捷");
            bean.type = 2;
            list.add(bean);
        }
        // The finished list is handed over first, and notifyDataSetChanged then redraws every row
        // from it.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }
}
