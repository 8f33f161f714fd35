/*
 * Subclass that supplies MessageFragment's view and finds the three views the parent uses.
 * onCreate swaps in its own notifier so that this fragment registers on it. onViewCreated then
 * fires onViewChanged, which binds the views and calls initViews. findViewById answers from the
 * root view kept between onCreateView and onDestroyView.
 */
package com.sytalio.bang.ui.tab_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageFragment_ extends MessageFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so lookups return null.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes priority, and message_fragment is inflated only when the
        // parent returns null. attachToRoot is false because the fragment manager attaches the
        // view itself.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.message_fragment, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // The root is cleared before the parent call, so findViewById returns null from then on.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        noNetText = ((TextView) hasViews.findViewById(R.id.tv_no_net));
        refreshListView = ((PullToRefreshListView) hasViews.findViewById(R.id.pull_2_refresh_view));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        // initViews uses refreshListView and titleBar, which are set just above.
        initViews();
    }

}
