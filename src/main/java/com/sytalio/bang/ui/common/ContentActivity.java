/*
 * Shows a title and a block of text passed in the launch extras. start always launches
 * ContentActivity_, which binds the title bar and text view and then calls setupContent.
 * getBundleData must have stored both strings before that call.
 */
package com.sytalio.bang.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;

public class ContentActivity extends GMBaseActivity {

    public static void start(Context context, String content, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CONTENT", content);
        bundle.putString("KEY_TITLE", title);
        ActivityLauncher.startWithExtras(context, ContentActivity_.class, bundle);
    }

    AbTitleBar titlebar;

    TextView tv_content;

    public String content;
    public String title;

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // A missing extra leaves the field null.
        content = bundle.getString("KEY_CONTENT");
        title = bundle.getString("KEY_TITLE");
    }

    /**
     * Needs titlebar and tv_content to be bound, because both setup steps write to them.
     */
    void setupContent() {
        setupTitleBar();
        tv_content.setText(content);
    }

    public void setupTitleBar() {
        titlebar.setLeftVisible();
        titlebar.setTitleText(title);
    }
}
