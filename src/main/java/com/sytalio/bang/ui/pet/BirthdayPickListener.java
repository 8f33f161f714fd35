/*
 * Handles a date picked in the birthday picker by writing it into the edit activity's pending
 * update request and showing it in the birthday field.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.datepicker.DatePickerPopup;

import java.util.Date;

class BirthdayPickListener implements DatePickerPopup.OnDateSelectedListener {

    final EditPetInfoActivity activity;

    BirthdayPickListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        // The request keeps the birthday as a count of seconds in string form, while the field
        // shows the formatted date.
        activity.updateReq.birthday = String.valueOf(GMDateUtil.getSecondsByDate(date));
        activity.birthdayEdit.setText(TextFormatUtil.formatDate(date));
    }

}
