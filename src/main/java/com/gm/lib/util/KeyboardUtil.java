/*
 * Hides the soft keyboard for a view's window. hideSoftInput and hide are aliases of hideKeyboard.
 */
package com.gm.lib.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /** Hides the soft keyboard shown for the window that holds view. */
    public static void hideKeyboard(Context context, View view) {
        // Null input is ignored rather than throwing.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hide(Context context, View view) {
        hideKeyboard(context, view);
    }
}
