/*
 * Opens a content screen with the full service introduction when the see-more button is tapped,
 * titled with the related-service string. intro is read from the owner at click time.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.ContentActivity;

class ServiceDetailClickListener implements View.OnClickListener {
    final FosterServiceView owner;

    ServiceDetailClickListener(FosterServiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ContentActivity.start(owner.getContext(), owner.intro, ResourceUtil.getString(R.string.relative_foster_service));
    }
}
