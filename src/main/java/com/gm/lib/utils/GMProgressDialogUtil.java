/*
 * Keeps the current ProgressDialog in a static field. Every overload ends in the String variant,
 * which dismisses any old dialog, then configures and shows a fresh one; cancelProgressDialog
 * closes it and clears the field.
 */
package com.gm.lib.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time; showing another replaces it.
 */
public class GMProgressDialogUtil {

    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        // A null message shows the spinner without text; back can cancel it.
        showProgressDialog(context, null, true);
    }

    public static void showProgressDialog(Context context, int msgId) {
        showProgressDialog(context, context.getString(msgId), true);
    }

    public static void showProgressDialog(Context context, int msgId, boolean cancelable) {
        showProgressDialog(context, context.getString(msgId), cancelable);
    }

    public static void showProgressDialog(Context context, String msg, boolean cancelable) {
        cancelProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        // Touches outside never close the dialog, even when cancelable is true; only back can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void cancelProgressDialog() {
        if (dialog != null) {
            // Exceptions from dismiss are printed, and the field is cleared either way.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}
