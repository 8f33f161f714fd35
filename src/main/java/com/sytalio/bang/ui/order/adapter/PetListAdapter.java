/*
 * Adapter for pet rows built on BaseListAdapter. getView inflates order_detail_pet_list_item only
 * when no recycled view is given, and keeps a ViewHolder in the view's tag. bindHolder then fills
 * that holder from the item at the position. A recycled row keeps what it showed before, so
 * bindHolder sets both visibilities on every call.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.ui.adapter.BaseListAdapter;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.util.TextFormatUtil;

public class PetListAdapter extends BaseListAdapter<PetItemModel> {

    public PetListAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        public ImageView checkView;
        public ImageView iconView;
        public TextView nameView;
        public TextView descView;
        public TextView deleteView;
        public LinearLayout descLayout;
    }


    /**
     * Finds each child view once per inflated row, so later binds of a recycled row need no
     * further lookups.
     */
    private ViewHolder createHolder(View container) {
        ViewHolder holder = new ViewHolder();
        holder.checkView = ViewUtil.find(container, R.id.iv_check_pet);
        holder.iconView = ViewUtil.find(container, R.id.iv_pet_icon);
        holder.nameView = ViewUtil.find(container, R.id.tv_pet_name);
        holder.descView = ViewUtil.find(container, R.id.tv_pet_des);
        holder.deleteView = ViewUtil.find(container, R.id.tv_pet_delete);
        holder.descLayout = ViewUtil.find(container, R.id.ll_pet_des);
        return holder;
    }

    private void bindHolder(ViewHolder holder, int position) {

        PetItemModel item = getItem(position);

        // Invalid items hide the description layout and show the delete view. Their name, icon and
        // description text are not rewritten.
        if (!item.isValid()) {
            holder.descLayout.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        else {
            holder.descLayout.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.GONE);

            // Gender 1 leaves the name view unselected; every other value, including 0, selects
            // it.
            if (item.gender == 1) {
                holder.nameView.setSelected(false);
            } else {
                holder.nameView.setSelected(true);
            }

            holder.nameView.setText(item.name);
            // The avatar is loaded in circular form, with ic_dog_log_circle as the default image.
            GMImageLoaderIUtil.loadImageCircle(item.avatar, holder.iconView, R.drawable.ic_dog_log_circle);
            holder.descView.setText(TextFormatUtil.buildTitleLine(item.breed, item.birthday, item.category));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.order_detail_pet_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder, position);
        return convertView;
    }

}
