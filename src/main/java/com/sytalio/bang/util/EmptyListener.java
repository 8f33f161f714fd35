/*
 * Dialog listener whose two callbacks do nothing, so neither button triggers an action of its own.
 */
package com.sytalio.bang.util;

import com.sytalio.bang.views.DialogBuilder;

final class EmptyListener implements DialogBuilder.DialogListener {
    @Override
    public void onCallClick() {

    }

    @Override
    public void onChatClick() {

    }
}
