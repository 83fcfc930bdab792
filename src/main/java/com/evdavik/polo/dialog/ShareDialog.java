/*
 * Full-width share dialog anchored to the bottom, built from dialog_share, with two image views
 * found in initView. Only ivShareWeixin gets a click handler. That handler forwards the tap to the
 * OnShareClickListener set through setOnClickListener and does not dismiss the dialog itself.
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
import android.widget.ImageView;

import com.evdavik.polo.R;

public class ShareDialog extends Dialog {

    private Context context;
    private ImageView ivShareWeixin, ivShareQQ;

    private OnShareClickListener onShareClickListener;

    public interface OnShareClickListener {
        public void onClick();
    }

    /**
     * Uses R.style.DialogTheme as the dialog theme.
     */
    public ShareDialog(Context context, int themeResId) {
        super(context, R.style.DialogTheme);
    }

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * May be called before or after show, because the click handler reads this field at tap time.
     */
    public void setOnClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Only gravity and size are changed here. Cancel-on-back and cancel-on-outside-touch keep
        // the Dialog defaults.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //把属性设置给窗体
        window.setAttributes(wl);
        initView();
        initEvent();
    }

    private void initView() {
        ivShareWeixin = (ImageView) findViewById(R.id.iv_share_weixin);
        ivShareQQ = (ImageView) findViewById(R.id.iv_share_qq);
    }

    private void initEvent() {
        ivShareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap on ivShareWeixin does nothing.
                if (onShareClickListener != null) {
                    onShareClickListener.onClick();
                }
            }
        });
    }

}
