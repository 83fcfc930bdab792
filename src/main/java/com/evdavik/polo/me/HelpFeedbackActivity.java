/*
 * Presents a help menu with a back arrow and two entries, one opening the feedback form and one
 * the common questions screen. Layout and bindings are set up in onCreate, and the base-class init
 * hooks stay empty.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;

public class HelpFeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.tv_question)
    TextView tvQuestion;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after this line, since it searches the inflated layout.
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("帮助反馈");
    }

    /**
     * All three views share this handler and are told apart by id. Opening either screen leaves
     * this one on the stack, so Back returns here.
     */
    @OnClick({R.id.iv_layout_back, R.id.tv_opinion, R.id.tv_question})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_opinion://意见反馈
                Intent intentOpinion=new Intent(mContext,OpinionFeedbackActivity.class);
                startActivity(intentOpinion);
                break;
            case R.id.tv_question://常见问题
                Intent intentQuesition=new Intent(mContext,CommonQuestionActivity.class);
                startActivity(intentQuesition);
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
