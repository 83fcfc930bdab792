/*
 * Shows the question-feedback layout, sets its title and closes the activity when the back icon is
 * tapped.
 */
package com.evdavik.polo.me;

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

public class QuestionFeedbackActivity extends BaseActivity {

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
        setContentView(R.layout.activity_question_feedback);
        // Must follow setContentView: the binding searches the decor view, which holds none of the
        // layout's views before then.
        ButterKnife.bind(this);
        tvTitle.setText("问题反馈");

    }

    @Override
    public void initContentView() {

    }

    /**
     * Only the back icon is wired to this method; any other view id reaches the default branch and
     * does nothing.
     */
    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }
}
