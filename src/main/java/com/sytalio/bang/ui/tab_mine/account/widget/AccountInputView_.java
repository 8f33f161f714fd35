/*
 * Builds an AccountInputView in code: it inflates the input-form layout into itself and binds the
 * two EditText fields. The constructor registers this instance with its own notifier.
 * onFinishInflate inflates once and fires that notifier, which calls onViewChanged to look up the
 * views by id.
 */
package com.sytalio.bang.ui.tab_mine.account.widget;

import android.content.Context;
import android.widget.EditText;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountInputView_ extends AccountInputView
        implements OnViewChangedListener {

    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public AccountInputView_(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The current notifier is swapped to this instance's one only while registering, then
        // restored, so the listener is attached to this view's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Guard so a second onFinishInflate call does not inflate the layout twice into this view.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.no_account_layout, this);
            onViewChangedNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    public static AccountInputView create(Context context) {
        AccountInputView_ view = new AccountInputView_(context);
        // The view is built with new rather than from XML, so onFinishInflate is called here by
        // hand to inflate and bind before the view is returned.
        view.onFinishInflate();
        return view;
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Mind the ids: edit_account fills accountNumberEdit and edit_account_name fills
        // accountNameEdit.
        accountNumberEdit = (EditText) hasViews.findViewById(R.id.edit_account);
        accountNameEdit = (EditText) hasViews.findViewById(R.id.edit_account_name);
    }

}
