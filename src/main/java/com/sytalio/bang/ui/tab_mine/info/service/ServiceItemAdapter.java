/*
 * Renders each ContentModel as a list row with its text and an icon drawable. getView inflates a
 * row only when the list has no recycled view to offer. It then caches the row's child views in a
 * ViewHolder stored as the view's tag. bindView refills that holder from the item at the position
 * on every call, so a recycled row never keeps data from its earlier item.
 */
package com.sytalio.bang.ui.tab_mine.info.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.ContentModel;

public class ServiceItemAdapter extends BaseListAdapter<ContentModel> {

    public ServiceItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder holder = null;
        // A null convertView means there is nothing to recycle, so a row is inflated and its
        // holder attached as the tag. Otherwise the tag set here earlier is read back, which
        // assumes every recycled view came from this adapter.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.confirm_status_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder) convertView.getTag();
        }
        bindView(holder, position);

        return convertView;
    }

    private com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder createHolder(View convertView) {
        com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder holder;
        holder = new com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder();
        holder.description=ViewUtil.find(convertView, R.id.tv_better__service_des);
        holder.icon=ViewUtil.find(convertView,R.id.iv_better__service_ic);
        return holder;
    }

    private void refreshHolder(com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder holder, int position) {


    }

    private void bindView(com.sytalio.bang.ui.tab_mine.info.service.ServiceItemAdapter.ViewHolder holder, int position) {
        // model.content and model.drawResId are read without a null check, so getItem must return
        // a model for every position.
        ContentModel model=getItem(position);
        holder.description.setText(model.content);
        holder.icon.setImageResource(model.drawResId);
        refreshHolder(holder, position);

    }


    /**
     * Looked-up child views kept per inflated row, so the lookups run once per row instead of on
     * every bind.
     */
    class ViewHolder {

        public TextView description;
        public ImageView icon;
    }

}
