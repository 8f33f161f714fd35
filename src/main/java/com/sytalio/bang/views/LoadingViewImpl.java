/*
 * Inflates loading_layout into LoadingView and binds its container, loading block and progress bar
 * fields. init constructs the view, and the constructor registers it on a private notifier. init
 * then calls onFinishInflate, which inflates the layout and fires that notifier, which runs
 * onViewChanged.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

//loading 加载

public final class LoadingViewImpl
        extends LoadingView
        implements OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LoadingViewImpl(Context context) {
        super(context);
        registerNotifier();
    }

    private void registerNotifier() {
        // The static registration goes to the current notifier, so this view's notifier is
        // installed only for the call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Guarded so the layout is inflated and the fields bound at most once per view.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.loading_layout, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    public static LoadingView init(Context context) {
        LoadingViewImpl view = new LoadingViewImpl(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        fl_container = (FrameLayout) hasViews.findViewById(R.id.fl_container);
        ll_loading = (LinearLayout) hasViews.findViewById(R.id.ll_loading);
        pb_loading = (ProgressBar) hasViews.findViewById(R.id.pb_loading);
    }
}
