/*
 * Shows a static help list in an expandable list view, with a back arrow. onCreate sets the layout
 * itself, binds the views and builds the list data in place, leaving initContentView and initViews
 * empty.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.me.adapter.MyExtendableListViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonQuestionActivity extends BaseActivity {
    /**
     * 设置返回按钮和设置标题内容
     */
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.elv_view)
    ExpandableListView expandableListView;


    private List<String> mListChild;//设置父布局标题的数据
    private Map<String, String> map;
    private List<List<String>> mGroupList;//设置子列表的数据
    private List<Map<String, String>> mapList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        // Binding follows setContentView because the views are looked up in the inflated layout;
        // without that order, tvTitle would be null.
        ButterKnife.bind(this);
        tvTitle.setText("常见问题");

        // The four identical titles are fixed in code; nothing is loaded from the server.
        mListChild = new ArrayList<>();//设置父布局标题
        mListChild.add("小问题");
        mListChild.add("小问题");
        mListChild.add("小问题");
        mListChild.add("小问题");


        mGroupList = new ArrayList<>();//设置子列表
        // mGroupList holds a single entry, which is the same list object as mListChild, not a
        // copy.
        mGroupList.add(mListChild);

        //设置适配器的数据
        MyExtendableListViewAdapter myExtendableListViewAdapter = new MyExtendableListViewAdapter(mContext, mListChild, mGroupList);

        //长列表设置适配器
        expandableListView.setAdapter(myExtendableListViewAdapter);

    }

    /**
     * Only the back arrow is routed here, and it closes the screen.
     */
    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }


    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

}
