/*
 * Renders a user's orders as list rows and keeps them in step with status changes. getView
 * inflates a row once and caches its widgets in a ViewHolder stored as the view tag. bindItem then
 * sets button and price visibility from the order status, fills the texts and image, and attaches
 * one listener per action, each holding the row's order. onOrderStatusChanged updates the matching
 * order in place and then, depending on visibleOnly, either redraws that row if it is on screen or
 * changes the list. In that second case it removes an order whose old status was 0, 2 or 3, and
 * adds an unlisted order whose new status is one of those.
 */
package com.sytalio.bang.ui.order.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ResourceUtil;
import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.OrderHolder;
import com.sytalio.bang.ui.order.OrderStatusUtil;
import com.sytalio.bang.util.MoneyFormat;
import com.sytalio.bang.util.TextFormatUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserOrderListAdapter extends BaseListAdapter<UserordersResp> {
    /**
     * Chooses the branch in onOrderStatusChanged. True redraws an already listed order in place;
     * false may remove it from the list instead. The one-argument constructor uses true.
     */
    boolean visibleOnly = true;

    public UserOrderListAdapter(Context context) {
        this(context, true);
    }

    public UserOrderListAdapter(Context context, boolean visibleOnly) {
        super(context);
        this.visibleOnly = visibleOnly;
    }

    /**
     * Looks up every row widget once per inflated layout, so later binds of a recycled row reuse
     * these references.
     */
    private ViewHolder createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();

        holder.tvFosterName = ViewUtil.find(view, R.id.tv_foster_name);
        holder.tvOrderTypeDes = ViewUtil.find(view, R.id.tv_order_type_des);
        holder.ivPetImage = ViewUtil.find(view, R.id.iv_order_ic);
        holder.tvPetName = ViewUtil.find(view, R.id.tv_pet_name);
        holder.tvPetType = ViewUtil.find(view, R.id.tv_pet_type);
        holder.tvPetPrice = ViewUtil.find(view, R.id.tv_pet_price);
        holder.tvFosterDayCount = ViewUtil.find(view, R.id.tv_foster_day_count);
        holder.tvFosterTime = ViewUtil.find(view, R.id.tv_foster_time);
        holder.tvPriceAll = ViewUtil.find(view, R.id.tv_price_all);

        holder.btnGoPay = ViewUtil.find(view, R.id.btn_go_pay);
        holder.btnConfirmFinish = ViewUtil.find(view, R.id.btn_confirm_finish);
        holder.btnGoComment = ViewUtil.find(view, R.id.btn_go_comment);
        holder.btnCustomService = ViewUtil.find(view, R.id.btn_custom_service);
        holder.flBottomBtn = ViewUtil.find(view, R.id.fl_bottom_btn);
        holder.ivFosterSuccess = ViewUtil.find(view, R.id.iv_foster_successs);
        holder.llPrice = ViewUtil.find(view, R.id.ll_price);
        holder.llUserDo = ViewUtil.find(view, R.id.ll_user_do);
        holder.llRoot = ViewUtil.find(view, R.id.ll_root);
        return holder;
    }

    /**
     * Every status branch sets both llUserDo and llPrice and hides ivFosterSuccess, so a recycled
     * row never keeps the previous order's layout. For example, status 3 shows only the comment
     * button and hides the price bar. Status 4 hides both the price bar and the action area. Any
     * status not listed hides the action area and shows the price.
     */
    private void bindItem(ViewHolder v, int position) {
        UserordersResp model = getItem(position);
        switch (model.status) {
            case 0:
                setPayableState(v);
                showPriceLayout(v);
                break;
            case 2:
                setConfirmFinishState(v);
                showPriceLayout(v);
                break;
            case 3:
                setCommentState(v);
                hidePriceAndImage(v);
                break;
            case 4:
                hidePriceAndImage(v);
                hideUserDoLayout(v);
                break;
            default:
                hideUserDoLayout(v);
                showPriceLayout(v);
                break;
        }
        // Texts and listeners are rebound on every call because the row view may have shown
        // another order before.
        bindData(v, getItem(position));
        bindClickListeners(v, position);
    }

    /**
     * The day count and the formatted start and end times are inserted into string resources; the
     * pet image is loaded with a placeholder drawable passed to the loader.
     */
    private void bindData(ViewHolder holder, UserordersResp data) {
        holder.tvFosterName.setText(data.master_name);
        holder.tvOrderTypeDes.setText(data.status_msg);

        GMImageLoaderIUtil.loadImage(data.pet_img, holder.ivPetImage, R.drawable.ic_dog_log_rect);

        holder.tvPetName.setText(data.pet_name);
        holder.tvPetType.setText(data.pet_breed);
        String petPrice = MoneyFormat.formatMoneyCount(data.unit_price);
        holder.tvPetPrice.setText(petPrice);

        String poDays = String.format(ResourceUtil.getString(R.string.pet_foster_days), data.days);
        holder.tvFosterDayCount.setText(poDays);

        String startTime = TextFormatUtil.formatDateTime(data.start_time);
        String endTime = TextFormatUtil.formatDateTime(data.end_time);
        String afterTime = String.format(ResourceUtil.getString(R.string.pet_foster_time), startTime, endTime);
        holder.tvFosterTime.setText(afterTime);

        // The total goes through MoneyFormat.toMoneyText, while the unit price above uses
        // formatMoneyCount, so the two amounts use different formatters.
        String totalPrice = String.format(ResourceUtil.getString(R.string.mark_money_count_all),
                MoneyFormat.toMoneyText(data.price));
        holder.tvPriceAll.setText(totalPrice);
    }

    /**
     * New listener objects are created on each bind so that each one captures the order now at
     * this position. Setting them replaces the listeners left from the row's previous order.
     */
    private void bindClickListeners(ViewHolder v, int position) {
        UserordersResp model = getItem(position);
        v.btnGoPay.setOnClickListener(new OrderPayListener(this, model));
        v.btnConfirmFinish.setOnClickListener(new ConfirmFinishListener(this, model));
        v.btnGoComment.setOnClickListener(new CommentListener(this, model));
        v.btnCustomService.setOnClickListener(new CustomServiceListener(this, model));
        v.llRoot.setOnClickListener(new OrderDetailListener(this, model));
        v.tvFosterName.setOnClickListener(new UserInfoListener(this, model));
    }

    /**
     * Finds the changed order by order_id, taking the first match, and copies the new status and
     * its display text into the listed object in place, keeping the old status. removeOrder.order
     * itself is only added when no match was found.
     */
    public void onOrderStatusChanged(OrderHolder removeOrder, ListView listView) {
        int orderId = removeOrder.order.order_id;
        int status = removeOrder.order.status;
        int position = -1;
        int prevStatus = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            UserordersResp order = items.get(i);
            if (order.order_id == orderId) {
                prevStatus = order.status;
                order.status = status;
                order.status_msg = OrderStatusUtil.getStatusText(status);
                position = i;
                break;
            }
        }

        if (position >= 0) { // already in list
            if (visibleOnly) {
                // 刷新仍在可视区域内的item
                int firstVisible = listView.getFirstVisiblePosition();
                int lastVisible = listView.getLastVisiblePosition();
                int headerCount = listView.getHeaderViewsCount();
                if (firstVisible < headerCount - 1) return;

                // Converts the on-screen range to data positions by removing header rows. For
                // example, with one header, first visible 3 and last visible 8, the visible data
                // positions are 2 to 7. Position 5 passes and maps to child index 5 - (3 - 1) = 3.
                if (position < firstVisible - headerCount || position > lastVisible - headerCount) {
                    return;
                }
                // Calling getView with the existing child rebinds that row in place with the
                // status just written, without refreshing the whole list.
                getView(position, listView.getChildAt(position - (firstVisible - headerCount)), listView);
            } else {
                // Removal depends only on the old status, so an order that had status 0, 2 or 3 is
                // dropped whatever its new status is.
                if (prevStatus == 0 ||
                        prevStatus == 3 ||
                        prevStatus == 2
                        ) {
                    removeAt(position);
                }
            }
        } else {
            // An order not yet listed is appended only when its new status is 0, 2 or 3, the
            // statuses for which bindItem shows an action button.
            if (status == 0 ||
                    status == 3 ||
                    status == 2) {
                add(removeOrder.order);
            }
        }
    }

    //隐藏寄养成功图标和价格栏
    public void hidePriceAndImage(ViewHolder viewHolder) {
        viewHolder.ivFosterSuccess.setVisibility(View.GONE);
        viewHolder.llPrice.setVisibility(View.GONE);
    }

    //显示价格栏，隐藏寄养成功图标
    public void showPriceLayout(ViewHolder viewHolder) {
        viewHolder.ivFosterSuccess.setVisibility(View.GONE);
        viewHolder.llPrice.setVisibility(View.VISIBLE);
    }

    //整个底部操作区都不显示
    public void hideUserDoLayout(ViewHolder viewHolder) {
        viewHolder.llUserDo.setVisibility(View.GONE);
    }

    //待付款：只显示去付款
    public void setPayableState(ViewHolder viewHolder) {
        viewHolder.llUserDo.setVisibility(View.VISIBLE);
        viewHolder.flBottomBtn.setVisibility(View.VISIBLE);
        viewHolder.btnGoPay.setVisibility(View.VISIBLE);
        viewHolder.btnConfirmFinish.setVisibility(View.GONE);
        viewHolder.btnGoComment.setVisibility(View.GONE);
        viewHolder.btnCustomService.setVisibility(View.GONE);
        viewHolder.ivFosterSuccess.setVisibility(View.GONE);
    }

    //待确认完成：只显示确认完成
    public void setConfirmFinishState(ViewHolder viewHolder) {
        viewHolder.flBottomBtn.setVisibility(View.VISIBLE);
        viewHolder.llUserDo.setVisibility(View.VISIBLE);
        viewHolder.btnGoPay.setVisibility(View.GONE);
        viewHolder.btnConfirmFinish.setVisibility(View.VISIBLE);
        viewHolder.btnCustomService.setVisibility(View.GONE);
        viewHolder.btnGoComment.setVisibility(View.GONE);
    }

    //待评价：只显示去评价
    public void setCommentState(ViewHolder viewHolder) {
        viewHolder.flBottomBtn.setVisibility(View.VISIBLE);
        viewHolder.llUserDo.setVisibility(View.VISIBLE);
        viewHolder.btnGoPay.setVisibility(View.GONE);
        viewHolder.btnConfirmFinish.setVisibility(View.GONE);
        viewHolder.btnGoComment.setVisibility(View.VISIBLE);
        viewHolder.btnCustomService.setVisibility(View.GONE);
    }

    /**
     * A null convertView means a fresh inflate and a new ViewHolder stored as the tag. Otherwise
     * the holder is read back from the tag, which relies on every row from this adapter having
     * been tagged here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.user_order_list_item, null);

            holder = createViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(holder, position);

        return convertView;
    }

    /**
     * Caches row widgets so that binding a recycled row skips view lookups; the fields are filled
     * once in createViewHolder.
     */
    class ViewHolder {

        public TextView tvFosterName;
        public TextView tvOrderTypeDes;
        public RoundedImageView ivPetImage;
        public TextView tvPetName;
        public TextView tvPetType;
        public TextView tvPetPrice;
        public TextView tvFosterTime;
        public TextView tvFosterDayCount;
        public TextView tvPriceAll;

        public FrameLayout flBottomBtn;
        public ImageView ivFosterSuccess;
        public LinearLayout llUserDo;
        public LinearLayout llPrice;
        public LinearLayout llRoot;

        public Button btnGoPay;
        public Button btnConfirmFinish;
        public Button btnGoComment;
        public Button btnCustomService;
    }
}
