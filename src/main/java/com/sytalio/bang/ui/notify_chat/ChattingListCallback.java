/*
 * Applies a chat-list reply to ChattingActivity and keeps its polling loop going. A success sorts
 * the items by their own ordering and either appends or inserts them at the top depending on
 * isLoadingMore, then resets pollInterval to 5 seconds. onFinish ends the pull-to-refresh
 * indicator and queues the next poll.
 */
package com.sytalio.bang.ui.notify_chat;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;

import java.util.ArrayList;
import java.util.Collections;

class ChattingListCallback extends GMApiHandler<MyChattingResp[]> {
    final ChattingActivity activity;

    ChattingListCallback(ChattingActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleResult(MyChattingResp[] result) {
        activity.refreshLayout
            .setLastUpdatedLabel(GMDateUtil.getLastUpdateTime());
        ArrayList<MyChattingResp> list = (ArrayList<MyChattingResp>) ListUtil.toList(result);
        // With neither pmid set, the reply is taken as the whole conversation, so old rows are
        // dropped; SendMessageCallback clears both to force this.
        if (StringUtil.isEmpty(activity.chattingReq.firstpmid)
            && StringUtil.isEmpty(activity.chattingReq.lastpmid)) {
            activity.adapter.clear();
        }
        Collections.sort(list);
        if (activity.isLoadingMore) {
            activity.adapter.addAll(list);
            activity.listView.setSelection(activity.adapter.getCount() - 1);
        } else {
            activity.adapter.addItems(0, list);
            // Selecting the last inserted item keeps the view at the boundary: 20 older items put
            // index 19, just above the previously first row, in view.
            activity.listView.setSelection(list.size() - 1);
        }
        activity.pollInterval = 5 * 1000;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.refreshLayout.onRefreshComplete();
        activity.schedulePoll();
    }

    @Override
    public void onGMSuccess(MyChattingResp[] result) {
        handleResult(result);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
        // Failures slow polling: two failures in a row after a success make the interval 15
        // seconds.
        activity.pollInterval += 5 * 1000;
    }

    @Override
    public void onGMFail(ResultModel result) {
        activity.pollInterval += 5 * 1000;
    }
}
