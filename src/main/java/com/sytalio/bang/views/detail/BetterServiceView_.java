/*
 * Layout-bound subclass that inflates the better-service layout into this view, looks up its child
 * views by id and assigns them to the parent's fields. build constructs it and calls
 * onFinishInflate directly. That call inflates once and notifies the injector, which runs
 * onViewChanged. onViewChanged ends by hiding the view until setData shows it.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BetterServiceView_
    extends BetterServiceView
    implements OnViewChangedListener
{

    private boolean viewsInjected = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public BetterServiceView_(Context context) {
        super(context);
        init_();
    }

    public static BetterServiceView build(Context context) {
        BetterServiceView_ instance = new BetterServiceView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The notifier is swapped in only while registering, so this view's listener goes to its
        // own injector and the previous global notifier is put back.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_three = ((ImageView) hasViews.findViewById(R.id.iv_three));
        iv_second = ((ImageView) hasViews.findViewById(R.id.iv_second));
        btn_see_more_better_service = ((Button) hasViews.findViewById(R.id.btn_see_more_better_service));
        ll_service_item = ((LinearLayout) hasViews.findViewById(R.id.ll_service_item));
        tv_better_service_more = ((TextView) hasViews.findViewById(R.id.tv_better_service_more));
        iv_first = ((ImageView) hasViews.findViewById(R.id.iv_first));
        iv_forth = ((ImageView) hasViews.findViewById(R.id.iv_forth));
        hide();
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflate and injection to one run, even if onFinishInflate is called
        // again after build.
        if (!viewsInjected) {
            viewsInjected = true;
            inflate(getContext(), R.layout.foster_service_better_layout, this);
            injector.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
