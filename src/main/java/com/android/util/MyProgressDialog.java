/*
 * Wraps a cancelable ProgressDialog for a given Context. Call showLoadingProgressDialog before
 * dismissProgressDialog, because proDialog is only assigned there.
 */
package com.android.util;

import android.app.ProgressDialog;
import android.content.Context;

/**  
 * 自定义带等待界面的提示框 
 */  
public class MyProgressDialog {  
	
    private Context context;  
    private ProgressDialog proDialog;  
      
    public MyProgressDialog(Context context){  
         this.context = context;  
    }  
      
    /** 
     * 显示等候框体 
     * @param msg 提示内容 
     */  
    public void showLoadingProgressDialog(String msg){  
        // Each call creates a new dialog and replaces the reference to the previous one.
        proDialog = new ProgressDialog(context);  
        proDialog.setMessage(msg);  
        proDialog.setCancelable(true);  
        proDialog.show();  
    }  
      
    /** 
     * 撤销提示等候框体 
     */  
    public void dismissProgressDialog(){  
        proDialog.dismiss();  
    }  
  
}
