/*
 * Builds a FosterContactView in code from the contact_foster_header layout and binds its widget
 * fields. build constructs the view, whose constructor registers it with a private notifier, then
 * calls onFinishInflate. That call inflates the layout into the view and fires the notifier, which
 * triggers onViewChanged to look up the children and fill the inherited fields. The fields are
 * usable only after this sequence, so callers go through build or FosterContactView.create.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterContactHeaderView extends FosterContactView implements OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FosterContactHeaderView(Context context) {
        super(context);
        init();
    }

    public static FosterContactView build(Context context) {
        FosterContactHeaderView view = new FosterContactHeaderView(context);
        view.onFinishInflate();
        return view;
    }

    private void init() {
        // Registration goes to whichever notifier is current, so this view's notifier is swapped
        // in and the previous one is restored right after.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_contact_foster_address = (TextView) hasViews.findViewById(R.id.tv_contact_foster_address);
        tv_contact_foster_slogan = (TextView) hasViews.findViewById(R.id.tv_contact_foster_slogan);
        iv_contact_foster_image = (ImageView) hasViews.findViewById(R.id.iv_contact_foster_image);
        ll_container = (LinearLayout) hasViews.findViewById(R.id.ll_container);
        tv_contact_foster_des = (TextView) hasViews.findViewById(R.id.tv_contact_foster_des);
        onViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // 只加载一次布局
        if (!inflated) {
            // The flag is set before inflating so a repeated onFinishInflate call does not add the
            // layout's children a second time.
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_header, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }
}
