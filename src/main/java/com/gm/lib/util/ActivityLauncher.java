/*
 * Static helpers that build an explicit Intent for a target activity class and start it, either
 * plainly from any Context or for a result from an Activity, optionally copying a Bundle of extras
 * onto the intent first.
 */
package com.gm.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Activity启动器 */
public class ActivityLauncher {

	/**
	 * The requestCode comes back to startAct's onActivityResult, letting the caller tell which
	 * launch a result belongs to.
	 */
	public static void startForResult(Activity startAct, Class toClass,
			int requestCode) {
		Intent intent = new Intent(startAct, toClass);
		startAct.startActivityForResult(intent, requestCode);
	}

	public static void startForResultWithExtras(Activity startAct,
			Class toClass, Bundle data, int requestCode) {
		Intent intent = new Intent(startAct, toClass);
		intent.putExtras(data);
		startAct.startActivityForResult(intent, requestCode);
	}

	public static void start(Context context, Class toClass) {
		Intent intent = new Intent(context, toClass);
		context.startActivity(intent);
	}

	public static void startWithExtras(Context context, Class toClass,
			Bundle data) {
		Intent intent = new Intent(context, toClass);
		intent.putExtras(data);
		context.startActivity(intent);
	}

}
