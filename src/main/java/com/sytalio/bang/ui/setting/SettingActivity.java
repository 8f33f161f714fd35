/*
 * Runs the settings screen, which shows the cache size, the app version and a push switch. It also
 * offers cache clearing, the about screen and log-off, each through its own click handler. The
 * SettingActivity_ subclass binds the fields and row clicks, then calls initViews. Cache clearing
 * runs in ClearCacheTask: the progress dialog and label reset happen on the UI thread, and the
 * deletion runs on a worker thread.
 */
package com.sytalio.bang.ui.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.StringUtil;
import com.gm.common.util.VersionUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.cache.CacheApi;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.rey.material.widget.Switch;

import java.text.DecimalFormat;

public class SettingActivity extends GMBaseActivity {

    TextView versionText;

    AbTitleBar titleBar;

    TextView cacheSizeText;

    ScrollView scrollContainer;

    RelativeLayout clearCacheRow;

    RelativeLayout checkVersionRow;

    RelativeLayout exitAccountRow;

    Switch pushSwitch;

    TextView exitAccountText;

    public static void start(Context context) {
        ActivityLauncher.start(context, SettingActivity_.class);
    }

    /**
     * Picks the unit by powers of 1024 and prints two decimals: 1536 gives 1.50K and 5242880 gives
     * 5.00M. Zero or a negative size gives 0M.
     */
    public String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size <= 0) {
            return "0M";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * Uses fields bound by SettingActivity_, so it runs after the view lookup there. If no version
     * name is found, the version label keeps its layout text.
     */
    void initViews() {
        setupTitleBar();
        setupPushSwitch();
        // 设置缓存
        long size = CacheApi.getInstance().getCacheSize();
        cacheSizeText.setText(formatSize(size));
        // 版本号
        String version = VersionUtil.getVersionName(this);
        if(!StringUtil.isEmpty(version)) {
            versionText.setText(version);
        }
    }

    /**
     * 设置titlebar
     */
    public void setupTitleBar() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.setting);
    }

    /**
     * 显示退出提示框
     */
    void showExitDialog() {
        // Confirming this dialog reaches LogoffDialogListener, which logs off and finishes this
        // activity.
        GMAlertDialogUtil.showAlertDialog(mContext, getString(R.string.user_exit_confirm), new LogoffDialogListener(this));
    }

    void showClearCacheDialog() {
        GMAlertDialogUtil.showAlertDialog(mContext, getString(R.string.clear_cache_ask), new ClearCacheDialogListener(this));
    }

    void openAbout() {
        AboutActivity.start(this);
    }

    public void setupPushSwitch() {
        // Push is on until the user turns it off, as PushReceiver reads it.
        pushSwitch.setChecked(GMPrefUtils.getInstance().getBoolean("KEY_PUSH_ENABLE", true));
        // The listener is attached after setChecked, so applying the stored state does not write
        // it back to preferences.
        pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
    }

    /**
     * An inner class so it can reach the activity's mContext, cacheSizeText and isFinishing. Each
     * run needs a new instance, which ClearCacheDialogListener creates.
     */
    class ClearCacheTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            GMProgressDialogUtil.showProgressDialog(mContext);
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            // 删除后台缓存
            GMImageLoaderIUtil.clearAllCache();
            CacheApi.getInstance().clearCacheAll();
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            GMToastUtil.showToast(mContext, getString(R.string.clear_cache_success));
            GMProgressDialogUtil.cancelProgressDialog();
            // Skips the label update once the activity is finishing. 0M matches what formatSize
            // returns for an empty cache.
            if (!isFinishing()) {
                // 重新设置缓存
                cacheSizeText.setText("0M");
            }
            super.onPostExecute(integer);
        }
    }

}
