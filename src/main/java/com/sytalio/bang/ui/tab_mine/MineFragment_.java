/*
 * Binds MineFragment's views after its view is created. onCreate swaps in a private notifier so
 * that the listener registration lands on it, then puts the previous notifier back. onViewCreated
 * fires that notifier, which calls onViewChanged to look up the title bar and container and then
 * run initTitleBar.
 */
package com.sytalio.bang.ui.tab_mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_
        extends MineFragment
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
        // Inflates mine_fragemt only when the superclass supplies no view; attachToRoot is false
        // because the fragment manager adds the view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mine_fragemt, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null between onDestroyView and the next
        // onCreateView instead of searching a stale view tree.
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
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        container = ((FrameLayout) hasViews.findViewById(R.id.fl_container));
        // Called after both lookups, so the title bar exists and fl_container is in the view
        // hierarchy by the time the user page is added to it.
        initTitleBar();
    }

}
