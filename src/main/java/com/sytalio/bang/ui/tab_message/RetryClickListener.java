/*
 * Retries loading a message detail: a click switches the handler's activity to its loading state,
 * then asks the activity to load the detail again.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final MessageDetailHandler handler;

    RetryClickListener(MessageDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.detailView.showLoading();
        MessageSystemDetailActivity.accessLoadDetail(handler.activity);
    }
}
