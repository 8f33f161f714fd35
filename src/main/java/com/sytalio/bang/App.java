package com.sytalio.bang;

import android.app.Application;

import com.gm.base.app.AppContext;
import com.gm.lib.data.SettingPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMRequestConfig;
import com.gm.lib.util.StringUtil;
import com.gm.login.config.UrlConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up what every screen relies on: the application context, the image loader and the base
 * URLs. Until a server is chosen in TestActivity, the app uses the official ones that its
 * OfficialUrlClickListener sets.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        if (StringUtil.isEmpty(SettingPreference.getInstance().getBaseUrl())) {
            GMRequestConfig.setRequestUrl("http://foster.petservice.example/vapp");
            AbsGMRequest.BaseUrl = SettingPreference.getInstance().getBaseUrl();
        }
        if (StringUtil.isEmpty(UrlConfig.getBaseUrl())) {
            UrlConfig.setBaseUrl("http://c.petservice.example/v1");
        }
    }
}
