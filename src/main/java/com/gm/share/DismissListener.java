/*
 * Dismiss hook that ShareDialog installs on itself; on every dismissal, including cancel(), it
 * unregisters the dialog's WeChat app registration.
 */
package com.gm.share;

import android.content.DialogInterface;

import com.gm.lib.util.LogUtil;

/**
 * 注销微信api
 */
class DismissListener implements DialogInterface.OnDismissListener {
	final ShareDialog dialog;
	
	DismissListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		LogUtil.debug("share dialog dismiss", new Object[0]);
		this.dialog.unregisterWxApp();
	}
}
