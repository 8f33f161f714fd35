package com.sytalio.bang.ui;

import android.view.View;

import org.androidannotations.api.view.HasViews;

/**
 * HasViews for a custom view's "_" class. View.findViewById is final and generic on current
 * Android, so a View subclass cannot implement HasViews itself; it hands this wrapper to its
 * OnViewChangedNotifier instead.
 */
public class ViewHasViews implements HasViews {

    private final View view;

    public ViewHasViews(View view) {
        this.view = view;
    }

    @Override
    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
