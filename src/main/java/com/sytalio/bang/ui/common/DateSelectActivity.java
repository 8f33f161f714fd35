/*
 * Shows a calendar for picking dates, or only viewing them, driven by a DateSelectModel passed in
 * the extras. getBundleData stores the model. The binding subclass DateSelectActivity_ then finds
 * the title bar, calendar and footer and calls setupUI, which copies the model into fields and
 * builds the title bar and calendar from them. onDateSelected handles selection changes and, in
 * range mode, rejects a range spanning a forbidden date by resetting the calendar. The confirm
 * listeners for range or multiple mode return the result.
 */
package com.sytalio.bang.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ResourceUtil;
import com.gm.date.select.CalendarPickerView;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器
 */
public class DateSelectActivity extends GMBaseActivity {

    AbTitleBar titlebar;           //标题栏
    CalendarPickerView calendar_view;      //日历选择控件

    TextView tv_bottom_des;                 //底部备注

    public String title;
    public String bottomDes;
    ArrayList<Date> forbidDates = new ArrayList<Date>(); //禁止选择的时间
    ArrayList<Date> selectDates = new ArrayList<Date>(); //选择的时间

    /**
     * This and the other defaults are overwritten by loadModel before any view uses them.
     */
    CalendarPickerView.SelectionMode selectionMode = CalendarPickerView.SelectionMode.MULTIPLE;  //选择模式

    Date startDate = new Date();            //起始日期
    Date endDate = new Date();              //终止日期

    boolean isDisplayOnly = true;//是否显示日历，但不能选择

    public DateSelectModel model = new DateSelectModel();


    /**
     * 只显示不可选
     */
    public static void startDisplayOnly(Activity activity, DateSelectModel model) {
        Bundle bundle = new Bundle();
        // The flag is set on the caller's own model object before that object goes into the
        // bundle.
        model.isDisplayOnly = true;
        bundle.putSerializable("key_select_model", model);
        ActivityLauncher.startWithExtras(activity, DateSelectActivity_.class, bundle);
    }

    /**
     * 日历选择控件
     *
     * @param activity    上次界面
     * @param model       控件显示模型
     * @param requestCode 请求码
     */
    public static void startForResult(Activity activity, DateSelectModel model, int requestCode) {
        // The model's isDisplayOnly flag is kept as given. It defaults to true, so a caller must
        // clear it to get a confirm button.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_select_model", model);
        ActivityLauncher.startForResultWithExtras(activity, DateSelectActivity_.class, bundle, requestCode);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Ignores layoutResID and always inflates the date picker layout.
        super.setContentView(R.layout.foster_pick_date_activity);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        model = (DateSelectModel) bundle.getSerializable("key_select_model");
    }

    void setupUI() {
        // Must come first, because the title bar, the calendar and the footer text all read the
        // fields it fills.
        loadModel();
        setupTitleBar();
        setupCalendar();
        tv_bottom_des.setText(bottomDes);
    }

    public void loadModel() {
        forbidDates = model.getForbidDates();
        selectDates = model.getSelectDates();
        selectionMode = model.mode;
        startDate = model.getStartDate();
        endDate = model.getEndDate();
        isDisplayOnly = model.isDisplayOnly;
        title = model.title;
        bottomDes = model.bottomDes;
    }

    public void onDateSelected(Date date) {

        // This local list shadows the selectDates field. Only a selection of two or more dates is
        // checked.
        List<Date> selectDates = calendar_view.getSelectedDates();
        if (selectDates.size() > 1) {
            checkForbiddenDates(selectDates, forbidDates);
        }
    }


    /**
     * In RANGE mode, compares each forbidden date with the first and last selected dates. The
     * first forbidden date whose offset from the first date is negative and from the last date is
     * positive shows a toast and rebuilds the calendar. An offset of 0 from either end does not
     * match, since 0 is neither below nor above zero. Other modes do nothing.
     */
    public void checkForbiddenDates(List<Date> selectDates, ArrayList<Date> forbidDates) {

        if (selectionMode == CalendarPickerView.SelectionMode.RANGE) {

            Date firstDate = selectDates.get(0);
            Date lastDate = selectDates.get(selectDates.size() - 1);

            for (Date date : forbidDates) {

                long firstOffsetDay = GMDateUtil.getOffsetDay(firstDate.getTime(), date.getTime());
                long lastOffsetDay = GMDateUtil.getOffsetDay(lastDate.getTime(), date.getTime());

                if (firstOffsetDay < 0 && lastOffsetDay > 0) {
                    GMToastUtil.showToast(R.string.select_forbid_date);
                    // setupCalendar re-initializes from the selectDates field loaded from the
                    // model, so the user's pick is replaced by the initial selection.
                    setupCalendar();
                    return;
                }
            }
        }
    }

    public void setupRangeConfirm() {
        Button rightButton = titlebar.setRightButton(getString(R.string.confirm));
        rightButton.setTextColor(ResourceUtil.getColor(R.color.white));
        rightButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public void setupMultiConfirm() {

        Button rightButton = titlebar.setRightButton(getString(R.string.confirm));
        rightButton.setTextColor(ResourceUtil.getColor(R.color.white));

        rightButton.setOnClickListener(new SetdayClickListener(this));
    }

    public void setupTitleBar() {
        //设置标题
        titlebar.setTitleText(title);
        titlebar.setTitleBarBackgroundColor(getResources().getColor(R.color.button_max_trans_red));
        titlebar.setTitleTextColor(R.color.white);

        titlebar.setLeftIcon(R.drawable.icon_foster_return).setOnClickListener(new CancelClickListener(this));

        // Display-only screens get no confirm button. Among the selection modes, only RANGE and
        // MULTIPLE get one, each with its own listener, and any other mode gets none.
        if (!isDisplayOnly) {
            if (selectionMode == CalendarPickerView.SelectionMode.RANGE) {//范围选择
                setupRangeConfirm();
            } else if (selectionMode == CalendarPickerView.SelectionMode.MULTIPLE) {
                setupMultiConfirm();
            }
        }
    }

    public void setupCalendar() {

        calendar_view.setDateSelectableFilter(new SelectableDateFilter(this));
        // Clears any decorators before the calendar is initialized.
        calendar_view.setDecorators(Collections.emptyList());

        // init takes the start and end bounds, the mode and the preselected dates. Running this
        // again is also how checkForbiddenDates resets a selection.
        CalendarPickerView.FluentInitializer config = calendar_view.init(startDate, endDate).inMode(selectionMode).withSelectedDates(selectDates);

        if (isDisplayOnly) {
            // Applied to the same initializer after the selected dates are set.
            config.displayOnly();
        }

        // Both listeners are attached again on every call, including the reset from
        // checkForbiddenDates.
        calendar_view.setOnDateSelectedListener(new DateSelectListener(this));
        calendar_view.setOnInvalidDateSelectedListener(new InvalidDateListener(this));
    }
}
