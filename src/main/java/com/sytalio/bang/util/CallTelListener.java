/*
 * Dialog button handler that dials the stored number through PhoneUtil when the user confirms and
 * ignores cancel; TextFormatUtil.showCallTelDialog creates it.
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.gm.lib.util.PhoneUtil;
import com.gm.lib.utils.GMAlertDialogUtil;

final class CallTelListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final Context context;
    final String tel;

    CallTelListener(Context context, String str) {
        this.context = context;
        this.tel = str;
    }

    @Override
    public void onSureClick() {
        PhoneUtil.callPhone(this.context, this.tel);
    }

    @Override
    public void onCancelClick() {
    }
}
