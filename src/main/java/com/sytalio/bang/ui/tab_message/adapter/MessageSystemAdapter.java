/*
 * List adapter for system messages, each row showing content, a date and an unread dot. getView
 * inflates the row layout once per new view, caches its child views in a ViewHolder stored as the
 * view's tag, and rebinds that holder for every position, so recycled rows skip the view lookups.
 */
package com.sytalio.bang.ui.tab_message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.StringUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.message.MessageItemModel;
import com.sytalio.bang.util.DateFormatUtil;

public class MessageSystemAdapter extends BaseListAdapter<MessageItemModel> {

    public MessageSystemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.message_system_list_item, null);
            holder = createViewHolder(convertView);
            // The tag is how a recycled view later gets its holder back.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindViewHolder(holder, position);

        return convertView;
    }

    private ViewHolder createViewHolder(View container) {
        ViewHolder holder = new ViewHolder();
        holder.contentText = ViewUtil.find(container, R.id.tv_message_content);
        holder.timeText = ViewUtil.find(container, R.id.tv_message_time);
        holder.dotImage = ViewUtil.find(container, R.id.iv_notify_dot);
        return holder;
    }

    private void bindViewHolder(ViewHolder holder, int position) {
        final MessageItemModel item = getItem(position);
        // A null item leaves the recycled row's previous text and dot in place.
        if (item != null) {
            // Unread rows show the dot and unselected text; read rows hide the dot with INVISIBLE,
            // which keeps its space so the text does not shift, and mark the text selected.
            if (item.isUnread()) {
                holder.contentText.setSelected(false);
                holder.dotImage.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setSelected(true);
                holder.dotImage.setVisibility(View.INVISIBLE);
            }
            // Uses the date-only format, unlike the detail screen, which formats date and time.
            final String timeStr = DateFormatUtil.formatSmartDate(StringUtil.str2Long(item.created));
            holder.contentText.setText(item.content);
            holder.timeText.setText(timeStr);
        }
    }

    /**
     * Holds the three child views of one row so they are looked up only once.
     */
    class ViewHolder {
        public TextView contentText;
        public TextView timeText;
        public ImageView dotImage;
    }


}
