/*
 * Concrete form of PostServiceEmptyItemView wired through the AndroidAnnotations view-change API.
 * build constructs the view, and its constructor registers it as a listener on its own notifier.
 * build then calls onFinishInflate, which inflates the row layout into this view once and notifies
 * the listener. onViewChanged looks up each child by id and stores it in the superclass fields.
 * Registration has to come before inflation, or the fields stay null.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.views.CheckImageView;
import com.sytalio.bang.ui.ViewHasViews;

public final class PostServiceEmptyItemViewImpl extends PostServiceEmptyItemView implements org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate is called more than
     * once.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static PostServiceEmptyItemView build(Context context) {
        PostServiceEmptyItemViewImpl instance = null;
        // Code that uses the constructor alone must still call onFinishInflate before it uses the
        // view.
        instance = new PostServiceEmptyItemViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    public PostServiceEmptyItemViewImpl(Context context) {
        super(context);
        PostServiceEmptyItemViewImpl.this.registerCallbacks();
    }

    private void registerCallbacks() {
        // Makes this instance's notifier the current one for a moment, so the static register call
        // attaches this listener to it, then restores whichever notifier was current before.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This view is passed as the root, so the inflated children are added to it directly.
            inflate(getContext(), R.layout.post_service_empty_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Each id must exist in the inflated layout. A missing one leaves its field null, and a
        // view of the wrong type fails the cast.
        emptyTitleView = (TextView) hasViews.findViewById(R.id.tv_empty_title);
        emptyDescView = (TextView) hasViews.findViewById(R.id.tv_empty_desc);
        hasValue1Layout = (LinearLayout) hasViews.findViewById(R.id.ll_has_value_1);
        hasTitle1View = (TextView) hasViews.findViewById(R.id.tv_has_title_1);
        selectedCheck = (CheckImageView) hasViews.findViewById(R.id.civ_selected);
        hasValue2Layout = (LinearLayout) hasViews.findViewById(R.id.ll_has_value_2);
        hasTitle2View = (TextView) hasViews.findViewById(R.id.tv_has_title_2);
        emptyLayout = (LinearLayout) hasViews.findViewById(R.id.ll_empty);
    }

}
