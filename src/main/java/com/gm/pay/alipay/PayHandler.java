/*
 * Turns the raw result string posted by PayRunnable into a PayResult on the handler's thread and
 * routes it by status code to the manager's current callback, together with the order stored on
 * the manager.
 */
package com.gm.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gm.lib.util.LogUtil;
import com.gm.pay.common.PayResult;

class PayHandler extends Handler {

	final PayManager manager;

	PayHandler(PayManager manager) {
		// With no Looper given, the handler binds to the thread that constructs the PayManager,
		// and callbacks run there.
		super();
		this.manager = manager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// PayRunnable only ever sends what 1; any other code is ignored.
		case 1:
			PayResult result = new PayResult(
					(String) msg.obj);
			String resultInfo = result.getResultInfo();
			String resultStatus = result.getResultStatus();
			LogUtil.log("code = " + resultStatus + " msg = "
					+ resultInfo);
			if (TextUtils.equals(resultStatus, "9000")) {
				// Callback and payInfo are read from the manager when the message arrives, so a
				// later pay call on the same manager replaces them.
				manager.callback.onSuccess(result, manager.payInfo);
			} else {
				// "8000" 为等待状态，其余按失败处理
				if (TextUtils.equals(resultStatus, "8000")) {
					manager.callback.onPending(result,
							manager.payInfo);
				} else {
					manager.callback.onFailure(result,
							manager.payInfo);
				}
			}
			break;
		default:
			break;
		}
	}

}
