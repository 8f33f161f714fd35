/*
 * Inflates the service layout into FosterServiceView and binds its root layout, intro text and
 * see-more button. The constructor registers this object on its private notifier. build calls
 * onFinishInflate, which inflates once and notifies that notifier, so onViewChanged assigns the
 * fields and then calls afterViews. Instances obtained through build are ready for setData.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterServiceLayout extends FosterServiceView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FosterServiceLayout(Context context) {
        super(context);
        init_();
    }

    public static FosterServiceView build(Context context) {
        FosterServiceLayout instance = new FosterServiceLayout(context);
        // Views built in code get no framework onFinishInflate, so build runs it to inflate.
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
        rootLayout = (LinearLayout) hasViews.findViewById(R.id.ll_root);
        introText = (TextView) hasViews.findViewById(R.id.tv_foster_relative_des);
        moreButton = (Button) hasViews.findViewById(R.id.btn_see_more_service);
        // afterViews has an empty body in FosterServiceView, so this callback's effect is the
        // field binding.
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps repeated calls from inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.foster_service_relative_service, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
