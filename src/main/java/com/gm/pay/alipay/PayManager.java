/*
 * Builds an Alipay order string from an OrderInfo and runs the SDK payment on a background thread,
 * with the result routed back through PayHandler. pay stores the callback and order in fields that
 * the handler reads later, then starts a PayRunnable. These fields hold one payment at a time, so
 * a second pay on the same instance before the first result arrives sends both results to the
 * second callback.
 */
package com.gm.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.gm.pay.common.SignUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayManager<T extends OrderInfo> {

	private static volatile PayManager instance = null;
	public static String TAG = "AliPayUtils";

	T payInfo;
	PayCallback callback;

	/**
	 * Double-checked locking: instance is volatile, so a thread that sees it non-null also sees it
	 * fully built.
	 */
	public static PayManager getInstance() {
		if (instance == null) {
			synchronized (PayManager.class) {
				if (instance == null) {
					instance = new PayManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Created during construction, so it belongs to the Looper of whichever thread first calls
	 * getInstance or the constructor.
	 */
	Handler handler = new PayHandler(this);

	public PayManager() {
	}

	/**
	 * With sign false, as pay uses it, the order's own signature is used as given; with true, the
	 * content is signed here and URL-encoded. Example: content a=1, sign s, empty type gives
	 * a=1&sign="s"&sign_type="RSA".
	 */
	public String buildOrderString(T info, boolean sign) {
		String content = info.getOrderContent();
		String sign_content = info.getSign();
		String sign_type = info.getSignType();
		// 对订单做RSA 签名
		if (sign) {
			sign_content = sign(content);
			try {
				// If encoding fails, sign_content keeps the unencoded signature.
				sign_content = URLEncoder.encode(sign_content, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// 完整的符合支付宝参数规范的订单信息
		final String orderInfo = content + "&sign=\"" + sign_content + "\"&"
				+ signType(sign_type);
		return orderInfo;
	}

	public String sign(String content) {
		String sign = SignUtils.sign(content, "YOUR_RSA_PRIVATE_KEY");
		return sign;
	}

	/**
	 * 
	 * @param activity
	 * @param info
	 *            支付宝交易明细
	 * @param callback
	 *            回调
	 */
	public void pay(Activity activity, T info,
			PayCallback<T> callback) {
		String orderInfo = buildOrderString(info, false);
		this.callback = callback;
		this.payInfo = info;
		startPayTask(activity, orderInfo);
	}

	/**
	 * 启动支付任务
	 * 
	 * @param activity
	 * @param orderInfo
	 */
	public void startPayTask(Activity activity, String orderInfo) {
		Runnable payRunnable = new PayRunnable(this, activity, orderInfo);
		Thread aliPayThread = new Thread(payRunnable);
		aliPayThread.start();
	}

	/**
	 * A null or empty type falls back to RSA; no leading ampersand is added, since
	 * buildOrderString writes it.
	 */
	public String signType(String sign_type) {
		String sType = sign_type;
		if (TextUtils.isEmpty(sType)) {
			sType = "sign_type=\"RSA\"";
		} else {
			sType = "sign_type=\"" + sType + "\"";
		}
		return sType;
	}

}
