/*
 * Builds an OrderReasonView by inflating foster_order_reason into itself and binding its two text
 * views. build calls onFinishInflate straight after construction. The notifier registered in the
 * constructor then passes the inflated views to onViewChanged, which fills the fields and calls
 * afterViewsBound.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderReasonViewImpl
    extends OrderReasonView
    implements OnViewChangedListener
{


    private boolean inflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public OrderReasonViewImpl(Context context) {
        super(context);
        registerListeners();
    }

    public static OrderReasonView build(Context context) {
        OrderReasonViewImpl impl = new OrderReasonViewImpl(context);
        impl.onFinishInflate();
        return impl;
    }

    private void registerListeners() {
        // Makes this instance's notifier the current one just long enough for the registration to
        // land on it, then puts back the previous notifier so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reasonView = ((TextView) hasViews.findViewById(R.id.tv_reason));
        contentDesView = ((TextView) hasViews.findViewById(R.id.tv_send_content_des));
        afterViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag keeps a second onFinishInflate call from inflating the layout again
        // and adding duplicate children.
        if (!inflated) {
            inflated = true;
            View.inflate(getContext(), R.layout.foster_order_reason, this);
            // Runs onViewChanged on this view now that the layout's children exist to be found.
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
