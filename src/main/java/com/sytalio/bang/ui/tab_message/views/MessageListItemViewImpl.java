/*
 * Subclass of MessageListItemView that inflates the row layout and binds its child views through
 * the AndroidAnnotations view-change notifier. The constructor registers this view as a listener
 * on its own notifier; init then calls onFinishInflate, which inflates message_main_list_item into
 * this view and fires the notifier, so onViewChanged looks up each child by id and then calls
 * onViewsBound.
 */
package com.sytalio.bang.ui.tab_message.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageListItemViewImpl extends MessageListItemView
                                           implements OnViewChangedListener {

    private boolean hasInflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public MessageListItemViewImpl(Context context) {
        super(context);
        registerNotifier();
    }

    /**
     * The explicit onFinishInflate call is what inflates and binds a view created in code, since
     * no XML inflation triggers it.
     */
    public static MessageListItemView init(Context context) {
        MessageListItemViewImpl instance = new MessageListItemViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerNotifier() {
        // Swaps in this instance's notifier just long enough to register, then restores the
        // previous one, so the listener lands only on this view's notifier.
        OnViewChangedNotifier currentNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(currentNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        nameText = ((TextView) hasViews.findViewById(R.id.tv_user_name));
        fosterIcon = ((ImageView) hasViews.findViewById(R.id.iv_is_foster));
        unreadDot = ((TextView) hasViews.findViewById(R.id.tv_unread));
        contentText = ((TextView) hasViews.findViewById(R.id.tv_message_content));
        timeText = ((TextView) hasViews.findViewById(R.id.tv_message_time));
        avatarView = ((RoundedImageView) hasViews.findViewById(R.id.iv_user_ic));
        {
            onViewsBound();
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag makes any later call skip inflation and notification, so children are added and
        // bound once.
        if (!hasInflated) {
            hasInflated = true;
            inflate(getContext(), R.layout.message_main_list_item, this);
            // Fires onViewChanged with a wrapper around this view, so the lookups search the
            // freshly inflated children.
            viewNotifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
