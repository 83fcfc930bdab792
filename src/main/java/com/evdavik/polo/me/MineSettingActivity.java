/*
 * A settings menu that opens the feedback, about and two password screens, and also logs the user
 * out. Each tap in onClickView either starts another activity or, for the exit button, shows a
 * confirmation dialog. Confirming the dialog clears the "file_config" preferences, asks
 * MyApplication to close its activities and then ends the process.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.MyApplication;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.dialog.ExitDialog;
import com.evdavik.polo.utils.SharedPreferencesHelper;

public class MineSettingActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;
    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;
    @BindView(R.id.btn_exit)
    Button btnExit;
    /**
     * Opens the same "file_config" file that other screens read userId and mobile from, so clear()
     * removes those values for them too.
     */
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        ButterKnife.bind(this);
        tvTitle.setText("设置");

        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
    }


    @OnClick({R.id.iv_layout_back,R.id.tv_feedback,R.id.tv_about,R.id.tv_trance_password,
            R.id.tv_account_safe,R.id.btn_exit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(mContext, QuestionFeedbackActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(mContext, AboutOurActivity.class));
                break;
            // tv_trance_password opens AccountSafeActivity, while tv_account_safe below opens
            // MineReviseTraPassword; these pairs are as written.
            case R.id.tv_trance_password:
                //交易密码修改
                startActivity(new Intent(mContext, AccountSafeActivity.class));
                break;
            case R.id.tv_account_safe:
                startActivity(new Intent(mContext,MineReviseTraPassword.class));
                break;
            case R.id.btn_exit:
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The no button only cancels the dialog. The yes button clears the preferences, closes
     * activities through MyApplication and then calls System.exit(0), which ends the process, so
     * nothing after it runs.
     */
    private void showDialog() {
        ExitDialog dialog = new ExitDialog(this);
        dialog.show();
        dialog.setNoOnclickListener("取消", new ExitDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.cancel();
            }
        });
        dialog.setYesOnclickListener("确认", new ExitDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                preferencesHelper.clear();
                MyApplication.getInstance().exitActivity();
                System.exit(0);
            }
        });
    }

}
