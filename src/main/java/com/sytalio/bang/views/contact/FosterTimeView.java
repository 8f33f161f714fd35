/*
 * Lets the user pick a foster start and end date and shows both, plus the number of days. setData
 * stores the forbidden dates from a MasterResp and binds clicks on both date rows. A click on
 * either row opens DateSelectActivity in range mode, seeded with the current dates. setDates
 * stores the chosen range and updates the texts and dayCount, which getDayCount returns.
 */
package com.sytalio.bang.views.contact;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.common.DateSelectModel;
import com.sytalio.bang.util.TextFormatUtil;

import java.util.ArrayList;

public class FosterTimeView extends LinearLayout {

    public Context context;

    public FosterTimeView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterTimeView create(Context context) {
        return FosterTimeHeaderView.build(context);
    }

    LinearLayout ll_time_end, ll_start_time;
    TextView tv_time_start, tv_day_count, tv_time_end;

    public String startDate = "";
    public String endDate = "";
    public ArrayList<String> forbidDates;
    ArrayList<String> selectedDates = new ArrayList<>();
    /**
     * Stays 0 until setDates runs.
     */
    int dayCount;

    void onViewsBound() {

    }

    public void setDates(String start, String end) {
        selectedDates.clear();
        startDate = start;
        endDate = end;
        selectedDates.add(start);
        selectedDates.add(end);

        String startDay = TextFormatUtil.formatDateTime(start);
        String endDay = TextFormatUtil.formatDateTime(end);
        tv_time_start.setText(startDay);
        tv_time_end.setText(endDay);

        //计算天数
        dayCount = TextFormatUtil.getDaysBetween(start, end);
        tv_day_count.setText(dayCount + "天");
    }

    public void showCalendar() {
        ArrayList<String> dates = new ArrayList<>();
        dates.add(startDate);
        dates.add(endDate);
        DateSelectModel model = new DateSelectModel();
        model.selectDates = dates;
        model.forbidDates = forbidDates;
        model.mode = CalendarPickerView.SelectionMode.RANGE;
        model.isDisplayOnly = false;
        model.title = getContext().getString(R.string.start_and_end);
        model.bottomDes = getContext().getString(R.string.date_forbid_foster);
        // The context must be an Activity for this cast to succeed, and the picker is started with
        // request code 1.
        DateSelectActivity.startForResult((Activity) getContext(), model, 1);
    }

    public void bindClickListeners() {
        ll_time_end.setOnClickListener(new TimeEndClickListener(this));
        ll_start_time.setOnClickListener(new TimeStartClickListener(this));
    }

    /*********************** DATA BIND *************************/
    public int getDayCount() {
        return dayCount;
    }

    public void setData(MasterResp master) {
        // The list is kept by reference and passed to the picker in showCalendar, and clicks are
        // bound only here.
        forbidDates = master.forbid;
        bindClickListeners();
    }

}
