/*
 * Runs the blocking Alipay PayTask.pay call off the main thread and posts its raw result string to
 * the manager's handler as message 1, where PayHandler parses it.
 */
package com.gm.pay.alipay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
	final PayManager manager;
	final Activity activity;
	final String orderInfo;

	PayRunnable(PayManager manager, Activity activity, String orderInfo) {
		this.manager = manager;
		this.activity = activity;
		this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(activity);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(orderInfo);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		// Hands the result to the handler's thread, so callbacks never run on this worker thread.
		manager.handler.sendMessage(msg);
	}
}
