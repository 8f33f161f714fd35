/*
 * Opens the row's page in the web view activity with the item's title and url. Each row gets its
 * own listener holding its own item.
 */
package com.sytalio.bang.ui.setting;

import android.view.View;

import com.sytalio.bang.entity.common.H5ItemModel;
import com.sytalio.bang.ui.web.WebviewActivity;

class FosterReadyItemClickListener implements View.OnClickListener {
    final FosterReadyActivity activity;
    final H5ItemModel item;

    FosterReadyItemClickListener(FosterReadyActivity activity, H5ItemModel item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        WebviewActivity.start(this.activity.mContext, this.item.title, this.item.url);
    }
}
