/*
 * Lists orders of one type for either the user side or the foster side in a paged pull-to-refresh
 * list. The role and order type come from the bundle. setupViews prepares a single UserordersReq,
 * which onLoadPage refills with page, size and type before each send, and OrderListHandler handles
 * the replies. createAdapter picks the adapter by role, and OrderHolder events on EventBus go to
 * that adapter so rows follow status changes.
 */
package com.sytalio.bang.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersReq;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.OrderHolder;
import com.sytalio.bang.ui.order.foster.adapter.FosterOrderListAdapter;
import com.sytalio.bang.ui.order.user.adapter.UserOrderListAdapter;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.views.BasePullToRefreshListFragment;

import de.greenrobot.event.EventBus;

public class OrderListFragment extends BasePullToRefreshListFragment<UserordersResp> {

    public ListView listView2;
    public int orderType;

    public boolean isUserRole;

    public UserOrderListAdapter userAdapter;
    public FosterOrderListAdapter fosterAdapter;

    public UserordersReq request;


    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        isUserRole = bundle.getBoolean("role_type");
        orderType = bundle.getInt("order_type");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the adapter for the current role is non-null, so this check must match createAdapter.
     * For types other than 0, a first-page list left empty after the change shows the no-more-data
     * state.
     */
    public void onEvent(OrderHolder event) {

       if(isUserRole){
           userAdapter.onOrderStatusChanged(event, listView2);
       }else{
           fosterAdapter.onOrderStatusChanged(event, listView2);
       }
        if (orderType != 0) {
            if (currentPage.get() == 1) {
                if (adapter != null && adapter.getCount() == 0) {
                    emptyShown = true;
                    showEmptyState(R.drawable.network_error, ResourceUtil.getString(R.string.error_no_more_data));
                }
            }

        }

    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        listView2 = getListView();
         // Built once and reused for every page. The foster side also sends the master id, so the
         // stored uid must be a decimal integer string or parseInt throws NumberFormatException.
         request = new UserordersReq();
        if (isUserRole) {
            request.client = 0;
        } else {
            request.client= 1;
            request.master_id=Integer.parseInt(MasterPreference.getInstance().getUid()) ;
        }

    }

    @Override
    public BaseListAdapter<UserordersResp> createAdapter() {
        if (isUserRole) {
            // Type 0 uses the adapter's default constructor, and every other type passes false.
            if (orderType == 0) {
                userAdapter = new UserOrderListAdapter(mContext);
            } else {
                userAdapter = new UserOrderListAdapter(mContext, false);
            }
            return userAdapter;
        } else {
            if (orderType == 0) {
                fosterAdapter = new FosterOrderListAdapter(mContext);
            } else {
                fosterAdapter = new FosterOrderListAdapter(mContext, false);
            }
            return fosterAdapter;
        }
    }

    @Override
    protected void onLoadPage(int page) {
        super.onLoadPage(page);

        request.page = page;
        // Pages hold 20 orders. For example, loading page 3 of type 2 sends page 3, count 20, type
        // 2.
        request.count = 20;
        request.type = orderType;
        request.httpData(mContext, new OrderListHandler(this));
    }

    public static OrderListFragment newInstance(boolean isUserRole, int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("role_type", isUserRole);
        bundle.putInt("order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called when a load returns nothing. It steps the page counter back by one, never below 1,
     * and shows the empty view only when page 1 has no rows at all. Otherwise it shows a toast.
     */
    @Override
    public void showNoMoreDataEmpty(int drawableId, int stringId) {
        LogUtil.debug("loadNoNet currentPage " + currentPage.get());
        if (currentPage.get() == 1) {
            if (adapter != null && adapter.getCount() == 0) {
                emptyShown = true;
                refreshComplete();
                setStartMode();
                currentPage.set(Math.max(1, currentPage.decrementAndGet()));  // 回退页码，最小为1
                emptyView.show(drawableId, ResourceUtil.getString(stringId));
            } else {
                GMToastUtil.showToast(R.string.error_no_more_data);
                currentPage.set(Math.max(1, currentPage.decrementAndGet()));
            }
        } else {
            GMToastUtil.showToast(R.string.error_no_more_data);
            currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        }
        refreshComplete();
    }

}
