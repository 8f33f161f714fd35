/*
 * Layout-bound subclass that inflates the service list layout and assigns its rows, labels and
 * list to the parent's fields by id. build calls onFinishInflate itself. That call inflates once
 * and notifies the private injector registered in the constructor, which then calls onViewChanged.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServiceListView_
    extends ServiceListView
    implements OnViewChangedListener
{

    private boolean viewsInjected = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ServiceListView_(Context context) {
        super(context);
        init_();
    }

    public static ServiceListView build(Context context) {
        ServiceListView_ instance = new ServiceListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to this instance's injector by swapping it in as the global notifier,
        // then restoring the old one right after.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only looks up views; it neither hides nor sizes anything, so the view stays visible and
        // empty until setData fills it.
        rl_ready_foster = ((RelativeLayout) hasViews.findViewById(R.id.rl_ready_foster));
        rl_my_pet = ((RelativeLayout) hasViews.findViewById(R.id.rl_my_pet));
        rl_base_service = ((RelativeLayout) hasViews.findViewById(R.id.rl_base_service));
        tv_base_service = ((TextView) hasViews.findViewById(R.id.tv_base_service));
        tv_ready_foster = ((TextView) hasViews.findViewById(R.id.tv_ready_foster));
        lv_service_list = ((ListView) hasViews.findViewById(R.id.lv_service_list));
        tv_my_pet = ((TextView) hasViews.findViewById(R.id.tv_my_pet));
    }

    @Override
    public void onFinishInflate() {
        // viewsInjected stops a second inflate, which would add a duplicate layout and rebind the
        // fields to its new children.
        if (!viewsInjected) {
            viewsInjected = true;
            inflate(getContext(), R.layout.service_list_layout, this);
            injector.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
