/*
 * Creates a FosterPriceView in code from the contact_foster_price_count layout. build constructs
 * it, registering it with its own notifier, and calls onFinishInflate, which inflates once and
 * notifies. onViewChanged then binds tv_price_count and ll_reserve_price and calls refreshTotal. A
 * new view therefore starts with the breakdown hidden and the initial total "0" shown.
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

public final class FosterPriceCountView extends FosterPriceView implements OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FosterPriceCountView(Context context) {
        super(context);
        init();
    }

    public static FosterPriceView build(Context context) {
        FosterPriceCountView view = new FosterPriceCountView(context);
        view.onFinishInflate();
        return view;
    }

    private void init() {
        // Registration goes to the current notifier, so this view's notifier is swapped in briefly
        // and the previous one is put back.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_price_count = (TextView) hasViews.findViewById(R.id.tv_price_count);
        ll_reserve_price = (LinearLayout) hasViews.findViewById(R.id.ll_reserve_price);
        refreshTotal();
    }

    @Override
    public void onFinishInflate() {
        // 只加载一次布局
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_price_count, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }
}
