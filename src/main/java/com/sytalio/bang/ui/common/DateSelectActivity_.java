/*
 * Adds view binding to DateSelectActivity. After the base onCreate it sets the layout, and every
 * setContentView overload notifies its listeners. onViewChanged then finds the title bar, footer
 * text and calendar and builds the screen through setupUI.
 */
package com.sytalio.bang.ui.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.date.select.CalendarPickerView;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DateSelectActivity_
    extends DateSelectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This object's notifier is installed while super.onCreate runs, so the registration in
        // init_ goes to it. The previous notifier is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call goes through the int overload below into DateSelectActivity's override, which
        // inflates the date picker layout whatever id is given. The notification follows that.
        setContentView(R.layout.foster_pick_date_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titlebar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar));
        tv_bottom_des = ((TextView) hasViews.findViewById(R.id.tv_bottom_des));
        calendar_view = ((CalendarPickerView) hasViews.findViewById(R.id.calendar_view));
        // setupUI runs only after all three views are bound, because it reads each of them.
        setupUI();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only on platform versions older than ECLAIR, and only for a
        // first, non-repeated press. Every key event still reaches the superclass.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
