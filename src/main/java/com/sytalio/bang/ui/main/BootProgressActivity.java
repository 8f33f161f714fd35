/*
 * Shows the splash screen, starts the push SDK and then moves on after a delay. The splash picture
 * is the cached boot image when one exists, otherwise a bundled drawable. It posts message 104
 * after one second when the introduction is due, else message 103 after two seconds. BootHandler
 * receives the message and calls goToIntro or goToMain, each of which finishes this activity.
 */
package com.sytalio.bang.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gm.lib.data.SettingPreference;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.util.BootImageHelper;
import com.igexin.sdk.PushManager;

public class BootProgressActivity extends Activity {

    public Handler handler = new BootHandler(this);

    ImageView splashImage;

    final void goToMain() {
        MainActivity.start(this);
        finish();
    }

    final void goToIntro() {
        AppIntroduceActivity.start(this);
        finish();
    }

    public void initPush(Context context){
        // Initializes the push SDK with the application context.
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.boot_progress_layout);
        initPush(this);
        splashImage = (ImageView) findViewById(R.id.boot_progress_img);

        String value = BootImageHelper.getBootImageUrl();
        // A remote boot image is used only if its URL is set and already cached; an empty or
        // uncached URL falls back to the bundled background.
        if (!StringUtil.isEmpty(value) && BootImageHelper.isImageCached(value)) {
            GMImageLoaderIUtil.loadImage(value, splashImage, R.drawable.boot_default);
        } else {
            splashImage.setImageResource(R.drawable.bg_boot_progress);
        }
 
        // The intro path waits 1000 ms and the main path 2000 ms before BootHandler switches
        // screens.
        if (SettingPreference.getInstance().isShowAppIntroduce()) {                // 判断是否是首次启动
            handler.sendEmptyMessageDelayed(104, 1000);
        } else {
            handler.sendEmptyMessageDelayed(103, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a destroyed splash from launching the next screen
        // afterwards.
        handler.removeCallbacksAndMessages(null);
    }


}
