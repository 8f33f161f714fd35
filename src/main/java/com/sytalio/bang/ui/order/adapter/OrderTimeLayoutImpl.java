/*
 * Builds an OrderTimeLayout by inflating foster_order_time_layout into itself and binding its two
 * row layouts and three text views. The constructor registers this object with its own notifier,
 * and build then calls onFinishInflate. That call inflates the layout and notifies, so
 * onViewChanged fills the fields and calls afterViewsBound before the view is returned.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderTimeLayoutImpl
    extends OrderTimeLayout
    implements OnViewChangedListener
{


    private boolean inflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public OrderTimeLayoutImpl(Context context) {
        super(context);
        registerListeners();
    }

    public static OrderTimeLayout build(Context context) {
        OrderTimeLayoutImpl impl = new OrderTimeLayoutImpl(context);
        impl.onFinishInflate();
        return impl;
    }

    private void registerListeners() {
        // Swaps in this instance's notifier only for the registration call and then restores the
        // previous one, so the listener is tied to this view alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dayCountView = ((TextView) hasViews.findViewById(R.id.tv_day_count));
        startTimeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_start_time));
        endTimeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_time_end));
        startTimeView = ((TextView) hasViews.findViewById(R.id.tv_time_start));
        endTimeView = ((TextView) hasViews.findViewById(R.id.tv_time_end));
        afterViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // Guarded by inflated so that repeated onFinishInflate calls, one from build and any later
        // ones, inflate the layout only once.
        if (!inflated) {
            inflated = true;
            View.inflate(getContext(), R.layout.foster_order_time_layout, this);
            // Field binding happens here, after inflation; setOrderData relies on these views
            // being set.
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
