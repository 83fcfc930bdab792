/*
 * Screen for entering a bank card number and a phone number and for choosing a bank name. onCreate
 * inflates the layout and then binds the annotated fields through ButterKnife. The back icon, the
 * bank-name row and the confirm button all send their clicks to onViewClicked. Back closes the
 * screen. The bank-name row builds a list of six entries and hands it to showBankListPicker, which
 * opens a single-column picker built from that list.
 */
package com.evdavik.polo.home.money;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.evdavik.polo.R;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddCardActivity extends AppCompatActivity {


    @BindView(R.id.add_card_et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.add_card_tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.add_card_et_phone)
    EditText mEtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // Must come after setContentView, because binding looks the views up in the layout just
        // inflated; until it runs the three view fields are still null.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three views, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.add_card_ll_select_bank_name, R.id.add_card_btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card_ll_select_bank_name:
                //银行列表
                List<String> bankList = new ArrayList<>(0);
                // Entries appear in the picker in the order they are added here, so "1" sits at
                // index 0.
                bankList.add("1");
                bankList.add("2");
                bankList.add("3");
                bankList.add("4");
                bankList.add("5");
                bankList.add("6");

                // The list is freshly built on every tap, so each tap opens a new picker.
                showBankListPicker(bankList);

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_card_btn_ok:
                break;
        }
    }

    /**
     * 银行列表
     * @param bankList
     */
    public void showBankListPicker(List<String> bankList) {
        // A null or empty list shows a toast and returns before any picker is built, so the picker
        // never opens with nothing to pick.
        if (bankList == null || bankList.size() == 0) {
            ToastUtil.showToast(AddCardActivity.this, "数据为空!");
            return;
        }

        // Copies the list into an array of the same length, in the same order, because
        // SinglePicker is constructed from an array here.
        String data[] = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            data[i] = bankList.get(i);
        }

        SinglePicker<String> picker = new SinglePicker<>(AddCardActivity.this, data);
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setLineColor(Color.parseColor("#999999"));
        picker.setSelectedTextColor(Color.parseColor("#333333"));
        picker.setUnSelectedTextColor(Color.parseColor("#CCCCCC"));
        picker.setTopHeight(50);
        picker.setLineVisible(true);
        picker.setItemWidth(300);
        picker.setTitleTextColor(0xff999999);
        picker.setTitleTextSize(20);

        picker.setCancelTextColor(Color.parseColor("#333333"));
        picker.setCancelTextSize(16);

        picker.setSubmitTextColor(Color.parseColor("#333333"));
        picker.setSubmitTextSize(16);

        picker.setTextSize(18);
        // Index 0 preselects the first array entry, which is "1" for the list built in
        // onViewClicked.
        picker.setSelectedIndex(0);


        // Item width was set to 300 above; this second call passes 500.
        picker.setItemWidth(500);
        picker.setBackgroundColor(Color.parseColor("#EdEdEd"));

        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

            }
        });
        picker.show();
    }

}
