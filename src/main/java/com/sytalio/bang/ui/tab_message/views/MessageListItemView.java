/*
 * Row view for one conversation in the message center: a horizontal, vertically centred layout
 * with page-margin padding on the left and right and a selector background. Its child view fields
 * are not set here but by MessageListItemViewImpl once the row layout is inflated, so rows are
 * made with build rather than the constructors before bind is called. bind writes the nickname,
 * last message, a date from lastdateline, the unread badge and the avatar.
 */
package com.sytalio.bang.ui.tab_message.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.message.MessageCenterResp;
import com.sytalio.bang.util.DateFormatUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageListItemView extends LinearLayout {

    TextView nameText;

    ImageView fosterIcon;

    TextView unreadDot;

    TextView contentText;

    TextView timeText;

    RoundedImageView avatarView;

    private Context context;

    public MessageListItemView(Context context) {
        this(context, null);
    }

    public MessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_common_to_trans);

        int padding = ResourceUtil.getDimen(R.dimen.page_margin);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Returns the generated subclass with its layout already inflated and child views bound.
     */
    public static MessageListItemView build(Context context) {
        return MessageListItemViewImpl.init(context);
    }

    public void bind(int position, MessageCenterResp resp) {
        // A null model only logs a warning and leaves the recycled row's old content showing.
        if (resp == null) {
            LogUtil.warn("the position %s chat model is null", position);
        } else {

            nameText.setText(resp.nickname);
            contentText.setText(resp.lastmessage);

            // lastdateline is a string parsed to a long and shown in the date-only format.
            String timeStr = DateFormatUtil.formatSmartDate(StringUtil.str2Long(resp.lastdateline));
            timeText.setText(timeStr);

            // GONE takes the badge out of the layout, unlike the system list's dot, which uses
            // INVISIBLE.
            if (resp.isNews()) {
                unreadDot.setVisibility(View.VISIBLE);
            } else {
                unreadDot.setVisibility(View.GONE);
            }

            // Loads the avatar image into the rounded view, passing ic_image_user_rect as the
            // default drawable.
            GMImageLoaderIUtil.loadImage(resp.avatar,
                    avatarView, R.drawable.ic_image_user_rect);
        }

    }

    /**
     * Called once the child views are bound.
     */
    void onViewsBound() {

    }

}
