/*
 * Shows at most one confirmation dialog at a time, held in a static field: every showAlertDialog
 * variant ends in show, which dismisses the previous dialog before it builds a new one. Each
 * variant wraps its listener in a single DialogInterface.OnClickListener that is set on both
 * buttons and tells them apart by the which argument. The dismiss listener clears the field only
 * for its own dialog, and cancelAlertDialog closes whatever is showing.
 */
package com.gm.lib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Two-button confirm dialog: the negative button is "cancel", the positive one "sure".
 */
public class GMAlertDialogUtil {

    public interface IOnAlertButtonClickedListener {
        void onSureClick();

        void onCancelClick();
    }

    /**
     * The dialog now on screen, or null; only show, the dismiss listener and cancelAlertDialog
     * read or change it.
     */
    private static AlertDialog dialog;

    public static void showAlertDialog(Context context, String msg, IOnAlertButtonClickedListener listener) {
        showAlertDialog(context, msg, "取消", "确定", listener);
    }

    public static void showAlertDialog(Context context, String msg, String cancelText, String sureText,
                                       final IOnAlertButtonClickedListener listener) {
        show(context, msg, cancelText, sureText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // With a null listener, both buttons just close the dialog.
                if (listener == null) {
                    return;
                }
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onSureClick();
                } else {
                    listener.onCancelClick();
                }
            }
        });
    }

    /** The sure button calls onClick with a null view; cancel just closes. */
    public static void showAlertDialog(Context context, String msg, final View.OnClickListener listener) {
        show(context, msg, "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE && listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    /** The sure button goes to listener; cancel just closes. */
    public static void showAlertDialog(Context context, String msg, final DialogInterface.OnClickListener listener) {
        show(context, msg, "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE && listener != null) {
                    listener.onClick(d, which);
                }
            }
        });
    }

    private static void show(Context context, String msg, String cancelText, String sureText,
                             DialogInterface.OnClickListener onClick) {
        // Dismissing first means the old dialog does not stay on screen once the field points at
        // the new one.
        cancelAlertDialog();
        // The builder leaves the dialog cancelable, so back dismisses it without calling onClick,
        // and no listener method runs.
        dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(cancelText, onClick)
                .setPositiveButton(sureText, onClick)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Dismiss callbacks can arrive after a new dialog is stored; old dialog A's
                // onDismiss then sees dialog == B and leaves B in place.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        dialog.show();
    }

    public static void cancelAlertDialog() {
        if (dialog != null) {
            // dismiss can throw, for example when the owning activity's window is gone; the error
            // is only printed, and the field is cleared either way.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}
