/*
 * Sends an SMS, split into parts when long, and reports the outcome through broadcasts. The
 * constructor registers SendReceive and DeliverReceive on the given context for the sent and
 * delivered actions. run() then calls sendMessage, which calls sendMsg with the stored number and
 * text. So the object has to be constructed, and its receivers registered, before run sends
 * anything.
 */
package com.android.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.gsm.SmsManager;
import android.util.Log;

import java.util.List;

public class SendMessageUtil implements Runnable {

	private PendingIntent sentPI;
	private PendingIntent deliverPI;
	/**
	 * These values must equal the actions registered in the constructor, or the receivers will not
	 * see the reports.
	 */
	String SENT_SMS_ACTION = "SENT_SMS_ACTION";
	String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";

	private SendReceive sendMessage;
	private DeliverReceive deliverReceive;
	private Context context;
	private String phoneNO;
	private String messageStr;

	public SendMessageUtil(Context context, String phoneNO, String messageStr) {

		this.phoneNO = phoneNO;
		this.messageStr = messageStr;
		this.context = context;

		// register the Broadcast Receivers
		sendMessage = new SendReceive();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("SENT_SMS_ACTION");
		// SendReceive unregisters itself from this context on the first sent report it gets.
		context.registerReceiver(sendMessage, intentFilter);
		deliverReceive = new DeliverReceive();
		IntentFilter intentFilter2 = new IntentFilter();
		intentFilter2.addAction("DELIVERED_SMS_ACTION");
		context.registerReceiver(deliverReceive, intentFilter2);

	}

	public boolean sendMessage(Context context, String phoneNumber,
			String content) {
		sendMsg(context, phoneNumber, content);
		// The result of sending arrives later through the sent broadcast, not through this return
		// value.
		return true;
	}

	public boolean sendMsg(Context context, String phoneNumber, String content) {

		SmsManager smsManager;
		smsManager = SmsManager.getDefault();

		// create the sentIntent parameter
		sentPI = PendingIntent.getBroadcast(context, 0, new Intent(
				SENT_SMS_ACTION), 0);//Intent是消息传递的载体

		// create the deliverIntent parameter
		deliverPI = PendingIntent.getBroadcast(context, 0, new Intent(
				DELIVERED_SMS_ACTION), 0);

		// Text longer than 70 characters is split by divideMessage, and each part is sent
		// separately, producing one sent report per part.
		if (content.length() > 70) {
			List<String> contents = smsManager.divideMessage(content);
			for (String sms : contents) {
				smsManager.sendTextMessage(phoneNumber, null, sms, sentPI,
						deliverPI);
				Log.i("sendMsg", "I  have been send the msg.");
			}
		} else {
			smsManager.sendTextMessage(phoneNumber, null, content, sentPI,
					deliverPI);
			Log.i("sendmsg", "I  have been send the msg.");
		}
		return true;
	}

	@Override
	public void run() {
		// Runnable entry point; sends the number and text given to the constructor.
		sendMessage(context, phoneNO, messageStr);
	}
}
