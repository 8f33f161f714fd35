/*
 * List adapter that shows each service item's name and a detail text. It uses the same pattern as
 * the other adapters here: inflate once, then keep the holder in the view tag.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;

public class ServiceListAdapter extends BaseListAdapter<ServiceItemModel> {

    public ServiceListAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        public TextView nameView;
        public TextView desView;
    }

    private ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.nameView = (TextView) ViewUtil.find(convertView, R.id.tv_content_name);
        holder.desView = (TextView) ViewUtil.find(convertView, R.id.tv_content_des);
        return holder;
    }

    private void bindServiceItem(ViewHolder holder, int position){
        ServiceItemModel serviceItemModel = getItem(position);
        holder.nameView.setText(serviceItemModel.service_name);
        String value = "";
        // The detail text depends on edit_type. For EDIT_TYPE_SHOW it is the remark, or a fixed
        // literal label when the remark is empty. Otherwise it is value followed by the day_times
        // string, so a value of 3 shows as "3" plus that text.
        if(serviceItemModel.edit_type == ServiceItemModel.EDIT_TYPE_SHOW){
            if(StringUtil.isEmpty(serviceItemModel.remark)){
                value = "自带";
            }else {
                value = serviceItemModel.remark;
            }
        }else {
            value = serviceItemModel.value +  ResourceUtil.getString(R.string.day_times);
        }

        holder.desView.setText(value);
        bindHolder(holder,position);
    }

    private void bindHolder(ViewHolder holder, int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Layout inflation and view lookups happen only for new rows; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.base_service_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindServiceItem(holder, position);
        return convertView;
    }
}
