/*
 * Subclass that wires up FosterMessageActivity's views. onCreate installs its own
 * OnViewChangedNotifier while the parent's onCreate runs, registers this activity as its listener,
 * restores the previous notifier, and then sets the layout. Every setContentView variant notifies
 * that listener. onViewChanged then looks up the container and title bar and adds the message
 * fragment.
 */
package com.sytalio.bang.ui.tab_message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterMessageActivity_ extends FosterMessageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's own notifier makes the registration in init_ land on it
        // rather than on whichever notifier was current. The previous one is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The parent's setContentView override replaces this id and always loads
        // foster_message_main_activity, so that is the layout onViewChanged searches.
        setContentView(R.layout.chatting_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((FrameLayout) hasViews.findViewById(R.id.fl_container));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_message_foster));
        // This runs on every setContentView call and adds a fragment each time.
        showMessageFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Manual back handling applies only below API level 5 (ECLAIR) and only to a
                // non-repeated press. In every case the key is also passed on to the parent.
                if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
