/*
 * Opens the foster agreement page in WebviewActivity, using a fixed address as the URL and the
 * trimmed text of the reservation screen's agreementText as the page title.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

import com.sytalio.bang.ui.web.WebviewActivity;

class FosterAgreementClickListener implements View.OnClickListener {
    final FosterReserveActivity fosterReserveActivity;

    FosterAgreementClickListener(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onClick(View v) {
        String url = "http://news.petfoster.example//pet-foster-agreement-model.html";
        String title = fosterReserveActivity.agreementText.getText().toString().trim();
        WebviewActivity.start(fosterReserveActivity, title, url);
    }
}
