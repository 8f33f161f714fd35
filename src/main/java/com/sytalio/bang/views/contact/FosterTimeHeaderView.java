/*
 * Creates a FosterTimeView in code from the contact_foster_time_layout layout. build constructs
 * the view, registering it with a private notifier, and calls onFinishInflate, which inflates the
 * layout once and fires the notifier. onViewChanged then binds the start and end rows and the text
 * fields and calls onViewsBound. FosterTimeView.create returns views made this way, which is what
 * makes their fields non-null.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterTimeHeaderView extends FosterTimeView implements OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FosterTimeHeaderView(Context context) {
        super(context);
        init();
    }

    public static FosterTimeView build(Context context) {
        FosterTimeHeaderView view = new FosterTimeHeaderView(context);
        view.onFinishInflate();
        return view;
    }

    private void init() {
        // The previous notifier is restored right after registering, so this view's setup does not
        // change which notifier other views register with.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_time_end = (LinearLayout) hasViews.findViewById(R.id.ll_time_end);
        tv_time_start = (TextView) hasViews.findViewById(R.id.tv_time_start);
        ll_start_time = (LinearLayout) hasViews.findViewById(R.id.ll_start_time);
        tv_day_count = (TextView) hasViews.findViewById(R.id.tv_day_count);
        tv_time_end = (TextView) hasViews.findViewById(R.id.tv_time_end);
        onViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // 只加载一次布局
        if (!inflated) {
            // The flag is set first so a second call skips inflating and only runs the superclass
            // method.
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_time_layout, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }
}
