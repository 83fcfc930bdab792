/*
 * Screen for binding a bank card, with fields for the card number, the bank, the holder's name and
 * the phone number. onCreate sets the layout and then binds those fields through ButterKnife. The
 * confirm button, the bank-card row and the back icon all send their clicks to onViewClicked, and
 * the back icon closes the screen.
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

public class BindCardActivity extends AppCompatActivity {


    @BindView(R.id.bind_card_et_bank_id)
    EditText mEtBankId;
    @BindView(R.id.bind_card_tv_bank)
    TextView mTvBank;
    @BindView(R.id.bind_card_et_name)
    EditText mEtName;
    @BindView(R.id.bind_card_et_phone)
    EditText mEtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // Runs after setContentView so that the bound ids resolve in this layout; before it runs,
        // the four fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bind_card_btn_ok, R.id.bind_card_ll_select_bank_card, R.id.iv_back})
    public void onViewClicked(View view) {
        // The id of the clicked view picks the case, so each of the three annotated ids needs its
        // own branch here.
        switch (view.getId()) {
            case R.id.bind_card_ll_select_bank_card:
                break;
            case R.id.bind_card_btn_ok:
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
