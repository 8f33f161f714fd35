/*
 * Builds a RevenueView in code by inflating the have-account layout into itself and binding its
 * six child views. As with the input form, the constructor attaches this view as a listener to its
 * own notifier. onFinishInflate then inflates once and fires the notifier, and onViewChanged looks
 * the views up by id.
 */
package com.sytalio.bang.ui.tab_mine.account.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RevenueView_  extends RevenueView
        implements OnViewChangedListener {

    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public RevenueView_(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Swaps in this view's notifier only for the registration and restores the previous one,
        // so the listener lands on this view's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Inflating a second time would add a second copy of the layout, so later calls skip
        // straight to super.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.have_account_layout, this);
            onViewChangedNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    public static RevenueView create(Context context) {
        RevenueView_ view = new RevenueView_(context);
        // Nothing inflates this view from XML, so onFinishInflate is called here to fill and bind
        // it. This must happen before any setData call, which dereferences the bound fields.
        view.onFinishInflate();
        return view;
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // setData dereferences five of these fields, so their ids must exist in
        // have_account_layout or it fails with a NullPointerException.
        revenueLayout = (LinearLayout) hasViews.findViewById(R.id.ll_account_revenue);
        accountCountText = (TextView) hasViews.findViewById(R.id.tv_account_count);
        aliAccountText = (TextView) hasViews.findViewById(R.id.tv_ali_account);
        noRevenueLayout = (LinearLayout) hasViews.findViewById(R.id.ll_account_revenue_no);
        tipsText = (TextView) hasViews.findViewById(R.id.tv_tips);
        accountNameText = (TextView) hasViews.findViewById(R.id.tv_account_name);
    }

}
