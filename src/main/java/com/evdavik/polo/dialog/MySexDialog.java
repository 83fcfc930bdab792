/*
 * Full-width dialog anchored to the bottom, letting the user pick one of two sexes through the
 * cb_man and cb_women check boxes. Tapping a box copies its label text into the sex field, fires
 * the matching callback and then dismisses. A callback can therefore read the choice through
 * getSex while the dialog is still open. The cb_man tap goes to the onPicOnclickListener set by
 * setOnClick, and the cb_women tap goes to the onTakePhotoclickListener set by setTakeOnClick. A
 * box whose callback is unset ignores taps.
 */
package com.evdavik.polo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * 输入性别
 */

public class MySexDialog extends Dialog {

    private Context context;
    private CheckBox cbMan, cbWomen;
    /**
     * Label text of the most recently tapped check box. It is null until a box is tapped and keeps
     * its value if the same dialog instance is shown again.
     */
    private String sex;
    private TextView tvCancel;

    private onPicOnclickListener onOnclickListener;
    private onTakePhotoclickListener listener;

    public interface onPicOnclickListener {
        void onClick();
    }

    public interface onTakePhotoclickListener {
        void onClick();
    }

    /**
     * Uses R.style.ActionSheetDialogStyle as the dialog theme.
     */
    public MySexDialog(Context context, int themeResId) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public MySexDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnClick(onPicOnclickListener onOnclickListener) {
        this.onOnclickListener = onOnclickListener;
    }

    public void setTakeOnClick(onTakePhotoclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_sex_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height lays the sheet across the
        // bottom edge at its content height.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //把属性设置给窗体
        window.setAttributes(wl);
        // initView must run after setContentView so its lookups find the inflated check boxes.
        // initEvent then needs those views to be non-null.
        initView();
        initEvent();
    }

    /**
     * The value is the check box's label as set in the layout, so changing that text changes what
     * callers receive.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private void initView() {
        cbMan = (CheckBox) findViewById(R.id.cb_man);
        cbWomen = (CheckBox) findViewById(R.id.cb_women);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        cbWomen.getText().toString();
    }

    private void initEvent() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOnclickListener != null) {
                    dismiss();
                }
            }
        });
        cbMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOnclickListener != null) {
                    // The field is filled before the callback fires, so onOnclickListener can read
                    // the new choice through getSex.
                    sex = cbMan.getText().toString();
                    setSex(sex);
                    onOnclickListener.onClick();
                    dismiss();

                }
            }
        });
        cbWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cb_women is gated on the second callback, listener, rather than on
                // onOnclickListener.
                if (listener != null) {
                    sex = cbWomen.getText().toString();
                    setSex(sex);
                    listener.onClick();
                    dismiss();

                }
            }
        });
    }
}
