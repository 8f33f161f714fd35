/*
 * Shows the installed app's version on the about screen: setupViews binds the title bar and
 * version label first, then reads this package's info and writes the version into the label.
 */
package com.sytalio.bang.ui.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

/**
 * 软件信息
 */
public class AboutActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    private TextView versionText;

    private String versionName = "";

    public static void start(Context context) {
        ActivityLauncher.start(context, AboutActivity.class);
    }

    /**
     * Must run before the version text is set, because versionText stays null until it is bound
     * here.
     */
    public void initViews() {
        titleBar = (AbTitleBar) v(R.id.title_bar);
        setupTitleBar();
        versionText = (TextView) v(R.id.tv_version);
    }

    public void setupTitleBar() {
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(getString(R.string.relative_app));
    }

    @Override
    protected int getRootViewId() {
        return R.layout.about_activity;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initViews();
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Joins name and code with a dot, so name 1.2 and code 5 give 1.2.5; if the lookup
            // throws, the method returns and the label keeps its layout text.
            versionName = pi.versionName + "." + pi.versionCode;
        } catch (Exception e) {
            return;
        }
        versionText.setText("当前版本：" + versionName);
    }
}
