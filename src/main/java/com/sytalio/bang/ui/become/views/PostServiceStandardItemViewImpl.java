/*
 * Concrete PostServiceStandardItemView wired through the AndroidAnnotations view-change API. build
 * creates the instance, and its constructor registers it on its own notifier. build then calls
 * onFinishInflate, which inflates the row layout once and notifies the listener. onViewChanged
 * stores the value, edit layout, title and input views in the superclass fields. Code that uses
 * the constructor alone must still call onFinishInflate before it uses the view.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

public final class PostServiceStandardItemViewImpl extends PostServiceStandardItemView implements org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate is called more than
     * once.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static PostServiceStandardItemView build(Context context) {
        PostServiceStandardItemViewImpl instance = null;
        instance = new PostServiceStandardItemViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    public PostServiceStandardItemViewImpl(Context context) {
        super(context);
        PostServiceStandardItemViewImpl.this.registerCallbacks();
    }

    private void registerCallbacks() {
        // Makes this instance's notifier the current one for a moment so this listener registers
        // on it, then restores the notifier that was current before.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This view is passed as the root, so the children are added to it directly.
            inflate(getContext(), R.layout.post_service_standard_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        valueView = (TextView) hasViews.findViewById(R.id.tv_value);
        editLayout = (LinearLayout) hasViews.findViewById(R.id.ll_edit);
        titleView = (TextView) hasViews.findViewById(R.id.tv_key);
        timesInput = (EditText) hasViews.findViewById(R.id.et_times);
    }

}
