/*
 * Turns pull gestures on the chat list into fragment requests. Pull-down restarts from the first
 * page, and pull-up fetches the next page so that ChatListHandler appends it.
 */
package com.sytalio.bang.ui.tab_message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ChatListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MessageFragment fragment;

    ChatListRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }


    // pulled down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        fragment.reloadList();
    }

    // pulled up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // This must be set before the request goes out, because ChatListHandler reads it to choose
        // between appending and replacing.
        fragment.isLoadingMore = true;
        fragment.request.plusPage();
        fragment.requestChatList();
    }
}
