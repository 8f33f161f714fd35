/*
 * List adapter for master items. getView inflates foster_service_list_item and caches its views in
 * a ViewHolder. bindItem fills the image, avatar, price, description, slogan and collect state,
 * then attaches click listeners tied to the row's current model. When a collect state changes
 * elsewhere, onCollectChanged keeps the items list in step: depending on listType, it either
 * updates the flag in place or removes and adds entries.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ListUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.MasterItemState;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.util.ViewSizer;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.views.PriceTextView;
import com.sytalio.bang.views.SaveFosterView;

import java.util.ArrayList;

public class FosterServiceListAdapter extends BaseListAdapter<MasterItemModel> {

    class ViewHolder {
        public FrameLayout imageFrame;

        public ImageView homeImage;
        public SaveFosterView collectView;
        public ImageView avatarView;
        public RelativeLayout descLayout;

        public PriceTextView priceView;
        public TextView sloganView;
        public TextView descView;
    }

    /**
     * Selects how onCollectChanged reacts. A value of 2 updates the matching item's flag, 1
     * removes or adds the item, and any other value leaves the list untouched.
     */
    public int listType;

    public FosterServiceListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    private ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.imageFrame = (FrameLayout) convertView.findViewById(R.id.fl_foster_image);
        holder.homeImage = (ImageView) convertView.findViewById(R.id.iv_foster_home_image);
        holder.collectView = (SaveFosterView) convertView.findViewById(R.id.save_foster_view);
        holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_foster_icon);
        holder.descLayout = (RelativeLayout) convertView.findViewById(R.id.rl_foster_des);

        holder.priceView = (PriceTextView) convertView.findViewById(R.id.tv_foster_price);
        holder.sloganView = (TextView) convertView.findViewById(R.id.tv_foster_slogan);
        holder.descView = (TextView) convertView.findViewById(R.id.tv_foster_des);
        return holder;
    }

    private void bindItem(ViewHolder holder, int position) {
        // Sizing runs on each bind, before any image is set, so recycled rows are sized as well.
        ViewSizer.setSmallSize(holder.homeImage);

        MasterItemModel masterItem = getItem(position);
        ArrayList<ImageItemModel> imgs = masterItem.imgs;
        // Only the first image in the list is shown. When the list is empty, the loader is still
        // called, with an empty URL and default_img480720, so the view always receives a new load
        // request.
        if (ListUtil.isNotEmpty(imgs)) {
            GMImageLoaderIUtil.loadImage(imgs.get(0).image, holder.homeImage,R.drawable.default_img480720);
        } else {
            GMImageLoaderIUtil.loadImage("", holder.homeImage,R.drawable.default_img480720);
        }

        CircleImageLoader.loadCircleImage(masterItem.avatar, holder.avatarView, R.drawable.ic_image_user_logo);

        holder.priceView.setText(TextFormatUtil.buildPriceSpan(context, masterItem.lowest_price));
        String desc = TextFormatUtil.buildDescription(masterItem.category, masterItem.comment_nums, masterItem.city, masterItem.area);
        holder.descView.setText(desc);
        holder.sloganView.setText(masterItem.slogan);
        // The collect widget receives both the model and its current flag; FosterCollectListener
        // later writes changes back to that model.
        holder.collectView.setData(masterItem, masterItem.isCollect());

        bindClickListeners(holder,position);
    }

    /**
     * New listeners are created on every bind so that each one captures the model now at this
     * position. Without this, a recycled row would keep listeners for the item it showed before.
     */
    private void bindClickListeners(ViewHolder holder, int position) {
        MasterItemModel masterItem = getItem(position);

        //帖子详情
        holder.imageFrame.setOnClickListener(new FosterImageClickListener(this, masterItem));

        //个人主页
        holder.avatarView.setOnClickListener(new NoOpClickListener(this));

        //收藏
        holder.collectView.setOnCollectListener(new FosterCollectListener(this, masterItem));

        //帖子详情
        holder.descLayout.setOnClickListener(new FosterDesClickListener(this, masterItem));
    }

    public void onCollectChanged(MasterItemState itemState, ListView listView){
        if(listType == 2){
            onCollectUpdated(itemState, listView);
        }else if(listType == 1){
            onCollectRemoved(itemState, listView);
        }
    }

    /**
     * Finds the first entry with the changed master_id by a linear search. If the state is now
     * unselected, that entry is removed. If it is selected, the changed model is added whether or
     * not a match was found.
     */
    public void onCollectRemoved(MasterItemState itemState, ListView listView) {
        MasterItemModel changedItem = itemState.masterItem;
        int masterId = changedItem.master_id;
        //查找选中的列表项
        int resultPos = -1;
        for (int i = 0; i < items.size(); i++) {
            MasterItemModel item = items.get(i);
            if (item.master_id == masterId) {
                resultPos = i;
                break;
            }
        }

        // For example, unselecting a master at index 2 removes index 2. Unselecting a master that
        // is not in the list gives resultPos -1, and nothing changes.
        if(!itemState.selected){
            //找到对应的item，移除所有
            if (resultPos >= 0) {
                removeAt(resultPos);
            }
        }else {
            //添加到数据源
            add(changedItem);
        }

    }

    /**
     * Copies is_collect from the changed model onto the first item with the same master_id, then
     * stops. This method does not redraw any view itself.
     */
    public void onCollectUpdated(MasterItemState masterItemState, ListView listView) {
        MasterItemModel masterItem = masterItemState.masterItem;
        //更新列表状态
        for (int i = 0; i < getCount(); i++) {
            MasterItemModel item = items.get(i);
            if (item.master_id == masterItem.master_id) {
                item.is_collect = masterItem.is_collect;
                break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and holder creation happen only for new views; recycled views carry their
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.foster_service_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }
}
