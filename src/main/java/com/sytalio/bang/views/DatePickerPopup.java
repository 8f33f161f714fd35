package com.sytalio.bang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.gm.lib.util.ListUtil;
import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.views.spinnerwheel.AbstractWheel;
import com.sytalio.bang.views.spinnerwheel.OnWheelChangedListener;
import com.sytalio.bang.views.spinnerwheel.WheelVerticalView;
import com.sytalio.bang.views.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Bottom popup with a wheel of weekdays from today up to one month ahead, minus excludedDates. The
 * host window is dimmed while it is open.
 */
public class DatePickerPopup extends PopupWindow implements PopupWindow.OnDismissListener, OnWheelChangedListener {

    private Context context;
    private AbstractWheel wheel;
    private Button confirmButton;
    private Button cancelButton;

    private int itemLayout = R.layout.wheel_text_centered;
    private int itemTextId = R.id.text;
    private int defaultVisibleItems = 4;
    private int visibleItems = defaultVisibleItems;

    /**
     * dates and dateLabels are parallel, so wheel index i maps to dates[i]. populateDates only
     * appends, so running it again duplicates entries.
     */
    public ArrayList<Date> dates = new ArrayList<>();
    ArrayList<String> dateLabels = new ArrayList<>();
    public ArrayList<Date> excludedDates = new ArrayList<>();
    public Date selectedDate;


    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    /**
     * init runs setup right away with an empty exclusion list. Setting excludedDates afterwards
     * changes nothing unless the dates are rebuilt.
     */
    public static DatePickerPopup create(Context context) {
        DatePickerPopup datePickerPopup = new DatePickerPopup();
        datePickerPopup.init(context, new ArrayList<Date>());
        return datePickerPopup;
    }

    private void init(Context context, ArrayList<Date> excludedDates) {
        this.context = context;
        this.excludedDates = excludedDates;

        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setContentView(createContentView());
        // Full display width in pixels.
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.select_time_animation);
        setFocusable(true);
        setOnDismissListener(this);

        setup();
    }

    public View createContentView() {
        View contentView = View.inflate(context, R.layout.select_auth_time, null);
        wheel = (WheelVerticalView) contentView.findViewById(R.id.id_auth_time);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancle);
        return contentView;
    }

    private ArrayWheelAdapter createAdapter(String[] arr) {
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(context, arr);
        adapter.setItemResource(itemLayout);
        adapter.setItemTextResource(itemTextId);
        return adapter;
    }

    OnDateSelectedListener listener;

    public DatePickerPopup setListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public String formatDate(Date date) {
        String dateStr = "";
        dateStr += GMDateUtil.getStringByFormat(date, "MM/dd");
        // getDay() is 0 for Sunday to 6 for Saturday; +1 shifts this to 1..7. E.g. Monday gives 2.
        dateStr += " " + GMDateUtil.getWeekNumber1(date.getDay() + 1);
        return dateStr;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        window.setAttributes(lp);
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // An index outside dates leaves selectedDate unchanged.
        int s = newValue;
        if (s >= 0 && s < dates.size()) {
            selectedDate = dates.get(s);
        }
    }

    /**
     * Order matters: bindAdapter needs the labels that populateDates fills.
     */
    public void setup() {
        bindListeners();
        populateDates();
        bindAdapter();
    }

    public void populateDates() {
        // today carries the current time of day, and so does every step. An excluded Date matches
        // only when it has exactly the same millisecond.
        Date today = new Date();
        Date startDate = (Date) today.clone();
        Date endDate = GMDateUtil.getDateByOffset(today, Calendar.MONTH, 1);

        // The end date is inclusive.
        while (startDate.compareTo(endDate) <= 0) {
            boolean isEligible = true;
            // 检查是否在excluded中满足
            for (Date excludedDate : excludedDates) {
                if (startDate.compareTo(excludedDate) == 0) {
                    isEligible = false;
                }
            }

            if (isEligible) {
                // 检查是否是周日和周六
                int day = startDate.getDay() + 1;
                // 1 is Sunday and 7 is Saturday; both are skipped.
                isEligible = day != 7 && day != 1;
            }

            if (isEligible) {
                Date date = (Date) startDate.clone();
                dates.add(date);
                dateLabels.add(formatDate(date));
            }

            startDate = GMDateUtil.getDateByOffset(startDate, Calendar.DAY_OF_MONTH, 1);
        }

        // The first eligible day is preselected. If none exist, selectedDate stays null and
        // confirming only dismisses.
        if (ListUtil.isNotEmpty(dates)) {
            selectedDate = dates.get(0);
        }
    }

    public void bindAdapter() {
        // With no labels, no adapter is set.
        if (ListUtil.isNotEmpty(dateLabels)) {
            wheel.setViewAdapter(createAdapter(ListUtil.toStringArray(dateLabels)));
        }
    }

    public void bindListeners() {
        wheel.addChangingListener(this);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    public void show() {
        // Dims the host window to 0.3; onDismiss restores full opacity.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.3f);
    }

    /**
     * Runs on every dismissal, whether by button or outside touch, so the dimming is always
     * undone.
     */
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }
}
