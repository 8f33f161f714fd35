/*
 * Screen launched through ActivityLauncher with SubmitMasterInfoSuccessActivity_ as the target;
 * close finishes it, and doneButton and contentLayout are only declared here.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.ActivityLauncher;

public class SubmitMasterInfoSuccessActivity extends GMBaseActivity {

    Button doneButton;

    LinearLayout contentLayout;

    public static void start(Context mContext) {
        ActivityLauncher.start(mContext, SubmitMasterInfoSuccessActivity_.class);
    }

    void close() {
        finish();
    }

}
