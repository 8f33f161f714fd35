/*
 * Receives a payment's outcome, with the parsed result and the order that was paid, split into
 * success, failure or pending.
 */
package com.gm.pay.alipay;

import com.gm.pay.common.PayResult;

public interface PayCallback<T extends OrderInfo> {
	/** 支付成功回调 */
	void onSuccess(PayResult result, T payInfo);

	/** 支付失败回调 */
	void onFailure(PayResult result, T payInfo);

	/** 订单等待状态回调 */
	void onPending(PayResult result, T payInfo);
}
