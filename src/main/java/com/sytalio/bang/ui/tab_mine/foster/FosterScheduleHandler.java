/*
 * Turns a successful schedule response into the activity's selectedDates list, one entry per
 * response item. A network failure goes to the base handler.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.master.ScheduleResp;

import java.util.ArrayList;

class FosterScheduleHandler extends GMApiHandler<ScheduleResp[]> {

    final FosterMineActivity activity;

    FosterScheduleHandler(FosterMineActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list instead of clearing it and keeps response order; an empty array leaves an
     * empty list.
     */
    public void applySchedule(ScheduleResp[] resps) {
        activity.selectedDates = new ArrayList<String>();

        for (ScheduleResp resp: resps) {
            activity.selectedDates.add(resp.disable_day);
        }
    }

    @Override
    public void onGMFail(ResultModel model) {
        //Errors while loading the disabled days are ignored
    }

    @Override
    public void onGMSuccess(ScheduleResp[] resps) {
        applySchedule(resps);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
