/*
 * Shows a six-character password prompt in a focusable popup centred over rootView. Text typed
 * into edt_pwd is mirrored as asterisks across six TextViews. When the sixth character arrives,
 * the whole string goes to the registered PwdInputListener and the popup closes. showPop dims the
 * host window to 0.4 alpha and the dismiss listener restores it, both through setBgIntensity. The
 * shown methods display and dismiss only the wrapped mpopupWindow, not this PopupWindow subclass
 * itself.
 */
package com.evdavik.polo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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

public class PopupwindowPwdM extends PopupWindow implements View.OnClickListener{

    PopupWindow mpopupWindow;
    EditText edt_pwd;
    Context context;
    View rootView;
    View mView;
    ListView listView;
    PwdInputListener pwdInputListener;

    TextView tv_p1,tv_p2,tv_p3,tv_p4,tv_p5,tv_p6;
    public PopupwindowPwdM(Context context, View rootView){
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
        // This runs on every layout pass of the field's view tree and asks the input method to
        // show the keyboard for edt_pwd each time.
        edt_pwd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_pwd, 0);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing all six and then filling the first n keeps the display right after
                // deletions too; e.g. going from 4 to 3 characters blanks tv_p4. Any length
                // outside 1 to 6, including 0, leaves all six blank.
                tv_p1.setText("");
                tv_p2.setText("");
                tv_p3.setText("");
                tv_p4.setText("");
                tv_p5.setText("");
                tv_p6.setText("");
                switch (s.length()){
                    case 1:tv_p1.setText("*");break;
                    case 2:tv_p1.setText("*");tv_p2.setText("*");break;
                    case 3:tv_p1.setText("*");tv_p2.setText("*");tv_p3.setText("*");break;
                    case 4:tv_p1.setText("*");tv_p2.setText("*");tv_p3.setText("*");tv_p4.setText("*");break;
                    case 5:tv_p1.setText("*");tv_p2.setText("*");tv_p3.setText("*");tv_p4.setText("*");tv_p5.setText("*");break;
                    case 6:tv_p1.setText("*");tv_p2.setText("*");tv_p3.setText("*");tv_p4.setText("*");tv_p5.setText("*");tv_p6.setText("*");break;
                }
                if (s.length()==6){
                    // setPwdInputListener must be called before a sixth character is entered,
                    // since the listener is used without a null check.
                    pwdInputListener.pwdInputed(edt_pwd.getText().toString());
                    if (mpopupWindow!=null){
                        mpopupWindow.dismiss();
                    }
                }
            }
        };
        edt_pwd.addTextChangedListener(textWatcher);


        // The popup is focusable so the EditText can receive key input; it takes full width, and
        // its height comes from the content.
        mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);// 最后一个参数指定pw可获取焦点
        mpopupWindow.setOutsideTouchable(true);// 设置点击menu以外其他地方以及返回键退出
        mpopupWindow.setTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x5e000000);
        mpopupWindow.setBackgroundDrawable(cd);
        mpopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full window alpha is restored however the popup closes: a tap outside, the back
                // key, or the automatic dismiss after six characters.
                setBgIntensity(1f);
            }
        });
    }

    public void showPop() {
        mpopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // The window is dimmed after showing, paired with the restore in the dismiss listener.
        setBgIntensity(0.4f);
    }
    public void onClick(View v) {
	    switch (v.getId()) {
		
		    default:
			break;
	    }

    }

    public void setPwdInputListener(PwdInputListener pwdInputListener){
        this.pwdInputListener = pwdInputListener;
    }

    /**
     * Receives the full six-character entry; the parameter name does not change what is passed.
     */
    public interface PwdInputListener{
        void pwdInputed(String helpText);
    }


    private void setBgIntensity(float levelFloat){
        // Throws ClassCastException unless the context given to the constructor is a BaseActivity.
        BaseActivity activity = (BaseActivity)context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = levelFloat;
        activity.getWindow().setAttributes(lp);
    }
}
