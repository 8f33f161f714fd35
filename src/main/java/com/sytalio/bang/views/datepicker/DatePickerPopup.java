/*
 * A bottom popup with three linked wheels for year, month and day over a date range. create() puts
 * the range in order and init() sets up the window and inflates the wheels. initData() then builds
 * the year list and fills the wheels from the top down. Each year or month change refills the
 * wheels below it and resets them to their first entry, and selectedDate follows the day wheel.
 * Showing the popup dims the host activity's window, and dismissing it restores full opacity.
 */
package com.sytalio.bang.views.datepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.gm.lib.util.ListUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.views.calendar.CalendarDay;
import com.sytalio.bang.views.calendar.CalendarMonth;
import com.sytalio.bang.views.calendar.CalendarYear;
import com.sytalio.bang.views.spinnerwheel.AbstractWheel;
import com.sytalio.bang.views.spinnerwheel.OnWheelChangedListener;
import com.sytalio.bang.views.spinnerwheel.WheelVerticalView;
import com.sytalio.bang.views.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Date;

public class DatePickerPopup extends PopupWindow implements PopupWindow.OnDismissListener, OnWheelChangedListener {

	public interface OnDateSelectedListener {
		public void onDateSelected(Date date);
	}

	public Date selectedDate;
	public Date startDate;
	public Date endDate;

	ArrayList<CalendarYear> years;

	ArrayList<CalendarMonth> months;

	ArrayList<CalendarDay> days;

	CalendarYear selectedYear;
	CalendarMonth selectedMonth;

	YearRangeModel ranges;

	private Context context;

	private AbstractWheel yearWheel;
	private AbstractWheel monthWheel;
	private AbstractWheel dayWheel;

	OnDateSelectedListener listener;

	private Button confirmButton;
	private Button cancelButton;

	private int itemLayout = R.layout.wheel_text_centered;

	private int itemTextId = R.id.text;

	private int defaultVisibleItems = 4;

	private int visibleItems = defaultVisibleItems;

	/**
	 * Builds a popup covering the range between now and the given date
	 */
	public static DatePickerPopup create(Context context, Date end) {
		Date start = new Date();
		// If the end is not after now, the two dates swap so that start is always the earlier one.
		// For example, an end one month ago gives a range from then until now.
		if (end.compareTo(start) <= 0) {
			Date temp = start;
			start = end;
			end = temp;
		}
		DatePickerPopup popup = new DatePickerPopup();
		popup.init(context, start, end);
		return popup;
	}

	private ArrayWheelAdapter<String> createAdapter(String[] items) {
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, items);
		adapter.setItemResource(itemLayout);
		adapter.setItemTextResource(itemTextId);
		return adapter;
	}

	/**
	 * The context must be an Activity, because show and setBackgroundAlpha cast it to one.
	 */
	private void init(Context context, Date start, Date end) {
		this.context = context;
		this.startDate = start;
		this.endDate = end;
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		setContentView(createContentView());
		// The width is the full screen width in pixels, and the height follows the content.
		setWidth(context.getResources().getDisplayMetrics().widthPixels);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setAnimationStyle(R.style.select_time_animation);
		setFocusable(true);
		setOnDismissListener(this);
		initData();
	}

	/**
	 * Updates day wheel
	 */
	private void updateDays() {
		// The day list and its labels come from the same month, so a wheel index maps straight to
		// days.get(index) in onChanged.
		days = selectedMonth.getDays();
		ArrayList<String> strings = selectedMonth.getDayLabels();
		dayWheel.setVisibility(View.VISIBLE);
		dayWheel.setViewAdapter(createAdapter(ListUtil.toArray(strings)));
		dayWheel.setCurrentItem(0);

		// selectedDate is reset to the first day to match the wheel position set just above.
		selectedDate = days.get(0).toDate();
	}

	/**
	 * Updates month wheel
	 */
	private void updateMonths() {
		months = selectedYear.getMonths();
		ArrayList<String> strings = selectedYear.getMonthLabels();
		monthWheel.setViewAdapter(createAdapter(ListUtil.toArray(strings)));
		monthWheel.setCurrentItem(0);
		selectedMonth = months.get(0);
		updateDays();
	}

	/**
	 * Updates year wheel
	 */
	private void updateYears() {
		// Visible-item counts for all three wheels are set only here, and updateYears runs only
		// from initData.
		years = ranges.getDates();
		ArrayList<String> strings = ranges.getLabels();
		selectedYear = years.get(0);
		yearWheel.setViewAdapter(createAdapter(ListUtil.toArray(strings)));
		yearWheel.setVisibleItems(visibleItems);
		monthWheel.setVisibleItems(visibleItems);
		dayWheel.setVisibleItems(visibleItems);
		yearWheel.setCurrentItem(0);

		updateMonths();
		updateDays();
	}

	public View createContentView() {
		View view = View.inflate(context, R.layout.select_province, null);
		yearWheel = (WheelVerticalView) view.findViewById(R.id.id_province);
		monthWheel = (WheelVerticalView) view.findViewById(R.id.id_city);
		dayWheel = (WheelVerticalView) view.findViewById(R.id.id_district);

		confirmButton = (Button) view.findViewById(R.id.btn_confirm);
		cancelButton = (Button) view.findViewById(R.id.btn_cancle);
		return view;
	}

	public DatePickerPopup setOnDateSelectedListener(OnDateSelectedListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * The context cast needs an Activity. An alpha of 0.3 dims that activity's whole window while
	 * the popup is showing.
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		Activity activity = (Activity) context;
		Window window = activity.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = bgAlpha;
		window.setAttributes(lp);
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		if (wheel == yearWheel) {
			// newValue is the new index and is used directly on the list that the wheel's adapter
			// labels were built from.
			selectedYear = years.get(newValue);
			updateMonths();
		} else if (wheel == monthWheel) {
			selectedMonth = months.get(newValue);
			updateDays();
		} else {
			selectedDate = days.get(newValue).toDate();
		}

	}

	public void initData() {
		ranges = new YearRangeModel(startDate, endDate);

		// bindWheels depends on the wheel and button fields that createContentView set inside init
		// before initData ran.
		bindWheels();
		updateYears();
	}

	public void bindWheels() {
		yearWheel.addChangingListener(this);
		monthWheel.addChangingListener(this);
		dayWheel.addChangingListener(this);

		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		cancelButton.setOnClickListener(new CancelClickListener(this));
	}

	public void show() {
		// The popup is anchored at the bottom centre of the activity's decor view, and the
		// background is dimmed after it is shown.
		showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		setBackgroundAlpha(0.3f);
	}

	@Override
	public void onDismiss() {
		// This restores full opacity however the popup closes, including outside touches and both
		// buttons, since each of those calls dismiss.
		setBackgroundAlpha(1);
	}
}
