/*
 * A subclass that builds the leave-word view in code. The constructor registers the view as a
 * listener on its own notifier. build() then calls onFinishInflate, which inflates the layout into
 * the view and notifies that listener. The callback looks up the label and the input and attaches
 * the length watcher. Until that runs, the two inherited view fields are null.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

public final class LeaveWordViewImpl extends LeaveWordView implements org.androidannotations.api.view.OnViewChangedListener {

    private boolean inflated = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public LeaveWordViewImpl(Context context) {
        super(context);
        initViewInjection();
    }

    public static LeaveWordView build(Context context) {
        LeaveWordViewImpl instance = new LeaveWordViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag lets inflation run once even if onFinishInflate is called again, so the
        // children are not added a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_word, this);
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    private void initViewInjection() {
        // The static registration call acts on the current global notifier, so this view's
        // notifier is swapped in only for the call and the previous one is put back.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        description = (TextView) hasViews.findViewById(R.id.tv_send_content_des);
        contentEdit = (EditText) hasViews.findViewById(R.id.edt_leave_word);
        addTextWatcher();
    }

}
