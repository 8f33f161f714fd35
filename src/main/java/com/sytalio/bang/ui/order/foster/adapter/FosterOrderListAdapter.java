/*
 * List adapter for foster orders: getView inflates or recycles a row and caches its views in a
 * ViewHolder tag. bindItem then sets visibility by status, fills text and image from the order,
 * and attaches click listeners for that row. onOrderStatusChanged applies an order update to the
 * held list, then either redraws the matching row in place or, when refreshVisibleItems is false,
 * removes or adds the order depending on its status. The click listeners in this package each
 * carry the adapter and the row's order.
 */
package com.sytalio.bang.ui.order.foster.adapter;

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

public class FosterOrderListAdapter extends BaseListAdapter<UserordersResp> {

    class ViewHolder {
        public TextView userName;
        public TextView orderTypeDesc;
        public RoundedImageView orderIcon;
        public TextView petName;
        public TextView petType;
        public TextView petPrice;
        public TextView fosterTime;
        public TextView fosterDayCount;
        public TextView priceAll;

        public FrameLayout bottomBtnContainer;
        public Button contactUserButton;
        public Button contactBuyersButton;
        public Button deleteOrderButton;
        public Button contactCustomServiceButton;
        public ImageView successIcon;
        public LinearLayout userDoLayout;
        public LinearLayout priceLayout;
        public LinearLayout rootLayout;
        public Button refuseButton;
    }

    /**
     * True redraws a changed row in place; false makes status changes remove or add list entries
     * instead.
     */
    boolean refreshVisibleItems = true;

    public FosterOrderListAdapter(Context context) {
        this(context, true);
    }

    /**
     * @param refreshVisibleItems 是否刷新可见的项
     */
    public FosterOrderListAdapter(Context context, boolean refreshVisibleItems) {
        super(context);
        this.refreshVisibleItems = refreshVisibleItems;
    }

    /**
     * Looks up each child once per inflated row; getView stores the holder as the row's tag for
     * reuse.
     */
    private ViewHolder createViewHolder(View v) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.userName = ViewUtil.find(v, R.id.tv_user_name);
        viewHolder.orderTypeDesc = ViewUtil.find(v, R.id.tv_order_type_des);
        viewHolder.orderIcon = ViewUtil.find(v, R.id.iv_order_ic);
        viewHolder.petName = ViewUtil.find(v, R.id.tv_pet_name);
        viewHolder.petType = ViewUtil.find(v, R.id.tv_pet_type);
        viewHolder.petPrice = ViewUtil.find(v, R.id.tv_pet_price);
        viewHolder.fosterDayCount = ViewUtil.find(v, R.id.tv_foster_day_count);
        viewHolder.fosterTime = ViewUtil.find(v, R.id.tv_foster_time);
        viewHolder.priceAll = ViewUtil.find(v, R.id.tv_price_all);
        viewHolder.refuseButton = ViewUtil.find(v, R.id.btn_refuse_order);
        viewHolder.contactUserButton = ViewUtil.find(v, R.id.btn_contact_user);
        viewHolder.contactBuyersButton = ViewUtil.find(v, R.id.btn_contact_buyers);
        viewHolder.deleteOrderButton = ViewUtil.find(v, R.id.btn_delete_order);
        viewHolder.contactCustomServiceButton = ViewUtil.find(v, R.id.btn_contact_custom_service);
        viewHolder.bottomBtnContainer = ViewUtil.find(v, R.id.fl_bottom_btn);
        viewHolder.successIcon = ViewUtil.find(v, R.id.iv_foster_successs);
        viewHolder.userDoLayout = ViewUtil.find(v, R.id.ll_user_do);
        viewHolder.priceLayout = ViewUtil.find(v, R.id.ll_price);
        viewHolder.rootLayout = ViewUtil.find(v, R.id.ll_root);
        return viewHolder;
    }

    /**
     * Statuses 0 to 3 show contact-buyers and 9 shows only customer service, while 4 and any other
     * status hide the action area. Every branch leaves the success icon hidden, and the price
     * block shows except for 3 and 4. Visibility is set on every bind because rows are recycled.
     */
    private void bindItem(ViewHolder item, int position) {
        switch (getItem(position).status) {
            case 0:
                showPendingButtons(item);
                showPriceOnly(item);
                break;
            case 1:
                showPendingButtons(item);
                showPriceOnly(item);
                break;
            case 2:
                showPendingButtons(item);
                showPriceOnly(item);
                break;
            case 3:
                showPendingButtons(item);
                hideSuccessAndPrice(item);
                break;
            case 4:
                hideSuccessAndPrice(item);
                hideUserDo(item);
                break;
            case 9:
                showServiceButtons(item);
                showPriceOnly(item);
                break;
            default:
                showPriceOnly(item);
                hideUserDo(item);
                break;
        }
        UserordersResp orderResp = getItem(position);
        item.userName.setText(orderResp.user_name);
        item.orderTypeDesc.setText(orderResp.status_msg);
        GMImageLoaderIUtil.loadImage(orderResp.pet_img, item.orderIcon, R.drawable.ic_dog_log_rect);
        item.petName.setText(orderResp.pet_name);
        item.petType.setText(orderResp.pet_breed);
        // Unit price for the pet; the total below uses formatMoneyCountAll on price instead.
        String priceStr = MoneyFormat.formatMoneyCount(orderResp.unit_price);
        item.petPrice.setText(priceStr);
        String dayCountFormat = ResourceUtil.getString(R.string.pet_foster_days);
        // The resource string supplies the placeholder that the day count fills.
        String dayInfo = String.format(dayCountFormat, orderResp.days);
        item.fosterDayCount.setText(dayInfo);
        String start_time = TextFormatUtil.formatDateTime(orderResp.start_time);
        String end_time = TextFormatUtil.formatDateTime(orderResp.end_time);
        String timeFormat = ResourceUtil.getString(R.string.pet_foster_time);
        // Start and end are formatted separately, then placed into the two slots of the time-range
        // resource string.
        String timeRang = String.format(timeFormat, start_time, end_time);
        item.fosterTime.setText(timeRang);
        String priceAll = MoneyFormat.formatMoneyCountAll(orderResp.price);
        item.priceAll.setText(priceAll);

        bindClickListeners(item, position);
    }

    /**
     * New listeners on each bind so a recycled row acts on the order now at this position, not the
     * one it showed before.
     */
    private void bindClickListeners(ViewHolder viewHolder, int position) {
        UserordersResp order = getItem(position);
        viewHolder.refuseButton.setOnClickListener(new ItemRefuseOrderClickListener(this,order));
        viewHolder.contactBuyersButton.setOnClickListener(new ItemContactBuyersClickListener(this,order));
        viewHolder.contactCustomServiceButton.setOnClickListener(new ItemCustomServiceClickListener(this, order));
        viewHolder.userName.setOnClickListener(new ItemUserInfoClickListener(this,order));
        viewHolder.rootLayout.setOnClickListener(new ItemOrderInfoClickListener(this, order));
    }

    /**
     * Finds the order by id, updates its status and status text in place, and stops at the first
     * match.
     */
    public void onOrderStatusChanged(OrderHolder data, ListView listView) {
        int modifyId = data.order.order_id;
        int newStatus = data.order.status;
        // Both stay -1 when no held order has the id, which leads to the add branch.
        int index = -1;
        int oldStatus = -1;

        for (int i = 0; i < items.size(); ++i) {
            UserordersResp order = items.get(i);
            if (order.order_id == modifyId) {
                index = i;
                oldStatus = order.status;
                order.status = newStatus;
                order.status_msg = OrderStatusUtil.getStatusText(newStatus);
                break;
            }
        }

        if (index >= 0) {
            if (refreshVisibleItems) {
                int first = listView.getFirstVisiblePosition();
                int last = listView.getLastVisiblePosition();

                int headSize = listView.getHeaderViewsCount();
                // Adapter index i sits at list position i plus the header count, and child 0 is
                // the first visible position. Example: with 1 header, first 3 and last 8, offset
                // is 2, so indexes 2 to 7 are on screen and index 4 maps to child 2.
                if (first >= headSize - 1 && index >= first - headSize && index <= last - headSize) {
                    int offset = first - headSize;
                    View view = listView.getChildAt(index - offset);
                    // Rebinds the existing row view through its cached holder; for a non-null view
                    // getView returns that same view, so the result can be ignored.
                    getView(index, view, listView);
                }
            } else {
                // Uses the status before the update: an order that was 0, 2 or 3 leaves this list.
                if ((oldStatus == 0
                        || oldStatus == 3 || oldStatus == 2)) {
                    removeAt(index);
                }
            }
        } else {
            // An order not in the list is added only when its new status is 0, 2 or 3.
            if (newStatus == 0
                    || newStatus == 3 || newStatus == 2) {
                add(data.order);
            }
        }
    }


    /**
     * Shows the action area with contact-buyers as its only visible button; refuse, contact-user,
     * delete and customer service are hidden.
     */
    public void showPendingButtons(ViewHolder viewHolder) {
        viewHolder.userDoLayout.setVisibility(View.VISIBLE);
        viewHolder.bottomBtnContainer.setVisibility(View.VISIBLE);
        viewHolder.refuseButton.setVisibility(View.GONE);
        viewHolder.contactUserButton.setVisibility(View.GONE);
        viewHolder.contactBuyersButton.setVisibility(View.VISIBLE);
        viewHolder.deleteOrderButton.setVisibility(View.GONE);
        viewHolder.contactCustomServiceButton.setVisibility(View.GONE);
    }

    /**
     * Same area as showPendingButtons, but customer service is the only visible button.
     */
    public void showServiceButtons(ViewHolder viewHolder) {
        viewHolder.userDoLayout.setVisibility(View.VISIBLE);
        viewHolder.bottomBtnContainer.setVisibility(View.VISIBLE);
        viewHolder.refuseButton.setVisibility(View.GONE);
        viewHolder.contactUserButton.setVisibility(View.GONE);
        viewHolder.contactBuyersButton.setVisibility(View.GONE);
        viewHolder.deleteOrderButton.setVisibility(View.GONE);
        viewHolder.contactCustomServiceButton.setVisibility(View.VISIBLE);
    }

    /**
     * Used for statuses 3 and 4.
     */
    public void hideSuccessAndPrice(ViewHolder viewHolder) {
        viewHolder.successIcon.setVisibility(View.GONE);
        viewHolder.priceLayout.setVisibility(View.GONE);
    }

    public void showPriceOnly(ViewHolder viewHolder) {
        viewHolder.successIcon.setVisibility(View.GONE);
        viewHolder.priceLayout.setVisibility(View.VISIBLE);
    }

    public void hideUserDo(ViewHolder viewHolder) {
        viewHolder.userDoLayout.setVisibility(View.GONE);
    }

    /**
     * Reuses convertView and its tagged holder when given one, so views are looked up once per
     * inflated row while binding runs every time.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.foster_order_list_item, null);
            item = createViewHolder(convertView);
            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }

        bindItem(item, position);
        return convertView;
    }
}
