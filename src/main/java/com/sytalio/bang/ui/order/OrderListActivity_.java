/*
 * Subclass of OrderListActivity that binds its views through the AndroidAnnotations view notifier.
 * onCreate sets the order list layout, and each setContentView variant then calls onViewChanged,
 * which looks up the title bar, tabs and pager and runs initComponents. The notifier is swapped in
 * only around the superclass onCreate and restored afterwards, so init_ registers this activity on
 * its own notifier.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListActivity_ extends OrderListActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so onViewChanged and initComponents run after the base onCreate
        // and its EventBus registration.
        setContentView(R.layout.order_list_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is routed to onBackPressed by hand only on SDK levels below ECLAIR and only
                // for the first key-down of a press. The key still goes on to the superclass
                // afterwards.
                if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) && (event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All seven views must exist in order_list_activity, because initComponents uses them
        // without null checks.
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_order_list));
        waitCommentButton = ((RadioButton) hasViews.findViewById(R.id.rbtn_order_wait_comment));
        allButton = ((RadioButton) hasViews.findViewById(R.id.rbtn_order_all));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.vp_order_container));
        fosterMidButton = ((RadioButton) hasViews.findViewById(R.id.rbtn_order_foster_mid));
        waitPayButton = ((RadioButton) hasViews.findViewById(R.id.rbtn_order_wait_pay));
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.rg_club_add_radiogroup));
        initComponents();
    }
}
