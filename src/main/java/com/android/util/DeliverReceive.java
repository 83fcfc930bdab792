package com.android.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

/**
 * Receives the SMS delivery report registered by SendMessageUtil and toasts the outcome.
 */
class DeliverReceive extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// One report is all it waits for: it lets go of the context that registered it.
		context.unregisterReceiver(this);
		if (getResultCode() == Activity.RESULT_OK) {
			Toast.makeText(context, "对方已收到短信！", Toast.LENGTH_SHORT).show();
			Log.i("deliverSuccess", "对方已收到短信！");
		} else {
			Toast.makeText(context, "短信未送达！", Toast.LENGTH_LONG).show();
			Log.i("deliverFailed", "短信未送达！");
		}
	}
}
