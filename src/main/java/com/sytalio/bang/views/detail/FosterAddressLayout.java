/*
 * Inflates the address layout into FosterAddressView and binds its map image and label fields. The
 * constructor registers this object on its private notifier. build then calls onFinishInflate,
 * which inflates once and notifies that notifier, so onViewChanged looks up the children and sizes
 * the map. Views obtained through build therefore have their fields ready for setData.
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

public final class FosterAddressLayout extends FosterAddressView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FosterAddressLayout(Context context) {
        super(context);
        init_();
    }

    public static FosterAddressView build(Context context) {
        FosterAddressLayout instance = new FosterAddressLayout(context);
        // A view created in code is not inflated from XML, so the framework never calls this for
        // it; calling it here is what inflates the layout.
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
        mapImage = (ImageView) hasViews.findViewById(R.id.iv_foster_map);
        addressText = (TextView) hasViews.findViewById(R.id.tv_foster_map);
        resizeMap();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call from inflating the layout again and adding
        // duplicate children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.foster_service_map_layout, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
