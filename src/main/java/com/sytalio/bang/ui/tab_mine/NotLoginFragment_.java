/*
 * Builds NotLoginFragment's view and wires its single button. onCreate briefly installs a private
 * notifier so this instance registers as the view listener, then restores the previous notifier.
 * After the view exists, onViewCreated fires the notifier, and onViewChanged attaches
 * NotLoginClickListener to the login button, which leads to goToLogin. findViewById searches
 * rootView, so lookups return null before onCreateView and after onDestroyView.
 */
package com.sytalio.bang.ui.tab_mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytalio.bang.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotLoginFragment_
        extends com.sytalio.bang.ui.tab_mine.NotLoginFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void injectAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating not_login_fragment when the superclass returns no view; the
            // fragment manager attaches it, hence attachToRoot false.
            rootView = inflater.inflate(R.layout.not_login_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that later lookups cannot reach the discarded view tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_goto_login = hasViews.findViewById(R.id.btn_goto_login);
        // The listener is attached only if the layout contains the button, so a layout without it
        // does not throw here.
        if (view_btn_goto_login!= null) {
            view_btn_goto_login.setOnClickListener(new NotLoginClickListener(this));
        }
    }

}
