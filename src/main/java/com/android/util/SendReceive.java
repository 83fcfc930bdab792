package com.android.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

class SendReceive extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// One report is all it waits for: it lets go of the context that registered it.
		context.unregisterReceiver(this);
		//judge the result
		if (getResultCode() == Activity.RESULT_OK) {

			Toast.makeText(context, "短信发送成功！", Toast.LENGTH_SHORT).show();
			Log.i("sendSuccess", "短信发送成功！");
		} else {

			Toast.makeText(context, "短信发送失败！", Toast.LENGTH_LONG).show();
			Log.i("sendFailed", "短信发送失败！");
		}
	}
}
