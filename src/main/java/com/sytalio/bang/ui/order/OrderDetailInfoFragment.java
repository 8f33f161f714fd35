/*
 * Shows the detail of one order in a pull-to-refresh scroll fragment. It is created either with a
 * full OrderDetailResp, which is rendered directly, or with an order id and role, which makes
 * onContentReady send an OrderDetailReq answered through OrderDetailHandler. onContentCreated
 * builds the fixed sections once. onContentLoaded fills them from orderDetail, adds remark and
 * reason sections when their text exists, scrolls to the top and posts OrderDetailLoadedEvent.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.lib.util.StringUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.OrderDetailReq;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.holder.OrderDetailLoadedEvent;
import com.sytalio.bang.ui.order.adapter.OrderReasonView;
import com.sytalio.bang.ui.order.adapter.OrderTimeLayout;
import com.sytalio.bang.ui.order.adapter.PetListView;
import com.sytalio.bang.views.BasePullToRefreshScrollFragment;
import com.sytalio.bang.views.contact.FosterContactView;
import com.sytalio.bang.views.contact.FosterPriceView;
import com.sytalio.bang.views.contact.UserContactView;

import de.greenrobot.event.EventBus;

public class OrderDetailInfoFragment extends BasePullToRefreshScrollFragment {

    public int orderId;
    public OrderDetailResp orderDetail;
    public boolean isUser;

    public LinearLayout headerContainer;
    public LinearLayout contentContainer2;

    public FosterContactView orderHeaderView;
    public OrderTimeLayout serviceView;
    public PetListView petsView;
    public OrderReasonView remarkView;
    public OrderReasonView cancelReasonView;
    public UserContactView priceView;
    public FosterPriceView paymentView;

    public OrderDetailReq detailRequest;

    /**
     * True means onContentReady must fetch the detail from the server. False means a detail object
     * was passed in and can be shown as is. After that first direct render, onContentReady sets
     * the flag to true, so a later call fetches by the order id copied from the detail.
     */
    public boolean dataLoaded = false;
    public boolean pendingLoad = true;

    /**
     * Used when the caller already holds the detail. It travels as a Serializable argument under
     * "orderDetailResp".
     */
    public static OrderDetailInfoFragment newInstance(OrderDetailResp orderDetailResp) {
        OrderDetailInfoFragment fragment = new OrderDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDetailResp", orderDetailResp);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OrderDetailInfoFragment newInstance(boolean isUser, int orderId) {
        OrderDetailInfoFragment fragment = new OrderDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUser", isUser);
        bundle.putInt("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        isUser = bundle.getBoolean("isUser");
        orderId = bundle.getInt("orderId");
        orderDetail = (OrderDetailResp) bundle.getSerializable("orderDetailResp");

        // A passed detail skips the network request and forces isUser to true, whatever the bundle
        // held.
        if (orderDetail != null) {
            dataLoaded = false;
            isUser = true;
            pendingLoad = false;
        } else {
            dataLoaded = true;
            pendingLoad = true;
        }
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.order_detail_info_fragment;
    }

    @Override
    public void onContentCreated(View contentView) {
        bindViews(contentView);
    }

    @Override
    public void onContentReady() {
        // Example: newInstance(false, 42) sends order_id 42 with client 1, while newInstance(true,
        // 42) sends client 0.
        if (dataLoaded) {
            detailRequest = new OrderDetailReq();
            detailRequest.order_id = orderId;
            if (isUser) {
                detailRequest.client = 0;

            } else {
                detailRequest.client = 1;

            }
            detailRequest.httpData(getActivity(), new OrderDetailHandler(this));
        } else {
            dataLoaded = true;
            orderId = orderDetail.order_id;
            addContent();

        }
    }

    /**
     * Creates the five fixed section views and adds them in display order: the contact header goes
     * into the header container, then time, pets, contact and price go into the content container.
     * It reads isUser for the pet list, so the bundle must be read first.
     */
    public void bindViews(View view) {
        headerContainer = (LinearLayout) findView(view, R.id.ll_header_container);
        contentContainer2 = (LinearLayout) findView(view, R.id.ll_content_container);
        orderHeaderView = FosterContactView.create(mContext);
        orderHeaderView.setOrderType(true);
        serviceView = OrderTimeLayout.create(mContext);
        petsView = PetListView.create(mContext);
        petsView.setType(isUser);
        priceView = UserContactView.create(mContext);
        priceView .setOrderType(true);
        paymentView = FosterPriceView.create(mContext);

        headerContainer.addView(orderHeaderView);
        contentContainer2.addView(serviceView);
        contentContainer2.addView(petsView);
        contentContainer2.addView(priceView);
        contentContainer2.addView(paymentView);


    }

    /**
     * Requires orderDetail to be non-null. The optional sections are reused across loads, so a
     * repeat call updates them instead of adding duplicates.
     */
    @Override
    public void onContentLoaded() {

        String reasonTitle = "";
        // Only statuses 6 to 10 get a title. Any other status leaves it empty, which hides the
        // reason section even when cancel_reason has text.
        switch (orderDetail.status) {
            case 6:
                reasonTitle = getString(R.string.refuse_reason);
                break;
            case 7:
                reasonTitle = getString(R.string.user_cancle_reason);
                break;
            case 8:
                reasonTitle = getString(R.string.user_cancle_reason);
                break;
            case 9:
                reasonTitle = getString(R.string.stop_reason);
                break;
            case 10:
                reasonTitle = getString(R.string.stop_reason);
                break;
        }

        String memo = orderDetail.memo;
        String leaveWord = getString(R.string.leave_word);
        // The remark view is created on the first non-empty memo and appended after the fixed
        // sections. An empty memo leaves any existing remark view unchanged.
        if (!StringUtil.isEmpty(memo)) {
            if (remarkView == null) {
                remarkView = OrderReasonView.create(mContext);
                remarkView.setReason(leaveWord, memo);
                contentContainer2.addView(remarkView);
            } else {
                remarkView.setReason(leaveWord, memo);
            }
        }

        String cancel_reason = orderDetail.cancel_reason;


        // Needs both the reason text and a status title. For example, status 9 with a non-empty
        // cancel_reason shows it under the stop-reason title.
        if (!StringUtil.isEmpty(cancel_reason) && !StringUtil.isEmpty(reasonTitle)) {
            if (cancelReasonView == null) {
                cancelReasonView = OrderReasonView.create(mContext);
                cancelReasonView.setReason(reasonTitle, cancel_reason);
                contentContainer2.addView(cancelReasonView);
            } else {
                cancelReasonView.setReason(reasonTitle, cancel_reason);
            }
        }


        orderHeaderView.setOrderData(orderDetail);
        serviceView.setOrderData(orderDetail);
        petsView.setData(orderDetail.pets);
        priceView.setOrderData(orderDetail);
        paymentView.setOrderData(orderDetail);
        // Returns to the top so a reloaded order does not keep the old scroll position.
        scrollView.smoothScrollTo(0, 0);
        EventBus.getDefault().post(new OrderDetailLoadedEvent());
    }


}
