/*
 * Screen with an amount field and the text views mTvCartName, mTvFeiLv and mTvShouXuFei. onCreate
 * sets the layout and binds these four fields through ButterKnife. The back icon, the pay button
 * and the card-selection row all send their clicks to onViewClicked, which closes the screen when
 * the back icon is tapped.
 */
package com.evdavik.polo.home.money;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;

public class TaoXianActivity extends AppCompatActivity {

    @BindView(R.id.tao_xian_et_money)
    EditText mEtMoney;
    @BindView(R.id.tao_xian_tv_cart_name)
    TextView mTvCartName;
    @BindView(R.id.tao_xian_tv_fei_lv)
    TextView mTvFeiLv;
    @BindView(R.id.tao_xian_tv_shou_xu_fei)
    TextView mTvShouXuFei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_xian);
        // Binding must follow setContentView, because the views are found in the layout inflated
        // just before.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tao_xian_btn_to_pay, R.id.tao_xian_ll_select_cart})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, one case for each id listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tao_xian_btn_to_pay:
                break;
            case R.id.tao_xian_ll_select_cart:
                break;
        }
    }
}
