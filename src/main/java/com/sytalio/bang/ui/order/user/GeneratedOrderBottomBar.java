/*
 * Builds an OrderBottomBar whose layout is inflated into itself and whose button fields are then
 * looked up, using AndroidAnnotations' view-changed notifier. The constructor registers this
 * instance with a private notifier. onFinishInflate inflates user_order_bottom_layout once and
 * fires that notifier, which runs onViewChanged to fill the inherited button fields. build runs
 * both steps; until onFinishInflate has run, every button field is null.
 */
package com.sytalio.bang.ui.order.user;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeneratedOrderBottomBar extends OrderBottomBar implements OnViewChangedListener {

    /**
     * Guards against a second inflation: build calls onFinishInflate, and the framework may call
     * it again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GeneratedOrderBottomBar(Context context) {
        super(context);
        init_();
    }

    public static OrderBottomBar build(Context context) {
        GeneratedOrderBottomBar instance = new GeneratedOrderBottomBar(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The notifier is static state. Swapping in this instance's notifier makes the
        // registration below attach to it, and restoring the previous one leaves other builds in
        // progress undisturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews aaHasViews) {
        // Each lookup casts to the type the layout must declare for that id, for example
        // fl_bottom_btn must be a FrameLayout, or the cast throws.
        bottomBtnLayout = ((FrameLayout)aaHasViews.findViewById(R.id.fl_bottom_btn));
        payBtn = ((Button)aaHasViews.findViewById(R.id.btn_pay));
        confirmFinishBtn = ((Button)aaHasViews.findViewById(R.id.btn_confirm_finish));
        cancelFosterBtn = ((Button)aaHasViews.findViewById(R.id.btn_cancel_foster));
        goCommentBtn = ((Button)aaHasViews.findViewById(R.id.btn_go_comment));
        customServiceBtn = ((Button)aaHasViews.findViewById(R.id.btn_custom_service));
        fosterBtn = ((Button)aaHasViews.findViewById(R.id.btn_foster));
        cancelOrderBtn = ((Button)aaHasViews.findViewById(R.id.btn_cancle_order));
        stopFosterBtn = ((Button)aaHasViews.findViewById(R.id.btn_stop_foster));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaches the layout's views as children of this bar, so the findViewById calls in
            // onViewChanged search them.
            inflate(getContext(), R.layout.user_order_bottom_layout, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        // The superclass call runs on every invocation, including repeats that skip the inflation.
        super.onFinishInflate();
    }
}
