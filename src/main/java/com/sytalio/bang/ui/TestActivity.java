/*
 * Screen that lists three fixed server endpoints. showCurrentUrl writes each endpoint into its
 * label and colours red the one equal to the base URL stored in SettingPreference. It also gives
 * each row a listener that switches the endpoints and finishes the screen. The TestActivity_
 * subclass binds the views and calls showCurrentUrl once the layout is set.
 */
package com.sytalio.bang.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.SettingPreference;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;

public class TestActivity extends GMBaseActivity  {

    LinearLayout ll_test_ready_url, ll_official_url, ll_test_url;

    TextView tv_test_ready_url, tv_official_url, tv_test_url;

    void showCurrentUrl() {
        String url_now = SettingPreference.getInstance().getBaseUrl();

        tv_official_url.setText("http://foster.petservice.example/vapp");
        tv_test_url.setText("http://foster.home.petservice.example/vapp");
        tv_test_ready_url.setText("http://test.activity.petservice.example/vapp");

        if("http://foster.petservice.example/vapp".equals(url_now)){
            tv_official_url.setTextColor(ResourceUtil.getColor(R.color.button_bg_red));
        }else if("http://foster.home.petservice.example/vapp".equals(url_now)){
            tv_test_url.setTextColor(ResourceUtil.getColor(R.color.button_bg_red));
        }else {
            // Any stored URL that matches neither of the two above lands here, including one that
            // matches none of the three, so one row is always highlighted.
            tv_test_ready_url.setTextColor(ResourceUtil.getColor(R.color.button_bg_red));
        }

        ll_official_url.setOnClickListener(new OfficialUrlClickListener(this));
        ll_test_url.setOnClickListener(new TestUrlClickListener(this));
        ll_test_ready_url.setOnClickListener(new TestReadyUrlClickListener(this));
    }

}
