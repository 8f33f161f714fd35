/*
 * Handles the reply to MessageFragment.requestChatList and writes straight into the fragment's
 * shared fields. On success it keeps only type 6 items and takes out the one whose userid matches
 * the service uid. It then either appends the rest (paging) or replaces the list with the service
 * entry on top. onFinish stops the refresh animation and has the fragment post its news Flag. A
 * network failure shows the no-network text only when the device has no connection.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.NetworkUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.data.GlobalConstants;
import com.sytalio.bang.data.MessageAPI;
import com.sytalio.bang.entity.message.MessageCenterResp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

class ChatListHandler extends GMApiHandler<MessageCenterResp[]> {
    final MessageFragment fragment;

    ChatListHandler(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshListView.onRefreshComplete();
        fragment.postNewsStatus();
    }


    public void handleResponse(MessageCenterResp[] response) {
        fragment.refreshListView.setLastUpdatedLabel(GMDateUtil.getLastUpdateTime());

        ArrayList<MessageCenterResp> items = (ArrayList<MessageCenterResp>) ListUtil.toList(response);

        // This is the local placeholder. It is replaced when the reply holds an entry with the
        // service uid, and if there are several, the last one wins.
        MessageCenterResp customerService = fragment.createCustomerServiceResp();
        ArrayList<MessageCenterResp> realResponse = new ArrayList<>();

        // keep private chats only; the customer service chat is kept apart and put first
        for (MessageCenterResp resp : items) {
            if (6 == resp.type) {

                // An avatar equal to this address is blanked before the item is kept.
                if ("http://static.example/imgs/cover-s.jpg".equals(resp.avatar)) {
                    resp.avatar = "";
                }

                if (!String.valueOf(GlobalConstants.SERVICE_UID).equals(resp.userid)) {
                    realResponse.add(resp);
                } else {
                    customerService = resp;
                }
            }
        }

        // Only a first-page load adds the service entry, so it appears once, at the top.
        if (fragment.isLoadingMore) {
            fragment.chatAdapter.addAll(realResponse);
        } else {
            fragment.chatAdapter.setItems(realResponse);
            // On the first page, customer service is added on top, so it comes before every chat.
            fragment.chatAdapter.addFirst(customerService);
        }

        // Publishes the whole adapter list, meaning the first page plus any appended pages.
        MessageAPI.setChatList(fragment.chatAdapter.getItems());

        // The raw reply size is used here, not the filtered one. For example, with count 20 and 12
        // items returned, the last page has been reached, so pull-up loading is switched off.
        if (items.size() < fragment.request.count) {
            fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

        fragment.noNetText.setVisibility(View.GONE);
    }


    @Override
    public void onGMFail(ResultModel resultModel) {

    }

    @Override
    public void onGMSuccess(MessageCenterResp[] response) {
        handleResponse(response);
    }

    @Override
    public void onNetFail(ResultModel netResult) {
        if (!NetworkUtil.checkNetwork(fragment.mContext)) {
            fragment.noNetText.setVisibility(View.VISIBLE);
        }
    }
}
