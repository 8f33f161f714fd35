/*
 * Click handler that switches the request URL to the one TestActivity lists third, sets a matching
 * login base URL, and syncs AbsGMRequest.BaseUrl from SettingPreference. It then finishes that
 * screen.
 */
package com.sytalio.bang.ui;

import android.view.View;

import com.gm.lib.data.SettingPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMRequestConfig;
import com.gm.login.config.UrlConfig;

class TestReadyUrlClickListener implements View.OnClickListener{

    final TestActivity activity;

    TestReadyUrlClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GMRequestConfig.setRequestUrl("http://test.activity.petservice.example/vapp");
        UrlConfig.setBaseUrl("http://test.c.petservice.example/v1");
        AbsGMRequest.BaseUrl = SettingPreference.getInstance().getBaseUrl();
        activity.finish();
    }

}
