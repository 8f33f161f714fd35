/*
 * Creates a UserContactView in code from the contact_foster_master_layout layout. build constructs
 * the view, whose constructor registers it with its own notifier, then calls onFinishInflate,
 * which inflates once and notifies. onViewChanged looks up the name, phone, icon, arrow and
 * info-row views, assigns the inherited fields, and calls onViewsBound. UserContactView.create
 * returns views made this way, so its data methods find their fields set.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MasterContactHeaderView extends UserContactView implements OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public MasterContactHeaderView(Context context) {
        super(context);
        init();
    }

    public static UserContactView build(Context context) {
        MasterContactHeaderView view = new MasterContactHeaderView(context);
        // A view created with new is not inflated from XML, so the framework does not call
        // onFinishInflate for it. build calls it here to inflate and bind.
        view.onFinishInflate();
        return view;
    }

    private void init() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_master_reserve_name = (TextView) hasViews.findViewById(R.id.tv_master_reserve_name);
        tv_master_reserve_tel = (TextView) hasViews.findViewById(R.id.tv_master_reserve_tel);
        iv_master_reserve_icon = (ImageView) hasViews.findViewById(R.id.iv_master_reserve_icon);
        iv_arrow = (ImageView) hasViews.findViewById(R.id.iv_arrow);
        rl_master_reserve_info = (RelativeLayout) hasViews.findViewById(R.id.rl_master_reserve_info);
        onViewsBound();
    }

    @Override
    public void onFinishInflate() {
        // 只加载一次布局
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.contact_foster_master_layout, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }
}
