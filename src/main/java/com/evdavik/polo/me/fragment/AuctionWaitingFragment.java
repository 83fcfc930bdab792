/*
 * Shows a list of auction items built in the fragment itself, with no request involved. init gives
 * the RecyclerView a vertical linear layout and default item animations. lazyLoad then attaches a
 * MineAuctionAdapter and fills it with three sample beans. The rvAll field is assigned by
 * AuctionWaitingFragment_ViewBinding.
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

public class AuctionWaitingFragment extends BaseMineFragment {

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;
    private MineAuctionAdapter mAdapter;

    @Override
    protected void init() {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvAll.setLayoutManager(manager);
        rvAll.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void lazyLoad() {

        // The adapter is created here and not in init, so each lazyLoad call replaces the previous
        // adapter with a fresh one.
        mAdapter = new MineAuctionAdapter(mActivity);
        rvAll.setAdapter(mAdapter);

        List<MineAuctionBean> list = new ArrayList<>();

        // Builds three identical entries, each with the same fixed name and type set to 1.
        for (int i = 0; i < 3; i++) {

            MineAuctionBean bean = new MineAuctionBean();
            bean.setName("商品名称 宝马");
            bean.type = 1;
            list.add(bean);
        }

        // The explicit notify makes the RecyclerView redraw from the list just handed to the
        // adapter.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_acution_all;
    }

}
