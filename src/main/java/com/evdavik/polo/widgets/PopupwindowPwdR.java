/*
 * Shows a six-digit password entry sheet and hands the finished digits to a listener. The
 * constructor inflates the layout and wraps it in an inner focusable PopupWindow kept in
 * mpopupWindow; showPop and dissPop act on that inner window, not on this object. Each text change
 * redraws six mask boxes from the EditText length, and at exactly six characters the text goes to
 * the PwdInputListener and the window closes. A one-shot layout listener, re-armed by showPop,
 * opens the soft keyboard once the sheet is laid out. While shown, the host activity is dimmed,
 * and every dismissal posts an EventBus event and restores full brightness.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.util.MessageIntegerEvent;

import org.greenrobot.eventbus.EventBus;

public class PopupwindowPwdR extends PopupWindow implements OnClickListener {

    View mView;
    View rootView;
    EditText edt_pwd;
    TextView tv_p1;
    TextView tv_p2;
    TextView tv_p3;
    TextView tv_p4;
    TextView tv_p5;
    TextView tv_p6;
    PopupWindow mpopupWindow;
    ListView listView;
    PwdInputListener pwdInputListener;
    Context context;
    /**
     * Kept as a field so showPop can remove and re-add this same instance. It unregisters itself
     * on its first call, so the keyboard is requested once per registration.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public PopupwindowPwdR(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        mView = View.inflate(this.context, R.layout.pop_showpassword, null);

        edt_pwd = (EditText) mView.findViewById(R.id.edt_pwd);
        tv_p1 = (TextView) mView.findViewById(R.id.tv_p1);
        tv_p2 = (TextView) mView.findViewById(R.id.tv_p2);
        tv_p3 = (TextView) mView.findViewById(R.id.tv_p3);
        tv_p4 = (TextView) mView.findViewById(R.id.tv_p4);
        tv_p5 = (TextView) mView.findViewById(R.id.tv_p5);
        tv_p6 = (TextView) mView.findViewById(R.id.tv_p6);

        //弹出pop布局完成后打开键盘
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first stops the keyboard request from repeating on every later
                // layout pass, such as when the keyboard itself resizes the window.
                edt_pwd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edt_pwd, 0);
            }

        };
        // Armed here and again in showPop. showPop removes it before adding it, so at most one
        // registration is pending at a time.
        edt_pwd.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All six boxes are cleared before re-masking, so deleting a character also
                // removes its mask. For example, going from 4 characters to 3 clears tv_p4 and
                // re-masks tv_p1 to tv_p3.
                tv_p1.setText("");
                tv_p2.setText("");
                tv_p3.setText("");
                tv_p4.setText("");
                tv_p5.setText("");
                tv_p6.setText("");
                // A length of 0, or any length above 6, matches no case, so all boxes stay empty.
                switch (s.length()) {
                    case 1:
                        tv_p1.setText("*");
                        break;
                    case 2:
                        tv_p1.setText("*");
                        tv_p2.setText("*");
                        break;
                    case 3:
                        tv_p1.setText("*");
                        tv_p2.setText("*");
                        tv_p3.setText("*");
                        break;
                    case 4:
                        tv_p1.setText("*");
                        tv_p2.setText("*");
                        tv_p3.setText("*");
                        tv_p4.setText("*");
                        break;
                    case 5:
                        tv_p1.setText("*");
                        tv_p2.setText("*");
                        tv_p3.setText("*");
                        tv_p4.setText("*");
                        tv_p5.setText("*");
                        break;
                    case 6:
                        tv_p1.setText("*");
                        tv_p2.setText("*");
                        tv_p3.setText("*");
                        tv_p4.setText("*");
                        tv_p5.setText("*");
                        tv_p6.setText("*");
                        break;
                }
                // pwdInputListener must be set before the sixth character is typed.
                // keyBackListener is optional and is told false just before the window closes.
                if (s.length() == 6) {
                    pwdInputListener.pwdInputed(edt_pwd.getText().toString());
                    if (mpopupWindow != null) {
                        if (keyBackListener!=null){
                            keyBackListener.keyBack(false);
                        }
                        mpopupWindow.dismiss();
                    }
                }
            }
        };
        edt_pwd.addTextChangedListener(mTextWatcher);

        // The third argument makes the window focusable, which the EditText needs to receive
        // keyboard input. It is sized full width and only as tall as its content.
        mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A semi-transparent black background behind the sheet.
        ColorDrawable cd = new ColorDrawable(0x5e000000);
        mpopupWindow.setBackgroundDrawable(cd);

        mpopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Runs on every dismissal, whether after six digits, through dissPop or by the system.
        // Each time it posts a MessageIntegerEvent carrying 200 and restores the activity alpha to
        // 1.
        mpopupWindow.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                EventBus.getDefault().post(new MessageIntegerEvent(200));
                setBgIntensity(1f);
            }
        });
    }

    /**
     * The keyboard listener removed itself after the previous show, so it is re-armed here. The
     * sheet is anchored to the bottom of rootView's window, and the activity is dimmed to 0.4
     * until dismissal.
     */
    public void showPop() {
        // 菜单出现的位置
        edt_pwd.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        edt_pwd.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
         mpopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        setBgIntensity(0.4f);
    }

    /**
     * Dismissing here also triggers the onDismiss handler above, which posts the event and
     * restores brightness.
     */
    public void dissPop() {
        if (mpopupWindow != null) {
            mpopupWindow.dismiss();
        }
    }

    /**
     * No view in this class registers this as its click listener, and the switch has only a
     * default branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    // 设置窗口背景透明度
    private void setBgIntensity(float f) {
        // context must be a BaseActivity, or this cast fails. Alpha applies to the whole activity
        // window: 0.4 while the sheet is shown and 1 after it closes.
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        lp.alpha = f;
        ((BaseActivity) context).getWindow().setAttributes(lp);
    }

    /**
     * Optional listener, null-checked before use. It is called only with false, when six digits
     * complete the entry.
     */
    KeyBackListener keyBackListener;

    public interface KeyBackListener {
        void keyBack(boolean isback);
    }

    public void setKeyBackListener(KeyBackListener keyBackListener) {
        this.keyBackListener = keyBackListener;
    }

    /**
     * Receives the full six-character string from the EditText.
     */
    public interface PwdInputListener {
        void pwdInputed(String pwd);
    }

    public void setPwdInputListener(PwdInputListener pwdInputListener) {
        this.pwdInputListener = pwdInputListener;
    }
}
