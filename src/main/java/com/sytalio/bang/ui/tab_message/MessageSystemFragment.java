/*
 * Paged list of system messages built on BasePullToRefreshListFragment. createAdapter supplies the
 * adapter and keeps the list view, and loadPage sends one MessageSystemReq per page to
 * MessageSystemListHandler. Row taps go to MessageSystemItemClickListener. When
 * needRefreshOnDestroy is true, destroying the fragment posts an Extra event, which makes
 * MessageFragment request its system header again.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;
import android.widget.ListView;

import com.gm.ui.adapter.BaseListAdapter;
import com.sytalio.bang.entity.message.MessageItemModel;
import com.sytalio.bang.entity.message.MessageSystemReq;
import com.sytalio.bang.holder.Extra;
import com.sytalio.bang.ui.tab_message.adapter.MessageSystemAdapter;
import com.sytalio.bang.views.BasePullToRefreshListFragment;
import de.greenrobot.event.EventBus;

public class MessageSystemFragment extends BasePullToRefreshListFragment<MessageItemModel> {

    MessageSystemAdapter adapter;
    ListView listView;

    int page;

    /**
     * Read only in onDestroy; while false, no Extra event is posted.
     */
    boolean needRefreshOnDestroy = false;

    public static MessageSystemFragment newInstance() {
        return new MessageSystemFragment();
    }


    @Override
    protected void setupViews(View mContentView) {
        super.setupViews(mContentView);
        // bindItemClick uses listView, which is assigned only in createAdapter.
        bindItemClick();
    }

    @Override
    public BaseListAdapter createAdapter() {
        listView = getListView();
        listView.setDividerHeight(1);
        adapter = new MessageSystemAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        MessageSystemReq req = new MessageSystemReq();
        // Only the page is set, unlike the header request in MessageFragment, which also sets
        // count to 1.
        req.page = page;
        req.httpData(mContext, new MessageSystemListHandler(this));
    }

    @Override
    public void onDestroy() {
        // The Extra event is posted after the parent's teardown.
        super.onDestroy();

        if (needRefreshOnDestroy) {
            EventBus.getDefault().post(new Extra());
        }
    }

    public void bindItemClick() {
        // item单击
        listView.setOnItemClickListener(new MessageSystemItemClickListener(this));
    }

}
