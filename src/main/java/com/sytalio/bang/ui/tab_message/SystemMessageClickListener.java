/*
 * Opens the system message screen from the message fragment's context whenever the system message
 * entry is clicked.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;

class SystemMessageClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    SystemMessageClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        MessageSystemActivity.start(fragment.mContext);
    }
}
