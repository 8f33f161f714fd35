/*
 * Shows the foster's unavailable dates, read-only, in a multiple-selection calendar when the
 * slogan view's time row is tapped. The dates are read from the owning FosterSloganView at click
 * time.
 */
package com.sytalio.bang.views.detail;

import android.app.Activity;
import android.view.View;

import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.common.DateSelectModel;

import java.util.ArrayList;

class ForbidDatesClickListener implements View.OnClickListener {
    final FosterSloganView owner;

    ForbidDatesClickListener(FosterSloganView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // forbidDates is copied straight from the model. Storing an empty list back on the owner
        // means the date screen never receives null, and later clicks reuse that list.
        if (owner.forbidDates == null) {
            owner.forbidDates = new ArrayList<String>();
        }
        DateSelectModel dateSelectModel = new DateSelectModel();
        dateSelectModel.isDisplayOnly = true;
        dateSelectModel.forbidDates = owner.forbidDates;
        dateSelectModel.mode = CalendarPickerView.SelectionMode.MULTIPLE;
        dateSelectModel.title = owner.getContext().getString(R.string.foster_days_look);
        dateSelectModel.bottomDes = owner.getContext().getString(R.string.date_forbid_foster);

        // The cast requires the view to have been built with an Activity context; any other
        // context throws ClassCastException here.
        DateSelectActivity.startDisplayOnly((Activity) owner.getContext(), dateSelectModel);
    }
}
