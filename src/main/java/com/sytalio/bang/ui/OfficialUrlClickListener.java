/*
 * Click handler that sets the request URL and the login base URL to one fixed pair of endpoints,
 * then closes the screen; TestActivity lists that request URL first.
 */
package com.sytalio.bang.ui;

import android.view.View;

import com.gm.lib.data.SettingPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMRequestConfig;
import com.gm.login.config.UrlConfig;

class OfficialUrlClickListener implements View.OnClickListener{


    final TestActivity activity;

    OfficialUrlClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GMRequestConfig.setRequestUrl("http://foster.petservice.example/vapp");
        UrlConfig.setBaseUrl("http://c.petservice.example/v1");
        // This is read after both setters have run, so the static field takes whatever
        // SettingPreference holds at that point.
        AbsGMRequest.BaseUrl = SettingPreference.getInstance().getBaseUrl();
        activity.finish();
    }

}
