/*
 * Pages through comments for either a service provider or an order in a pull-to-refresh list
 * styled for a translucent dark background. newInstance stores a page type and an id.
 * getBundleData sends the id to the request's master_id when the type is 1, and to order_id
 * otherwise. Each onLoadPage call reuses that same request object, changing only count and page
 * before sending it with CommentListHandler.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.comment.CommentlistReq;
import com.sytalio.bang.entity.comment.CommentlistResp;
import com.sytalio.bang.ui.tab_homepage.adapter.CommentListAdapter;
import com.sytalio.bang.views.BasePullToRefreshListFragment;

public class CommentsListFragment extends BasePullToRefreshListFragment<CommentlistResp> {
    /**
     * One request object is shared by every page load, so the id set in getBundleData stays in
     * place while page changes on each call.
     */
    CommentlistReq request = new CommentlistReq();

    public int pageType;

    /**
     * -1 marks an id that was not supplied. Only one of these two is set for a given page type.
     */
    public int orderId = -1;
    public int masterId = -1;

    public static CommentsListFragment newInstance(int pageType, int id) {
        CommentsListFragment fragment = new CommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pageType);
        bundle.putInt("ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public BaseListAdapter<CommentlistResp> createAdapter() {
        getListView().setBackgroundColor(ResourceUtil.getColor(R.color.black_trans));
        refreshLayout.setBackgroundColor(ResourceUtil.getColor(R.color.black_trans));
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getListView().setDividerHeight(0);
        getListView().setVerticalScrollBarEnabled(false);
        setupTransparentColors();
        return new CommentListAdapter(getActivity());
    }


    @Override
    protected void onLoadPage(int page) {
        super.onLoadPage(page);
        // Each request asks for a fixed page size of 20 comments.
        request.count = 20;
        request.page = page;
        request.httpData(mContext, new CommentListHandler(this));
    }

    public void setupTransparentColors() {
        loadingView.getFl_container().setBackgroundColor(getResources().getColor(R.color.black_trans));
        emptyView.getException_prompt_layout().setBackgroundColor(getResources().getColor(R.color.black_trans));
        emptyView.exception_prompt_text.setTextColor(getResources().getColor(R.color.white));
        emptyView.exception_no_data_prompt.setTextColor(getResources().getColor(R.color.white));
    }


    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);

        pageType = bundle.getInt("type");
        int id = bundle.getInt("ID");
        // Example: newInstance(1, 42) sets masterId and request.master_id to 42 and leaves orderId
        // at -1. newInstance(2, 42) fills orderId and order_id instead.
        if (pageType == 1) {
            masterId = id;
            request.master_id = masterId;
        } else {
            orderId = id;
            request.order_id = orderId;
        }
    }

    @Override
    protected void setupViews(View v) {
        super.setupViews(v);

    }
}
