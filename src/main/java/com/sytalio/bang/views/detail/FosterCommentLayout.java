/*
 * Inflates the comment layout into CommentView and binds its name, detail, time, avatar, see-more
 * button and count fields. The constructor registers this object on its private notifier. build
 * then runs onFinishInflate, which inflates the layout once and notifies that notifier.
 * onViewChanged then assigns every field before calling reset. Create instances through build so
 * that this order holds.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterCommentLayout extends CommentView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FosterCommentLayout(Context context) {
        super(context);
        init_();
    }

    public static CommentView build(Context context) {
        FosterCommentLayout instance = new FosterCommentLayout(context);
        // The framework does not call onFinishInflate for a view built in code, so build calls it
        // to inflate the layout.
        instance.onFinishInflate();
        return instance;
    }

    // Registers this view on its own notifier, then restores the previously active one
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_comment_name = (TextView) hasViews.findViewById(R.id.tv_foster_comment_name);
        tv_comment_detail = (TextView) hasViews.findViewById(R.id.tv_foster_des);
        tv_comment_time = (TextView) hasViews.findViewById(R.id.tv_foster_time);
        iv_comment_avatar = (ImageView) hasViews.findViewById(R.id.iv_foster_detail_comment_icon);
        btn_see_more_comment = (Button) hasViews.findViewById(R.id.btn_see_more);
        tv_comment = (TextView) hasViews.findViewById(R.id.tv_comment_count);
        // reset runs only after all six fields above are assigned.
        reset();
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps a repeated onFinishInflate call from inflating the layout a second time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.foster_service_comment_layout, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
