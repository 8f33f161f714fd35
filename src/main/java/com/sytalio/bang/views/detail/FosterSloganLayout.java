/*
 * Inflates the slogan layout into FosterSloganView and binds its call text, nickname, slogan,
 * avatar and time row. The constructor registers this object on its private notifier. build then
 * runs onFinishInflate, which inflates once and notifies that notifier, so onViewChanged assigns
 * all five fields before calling afterViews. Creating instances through build guarantees they
 * exist when setData runs.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterSloganLayout extends FosterSloganView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FosterSloganLayout(Context context) {
        super(context);
        init_();
    }

    public static FosterSloganView build(Context context) {
        FosterSloganLayout instance = new FosterSloganLayout(context);
        // A view created in code is never given onFinishInflate by the framework, so the layout is
        // inflated here.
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
        callText = (TextView) hasViews.findViewById(R.id.tv_call_foster);
        nicknameText = (TextView) hasViews.findViewById(R.id.tv_foster_name);
        sloganText = (TextView) hasViews.findViewById(R.id.tv_slogan_foster);
        avatar = (ImageView) hasViews.findViewById(R.id.iv_foster_detail_slogan_icon);
        timeLayout = (LinearLayout) hasViews.findViewById(R.id.ll_foster_time);
        // afterViews has an empty body in FosterSloganView; binding the fields is the effect here.
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The guard stops a repeated call from adding the layout's children twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.foster_service_slogan_layout, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
