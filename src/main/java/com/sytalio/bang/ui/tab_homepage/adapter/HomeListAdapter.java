/*
 * Adapter for the home list, which mixes master rows (item type 3) with location, become and
 * activity rows (types 0, 1 and 2). getItemViewType maps these item types to two view types.
 * getView inflates the matching layout and holder, then bindMasterItem or bindCommonItem fills it
 * and attaches click listeners tied to the row's model. onCollectChanged applies a collect change
 * made elsewhere to the matching master item and rebinds that row if it is on screen.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.MasterItemState;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.util.ViewSizer;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.home.HomeCommonItemModel;
import com.sytalio.bang.entity.home.HomeResp;
import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.views.PriceTextView;
import com.sytalio.bang.views.SaveFosterView;

import java.util.ArrayList;

public class HomeListAdapter extends BaseListAdapter<HomeResp> {

    /**
     * These are the view type ids returned by getItemViewType. ListView requires view type ids to
     * be below getViewTypeCount, and both fit under its 3.
     */
    private final int masterViewType = 1;        //寄养
    private final int commonViewType = 2;        //共用

    public HomeListAdapter(Context context) {
        super(context);
    }

    /*寄养视图*/

    public void onCollectChanged(MasterItemState itemState, ListView listView) {
        // Only master rows (type 3) are matched. The first one with the changed master_id gets its
        // collect flag set to the selected state, and the loop stops.
        MasterItemModel changedItem = itemState.masterItem;
        int masterId = changedItem.master_id;
        //查找选中的列表项
        int resultPos = -1;
        for (int i = 0; i < items.size(); i++) {
            HomeResp item = items.get(i);
            if (item.type == 3 && item.recommed.master_id == masterId) {
                resultPos = i;
                //找到对应的item，更新data状态
                item.recommed.setCollect(itemState.selected);
                break;
            }
        }
        //更新列表状态
        if (resultPos >= 0) {

            // Rebinds only that row when it is visible, by passing its on-screen child to getView
            // as convertView. Example: with 1 header, first visible position 3 and last 8, result
            // positions 2 to 7 qualify. A resultPos of 4 gives child index 4 - (3 - 1) = 2.
            int firstPosition = listView.getFirstVisiblePosition();
            int lastPosition = listView.getLastVisiblePosition();

            int headerViewsCount = listView.getHeaderViewsCount();
            if (firstPosition >= headerViewsCount - 1) {
                //可见view的位置不包含headerview
                if (resultPos >= (firstPosition - headerViewsCount)
                        && resultPos <= (lastPosition - headerViewsCount)) {
                    //调用getView刷新item
                    int realPosition = resultPos - (firstPosition - headerViewsCount);
                    View convertView = listView.getChildAt(realPosition);
                    getView(resultPos, convertView, listView);
                }
            }
        }
    }

    /*活动和地区*/

    private void bindCommonItem(CommentHolder holder, int position) {
        // The item type decides which model the row shows and which click listener the root layout
        // gets: 0 is location, 1 is become and 2 is activity. These three are the only item types
        // that getItemViewType's own branches map to commonViewType.
        HomeResp resp = getItem(position);
        HomeCommonItemModel common = null;
        switch (resp.type) {
            case 0://地理位置
                common = resp.location;
                bindLocationClick(holder, common);
                break;
            case 1://入伙
                common = resp.master;
                bindBecomeClick(holder, common);
                break;
            case 2://活动
                common = resp.activity;
                bindActivityClick(holder, common);
                break;
        }
        // Only the first image is shown. An empty list still triggers a load, with an empty URL
        // and default_img630720, so a recycled view receives a new request.
        ArrayList<ImageItemModel> imgs = common.imgs;
        if (ListUtil.isNotEmpty(imgs)) {
            GMImageLoaderIUtil.loadImage(imgs.get(0).image, holder.imageView, R.drawable.default_img630720);
        } else {
            GMImageLoaderIUtil.loadImage("", holder.imageView, R.drawable.default_img630720);
        }
        holder.descView.setText(common.description);
        holder.titleView.setText(common.title);
        // Large sizing is applied on every bind, after the image load call.
        ViewSizer.setLargeSize(holder.imageView);
    }

    private void bindActivityClick(CommentHolder holder, HomeCommonItemModel common) {
        holder.rootLayout.setOnClickListener(new HomeActivityClickListener(this, common));
    }

    private void bindBecomeClick(CommentHolder holder, HomeCommonItemModel common) {
        // The become listener needs no item data; it uses only the adapter's context.
        holder.rootLayout.setOnClickListener(new BecomeClickListener(this));
    }

    private void bindLocationClick(CommentHolder holder, HomeCommonItemModel common) {
        holder.rootLayout.setOnClickListener(new HomeLocationClickListener(this, common));
    }

    /*ViewHolder*/

    class CommentHolder {
        public ImageView imageView;     //图片
        public FrameLayout rootLayout;      //根布局
        public TextView titleView;      //title
        public TextView descView;       //描述
    }

    class MasterViewHolder {
        public FrameLayout imageFrame;
        public ImageView homeImage;
        public SaveFosterView collectView;
        public ImageView avatarView;
        public RelativeLayout descLayout;
        public PriceTextView priceView;
        public TextView sloganView;
        public TextView descView;
    }

    private MasterViewHolder createMasterHolder(View convertView) {
        MasterViewHolder holder = new MasterViewHolder();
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

    private CommentHolder createCommonHolder(View convertView) {
        CommentHolder holder = new CommentHolder();
        holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
        holder.rootLayout = (FrameLayout) convertView.findViewById(R.id.fl_root);
        holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
        holder.descView = (TextView) convertView.findViewById(R.id.tv_des);
        return holder;
    }

    /**
     * 绑定寄养数据
     * @param holder  容器
     * @param position 位置
     */
    private void bindMasterItem(MasterViewHolder holder, int position) {
        // Master rows read their data from the recommed field of the HomeResp at this position.
        MasterItemModel masterItem = getItem(position).recommed;

        ArrayList<ImageItemModel> imgs = masterItem.imgs;
        if (ListUtil.isNotEmpty(imgs)) {
            GMImageLoaderIUtil.loadImage(imgs.get(0).image, holder.homeImage, R.drawable.default_img480720);
        } else {
            GMImageLoaderIUtil.loadImage("", holder.homeImage, R.drawable.default_img480720);
        }

        CircleImageLoader.loadCircleImage(masterItem.avatar, holder.avatarView, R.drawable.ic_image_user_logo);

        holder.priceView.setText(TextFormatUtil.buildPriceSpan(context, masterItem.lowest_price));
        String desc = TextFormatUtil.buildDescription(masterItem.category,
                masterItem.comment_nums, masterItem.city, masterItem.area);
        holder.descView.setText(desc);
        holder.sloganView.setText(masterItem.slogan);

        // The collect flag is forced to 0 on the model itself when no user is logged in. It is
        // also forced to 0 when the master is the current user, meaning master_id equals the
        // stored uid. The widget then shows the item as not collected, and the change stays on the
        // item.
        if (!InputValidator.isLoggedIn()) masterItem.is_collect = 0;
        if (masterItem.master_id == Integer.valueOf(MasterPreference.getInstance().getUid()))
            masterItem.is_collect = 0;

        holder.collectView.setData(masterItem, masterItem.isCollect());

        ViewSizer.setSmallSize(holder.homeImage);

        bindMasterListeners(holder, position);
    }

    private void bindMasterListeners(MasterViewHolder holder, int position) {
        // Listeners are recreated on each bind so they capture this position's model; otherwise a
        // reused view would keep listeners for the previous item.
        MasterItemModel masterItem = getItem(position).recommed;
        //帖子详情
        holder.imageFrame.setOnClickListener(new HomeMasterDetailClickListener(this, masterItem));
        //个人主页
        holder.avatarView.setOnClickListener(new HomeNoOpClickListener(this));
        //收藏
        holder.collectView.setOnCollectListener(new HomeCollectListener(this, masterItem));
        //帖子详情
        holder.descLayout.setOnClickListener(new HomeDesClickListener(this, masterItem));
    }

    @Override
    public int getViewTypeCount() {
        // This count must exceed every id getItemViewType returns; masterViewType 1 and
        // commonViewType 2 both fit.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 3 maps to the master layout, and types 0, 1 and 2 map to the shared common
        // layout. Any other item type falls back to the base class's view type.
        HomeResp resp = getItem(position);
        if (resp.type == 3) {
            return masterViewType;
        } else if (resp.type == 0) {
            return commonViewType;
        } else if (resp.type == 2) {
            return commonViewType;
        } else if (resp.type == 1) {
            return commonViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type is computed first because it decides which layout to inflate, which holder
        // class to read from the tag and which bind method to call.
        int type = getItemViewType(position);
        MasterViewHolder masterHolder = null;
        CommentHolder commonHolder = null;

        if (convertView == null) {
            switch (type) {
                case masterViewType:
                    convertView = LayoutInflater.from(context).inflate(R.layout.foster_service_list_item, null);
                    masterHolder = createMasterHolder(convertView);
                    convertView.setTag(masterHolder);
                    break;
                case commonViewType:
                    convertView = LayoutInflater.from(context).inflate(R.layout.home_page_item, null);
                    commonHolder = createCommonHolder(convertView);
                    convertView.setTag(commonHolder);
                    break;
                default:
                    // A view type other than the two known ones returns a blank, untagged View
                    // with nothing bound to it.
                    return new View(context);
            }
        } else {
            // ListView passes back only views created for the same view type, so the tag cast
            // matches the holder class made when the view was inflated.
            switch (type) {
                case masterViewType:
                    masterHolder = (MasterViewHolder) convertView.getTag();
                    break;
                case commonViewType:
                    commonHolder = (CommentHolder) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case masterViewType:
                bindMasterItem(masterHolder, position);
                break;
            case commonViewType:
                bindCommonItem(commonHolder, position);
                break;
        }

        return convertView;
    }
}
