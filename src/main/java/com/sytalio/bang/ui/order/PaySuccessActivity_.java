/*
 * Subclass of PaySuccessActivity that sets the pay_success_activity layout and binds its views
 * through the AndroidAnnotations notifier. Each setContentView variant calls onViewChanged, which
 * finds the two buttons and the title bar, attaches click handlers that call goToMain and
 * goToOrderInfo, and sets the title.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaySuccessActivity_ extends PaySuccessActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is installed only around the base onCreate, so init_ registers this
        // activity on its own notifier before the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the base onCreate is what triggers onViewChanged.
        setContentView(R.layout.pay_success_activity);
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
                // for the first key-down. The event still goes on to the superclass.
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
        goMainButton = ((Button) hasViews.findViewById(R.id.btn_pay_success_go_main));
        lookOrderButton = ((Button) hasViews.findViewById(R.id.btn_pay_success_look_order));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar));


        // Buttons missing from the layout are skipped instead of failing. titleBar gets no such
        // check, so initTitle needs it to be present.
        if (goMainButton != null) {
            goMainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToMain();
                }
            });
        }
        if (lookOrderButton != null) {
            lookOrderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToOrderInfo();
                }
            });
        }
        // Runs after the lookup, because it writes to titleBar.
        initTitle();
    }
}
