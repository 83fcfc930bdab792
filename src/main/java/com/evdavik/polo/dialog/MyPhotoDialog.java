/*
 * Full-width dialog anchored to the bottom of the screen, with a pick-picture action, a take-photo
 * action and a cancel action. onCreate inflates dialog_custom_layout and sizes the window. It then
 * has initView look up the three text views and initEvent attach their click handlers, so the
 * views exist only once the dialog has been created for its first show. Callers register the two
 * action callbacks through setOnClick and setTakeOnClick before showing. Each action runs its
 * callback first and then dismisses the dialog.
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
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * 拍照dialog
 */

public class MyPhotoDialog extends Dialog {

    private Context context;
    private TextView tvPicture,tvTakePhoto,tvCancel;
    /**
     * Callback for tv_take_pic. It is read without a null check when that view is tapped, so
     * setOnClick must be called first.
     */
    private onPicOnclickListener onOnclickListener;
    /**
     * Callback for tv_take_photo. It is likewise read without a null check, so setTakeOnClick must
     * be called before that view is tapped.
     */
    private onTakePhotoclickListener listener;

    public interface onPicOnclickListener{
        void onClick();
    }

    public interface onTakePhotoclickListener{
        void onClick();
    }

    /**
     * Uses R.style.ActionSheetDialogStyle as the dialog theme.
     */
    public MyPhotoDialog(Context context, int themeResId) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public MyPhotoDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnClick(onPicOnclickListener onOnclickListener){
        this.onOnclickListener =onOnclickListener;
    }
    public void setTakeOnClick(onTakePhotoclickListener listener){
        this.listener =listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the window span the
        // bottom edge and grow only as tall as its layout.
        Window window= this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        //把属性设置给窗体
        window.setAttributes(wl);
        // Must follow setContentView, because findViewById searches the layout inflated there, and
        // initEvent needs the views that initView finds.
        initView();
        initEvent();
    }

    private void initView(){
        tvPicture= (TextView) findViewById(R.id.tv_take_pic);
        tvTakePhoto=(TextView) findViewById(R.id.tv_take_photo);
        tvCancel= (TextView) findViewById(R.id.tv_cancel);
    }

    private void initEvent(){
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOnclickListener != null) {
                    dismiss();
                }
            }
        });
        tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                onOnclickListener.onClick();
                dismiss();
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
                dismiss();
            }
        });
    }
}
