/*
 * Shows a confirmation dialog from dialog_exit with two TextView buttons, yes and no. The
 * constructor forwards each click to a listener field that starts null. Callers set each button's
 * label and action through the two setters.
 */
package com.evdavik.polo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Confirmation dialog before leaving the app: a message with a cancel and a confirm button. The
 * caller sets each button's text and action.
 */
public class ExitDialog extends Dialog {

    private TextView yes;
    private TextView no;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ExitDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_exit);
        // Only outside touches are blocked; the dialog still cancels on the back key unless
        // setCancelable(false) is also called.
        setCanceledOnTouchOutside(false);
        // setContentView must come first, or findViewById returns null and the listener wiring
        // throws.
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before a listener is set does nothing, and nothing here dismisses the
                // dialog, so the listener must.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * A second call replaces both the label and the listener.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        yes.setText(str);
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        no.setText(str);
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
