/*
 * List adapter for comments. Each row shows the commenter's avatar as a circle, the name, a
 * short-formatted creation time and the comment text. Rows use the same view holder pattern as the
 * other adapters here and inflate comments_list_item only when no recycled view is passed in.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.entity.comment.CommentlistResp;

public class CommentListAdapter extends BaseListAdapter<CommentlistResp> {

    public CommentListAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        public ImageView avatarView;
        public TextView timeView;
        public TextView contentView;
        public TextView nameView;
    }

    private ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.avatarView = (ImageView) ViewUtil.find(convertView, R.id.iv_user_ic);
        holder.timeView = (TextView) ViewUtil.find(convertView, R.id.tv_comment_time);
        holder.contentView = (TextView) ViewUtil.find(convertView, R.id.tv_comment_des);
        holder.nameView = (TextView) ViewUtil.find(convertView, R.id.tv_comment_name);
        return holder;
    }

    private void bindCommentItem(ViewHolder holder, int position){
        CommentlistResp resp = getItem(position);
        // The avatar is loaded as a circular image, with ic_image_user_logo passed as the default
        // drawable. The load runs on every bind, including for recycled rows.
        CircleImageLoader.loadCircleImage(resp.avatar,holder.avatarView, R.drawable.ic_image_user_logo);
        // The raw created value is not shown directly; TextFormatUtil.formatDateTimeShort turns it
        // into the displayed text.
        holder.timeView.setText(TextFormatUtil.formatDateTimeShort(resp.created));
        holder.nameView.setText(resp.name);
        holder.contentView.setText(resp.content);
        bindHolder(holder,position);
    }

    private void bindHolder(ViewHolder holder, int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is created once per inflated view and kept in its tag. The else branch casts
        // it back when the list recycles the row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.comments_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindCommentItem(holder, position);
        return convertView;
    }
}
