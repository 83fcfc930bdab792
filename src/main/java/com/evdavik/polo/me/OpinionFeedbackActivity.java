/*
 * Shows the opinion-feedback layout and sets its title; this class has no click handling of its
 * own.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;

public class OpinionFeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_feedback);
        // Binding comes after setContentView because the views are looked up in the inflated
        // content; tvTitle can be used only after this call.
        ButterKnife.bind(this);
        tvTitle.setText("意见与反馈");

    }

    @Override
    public void initContentView() {

    }
}
