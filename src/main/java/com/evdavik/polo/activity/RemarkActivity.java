/*
 * Edits an order remark. The screen starts with the text passed in the "bz" extra and lets the
 * user append one of three preset phrases. On confirm, it returns the edited text under "bz" with
 * result code 2. BaseActivity calls initContentView, which sets the layout through DataBindingUtil
 * and then binds the views with ButterKnife.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.databinding.ActivityRemarkRBinding;

public class RemarkActivity extends BaseActivity {
    ActivityRemarkRBinding activityRemarkRBinding;
    @BindView(R.id.rl_remark_one)
    RelativeLayout rl_remark_one;
    @BindView(R.id.rl_remark_two)
    RelativeLayout rl_remark_two;
    @BindView(R.id.rl_remark_three)
    RelativeLayout rl_remark_three;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_remark)
    EditText edt_remark;

    @Override
    public void initContentView() {
        // ButterKnife.bind must come after the layout is set, because it looks the views up in the
        // content.
        activityRemarkRBinding = DataBindingUtil.setContentView(this, R.layout.activity_remark_r);
        ButterKnife.bind(this);
        tvTitle.setText("备注");
        // Pre-fills the box with the remark the caller passed in.
        edt_remark.setText(getIntent().getStringExtra("bz"));
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_layout_back, R.id.rl_sure, R.id.rl_remark_one, R.id.rl_remark_two, R.id.rl_remark_three})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            // An empty box gets the phrase alone; otherwise the phrase is added after a full-width
            // comma, so "少放盐" then "不吃葱" gives "少放盐，不吃葱". Tapping the same preset twice repeats
            // it.
            case R.id.rl_remark_one:
                if (edt_remark.getText().toString().equals("")) {
                    edt_remark.setText(edt_remark.getText().toString() + "少放盐");
                } else {
                    edt_remark.setText(edt_remark.getText().toString() + "，少放盐");
                }
                // setText puts the caret back at the start, so it is moved to the end of the new
                // text.
                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;
            case R.id.rl_remark_two:
                if (edt_remark.getText().toString().equals("")) {
                    edt_remark.setText(edt_remark.getText().toString() + "不吃葱");
                } else {
                    edt_remark.setText(edt_remark.getText().toString() + "，不吃葱");
                }
                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;
            case R.id.rl_remark_three:
                if (edt_remark.getText().toString().equals("")) {
                    edt_remark.setText(edt_remark.getText().toString() + "加醋");
                } else {
                    edt_remark.setText(edt_remark.getText().toString() + "，加醋");
                }
                edt_remark.setSelection(edt_remark.getText().toString().length());
                break;
            // Only this path sets a result. Leaving through the back view finishes with no result,
            // so the caller sees the default cancel.
            case R.id.rl_sure:
                Intent intent = new Intent();
                intent.putExtra("bz", edt_remark.getText().toString());
                setResult(2, intent);
                finish();
                break;
        }
    }
}
