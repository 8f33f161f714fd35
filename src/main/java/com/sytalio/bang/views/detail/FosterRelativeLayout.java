/*
 * Inflates the related-foster layout into FosterRelativeView and binds its registration time,
 * avatar, nickname and contact fields. The constructor registers this object on its private
 * notifier. build calls onFinishInflate, which inflates once and notifies that notifier, so
 * onViewChanged assigns the fields and then calls afterViews. Going through build means setData
 * finds every field set.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterRelativeLayout extends FosterRelativeView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FosterRelativeLayout(Context context) {
        super(context);
        init_();
    }

    public static FosterRelativeView build(Context context) {
        FosterRelativeLayout instance = new FosterRelativeLayout(context);
        // A view made in code gets no framework onFinishInflate call, so the layout is inflated
        // here.
        instance.onFinishInflate();
        return instance;
    }

    // Registers this view on its own notifier, then restores the previously active one
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        registerTimeText = (TextView) hasViews.findViewById(R.id.tv_registr_time);
        avatar = (ImageView) hasViews.findViewById(R.id.iv_foster_relative_foster_icon);
        nicknameText = (TextView) hasViews.findViewById(R.id.tv_call_relative_foster_name);
        contactText = (TextView) hasViews.findViewById(R.id.tv_call_relative_foster);
        // afterViews has an empty body in FosterRelativeView, so binding the four fields is this
        // callback's whole effect.
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The guard prevents a second call from inflating duplicate children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.foster_service_relative_foster, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
