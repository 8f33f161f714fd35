/*
 * Fills a chat list with two row layouts: the right-hand one for items whose isMySelf() is true,
 * and the left-hand one for the rest. getView reuses rows through ViewHolder tags and binds the
 * avatar, linkified text, relative send time and a status-driven progress bar. Each bind attaches
 * fresh listeners. AvatarClickListener opens the user page, and MessageLongClickListener calls
 * showCopyMenu, whose dialog hands the text to CopyClickListener.
 */
package com.sytalio.bang.ui.notify_chat.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;
import com.sytalio.bang.ui.notify_chat.ClickSpanMovementMethod;

import java.util.regex.Matcher;

public class ChatAdapter extends BaseListAdapter<MyChattingResp> {
    /**
     * View type ids must stay within 0 to getViewTypeCount() - 1, because the list recycles views
     * per type id.
     */
    private final int viewTypeSelf = 0;
    private final int viewTypeOther = 1;
    private LayoutInflater inflater2;
    Context context2;

    public ChatAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
        context2 = context;
    }

    class ViewHolder {
        public ImageView avatar;
        public TextView sendTime;
        public TextView userName;
        public TextView content;
        public ProgressBar progressBar;
    }

    @Override
    public int getViewTypeCount() {
        // With two types, a recycled convertView always matches the item's layout, so its
        // ViewHolder tag can be reused as is.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isMySelf() ? viewTypeSelf : viewTypeOther;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            if (getItemViewType(position) == viewTypeSelf) {
                convertView = inflater2.inflate(
                        R.layout.chatting_item_msg_text_right, null);
            } else {
                convertView = inflater2.inflate(
                        R.layout.chatting_item_msg_text_left, null);
            }

            viewHolder = new ViewHolder();
            viewHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.iv_userhead);
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(R.id.tv_sendtime);
            viewHolder.userName = (TextView) convertView
                    .findViewById(R.id.tv_username);
            viewHolder.content = (TextView) convertView
                    .findViewById(R.id.tv_chatcontent);
            viewHolder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.chat_msg_progressbar);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MyChattingResp msg = items.get(position);
        // Own messages show the signed-in user's avatar from UserUtil rather than the avatar
        // stored on the message.
        if (getItemViewType(position) == viewTypeSelf) {
            // 用户头像
            GMImageLoaderIUtil.loadImageCircle(UserUtil.getAvatar(), viewHolder.avatar);
        } else {
            // 用户头像
            if ("http://s.avatar-cdn.example/imgs/cover-s.jpg".equals(msg.getAvatar())) {
                // This changes the list item itself, so the fixed URL is never loaded again for
                // it; ic_image_user_logo is passed as the fallback.
                msg.setAvatar("");
            }
            GMImageLoaderIUtil.loadImageCircle(msg.getAvatar(), viewHolder.avatar, R.drawable.ic_image_user_logo);
        }

        viewHolder.content.setVisibility(View.VISIBLE);
        // Recreated on every bind so that a recycled row acts on the message now at this position.
        viewHolder.avatar.setOnClickListener(new AvatarClickListener(this, msg));

        LogUtil.log(msg.getMessage());
        // 文本消息
        viewHolder.content.setText(linkify(msg.getMessage()));
        // ClickableSpan taps are only dispatched through a movement method, so without this the
        // UrlSpan links would not react.
        viewHolder.content.setMovementMethod(ClickSpanMovementMethod.getInstance());
        //设置时间
        viewHolder.sendTime.setText(GMDateUtil.getTimeDesc(msg.getTimestamp()));

        viewHolder.content.setOnLongClickListener(new MessageLongClickListener(this));

        // Status 1 shows the progress bar; any other status hides it, which also resets a recycled
        // row.
        if (msg.getStatus() == 1) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Clickable span that opens the matched URL
     */
    class UrlSpan extends ClickableSpan {
        String url;

        public UrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            Intent viewIntent = new Intent();
            viewIntent.setAction(Intent.ACTION_VIEW);

            Uri viewUri = Uri.parse(url);
            viewIntent.setData(viewUri);

            context2.startActivity(viewIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    void showCopyMenu(final String str) {

        new AlertDialog.Builder(context2)
                .setItems(new String[]{"复制文字"},
                        new CopyClickListener(this, str))
                .create().show();
    }

    /**
     * 增加链接
     */
    private SpannableStringBuilder linkify(String input) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(input);
        String regex = "((https?)\\:\\/\\/)([a-z0-9+!*(),;?&=\\$_.-]+(\\:[a-z0-9+!*(),;?&=\\$_.-]+)?@)?" +
                "([a-z0-9-.]*)\\.([a-z]{2,4})" +
                "(\\:[0-9]{2,5})?" +
                "(\\/([a-z0-9+\\$_-]\\.?)+)*\\/?" +
                "(\\?[a-z+&\\$_.-][a-z0-9;:@&%=+\\/\\$_.-]*)?" +
                "(#[a-z_.-][a-z0-9+\\$_.-]*)?";
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            int start = matcher.start();
            String url = matcher.group();
            UrlSpan urlSpan = new UrlSpan(url);
            spannableStringBuilder.setSpan(urlSpan, start, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
