/*
 * Inflates the h5_item_view layout into H5ItemView and binds its text field. The constructor
 * registers this view on a private notifier, build calls onFinishInflate, and the resulting
 * notification calls onViewChanged.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class H5ItemViewImpl
        extends H5ItemView
        implements OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public H5ItemViewImpl(Context context) {
        super(context);
        registerNotifier();
    }

    private void registerNotifier() {
        // Swapping the current notifier in and out makes the static registration land only on this
        // view's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Inflating at most once keeps a later framework call of onFinishInflate from adding the
        // layout a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.h5_item_view, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    public static H5ItemView build(Context context) {
        H5ItemViewImpl view = new H5ItemViewImpl(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        text = (TextView) hasViews.findViewById(R.id.tv_text);
    }
}
