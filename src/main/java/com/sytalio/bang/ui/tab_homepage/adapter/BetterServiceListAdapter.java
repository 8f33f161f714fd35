/*
 * List adapter that shows each service item as a text label plus an icon. getView inflates
 * better_service_list_item only for new rows and caches its two views in a ViewHolder stored as
 * the view tag. Recycled rows are rebound by reading that tag back.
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
import com.sytalio.bang.util.CategoryIconMap;
import com.sytalio.bang.entity.become.ServiceItemModel;

import java.util.ArrayList;
import java.util.Map;

public class BetterServiceListAdapter extends BaseListAdapter<ServiceItemModel> {

    public BetterServiceListAdapter(Context context) {
        super(context);
    }

    Map<String,Integer> iconIdMap = CategoryIconMap.getInstance().buildIconMap();

    class ViewHolder {
        public TextView desView;
        public ImageView iconView;
    }

    private ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.desView = (TextView) ViewUtil.find(convertView, R.id.tv_better__service_des);
        holder.iconView = (ImageView) ViewUtil.find(convertView, R.id.iv_better__service_ic);
        return holder;
    }

    /**
     * The item's img field is the key into CategoryIconMap, and the resource id it returns is set
     * on the icon view. service_name goes to the text view.
     */
    private void bindServiceItem(ViewHolder holder, int position){
        ServiceItemModel serviceItemModel = getItem(position);
        String content = serviceItemModel.service_name;
        String type =  serviceItemModel.img;
        int iconId =  CategoryIconMap.getInstance().getIconRes(type);
        holder.desView.setText(content);
        holder.iconView.setImageResource(iconId);
        bindHolder(holder, position);
    }

    private void bindHolder(ViewHolder holder, int position) {
    }

    @Override
    public void setItems(ArrayList<ServiceItemModel> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder created. Otherwise the holder attached earlier is reused, which avoids repeating
        // the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.better_service_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindServiceItem(holder, position);
        return convertView;
    }
}
