package com.sytalio.bang;

import android.app.Application;

import com.gm.base.app.AppContext;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up what every screen relies on: the application context and the image loader. The base
 * URLs stay as stored (empty until a URL is chosen; see SettingPreference and the login UrlConfig).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
