/*
 * Message tab: a pull-to-refresh list with a fixed system-message header row above the chat rows,
 * filled page by page from the server. The paging state in request and isLoadingMore is read and
 * changed directly by the listener and handler classes of this package. The list reloads on resume
 * and on Spare events, and the header is re-requested on Extra events. A NotifyState push is
 * applied to the adapter, and the list is requested again when updateFromNotify returns false.
 */
package com.sytalio.bang.ui.tab_message;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.data.GlobalConstants;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.message.MessageCenterReq;
import com.sytalio.bang.entity.message.MessageCenterResp;
import com.sytalio.bang.entity.message.MessageSystemReq;
import com.sytalio.bang.entity.notify_chat.MyChatDeleteReq;
import com.sytalio.bang.entity.push.NotifyResp;
import com.sytalio.bang.holder.Extra;
import com.sytalio.bang.holder.Flag;
import com.sytalio.bang.holder.NotifyState;
import com.sytalio.bang.holder.Spare;
import com.sytalio.bang.ui.tab_message.adapter.MessageCenterAdapter;
import com.sytalio.bang.ui.tab_message.views.MessageListItemView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 消息Fragment
 */
public class MessageFragment extends GMBaseFragment {
    // views bound by MessageFragment_
    PullToRefreshListView refreshListView;

    AbTitleBar titleBar;

    MessageListItemView systemHeaderView;
    MessageCenterResp systemHeaderResp;
    MessageCenterAdapter chatAdapter;

    ListView listView;

    TextView noNetText;

    /**
     * Shared with ChatListHandler and ChatListRefreshListener. Pull-up advances its page,
     * reloadList resets it, and its count decides when paging stops.
     */
    MessageCenterReq request = new MessageCenterReq();

    /**
     * Set on item click. selectedResp is cleared on resume, and handleNotify uses it to tell
     * whether a push concerns the chat last opened.
     */
    int selectedPosition;
    MessageCenterResp selectedResp;

    /**
     * Reused for every delete; only plid changes per call.
     */
    MyChatDeleteReq deleteRequest = new MyChatDeleteReq();

    /**
     * True while a pull-up page is being requested, which makes ChatListHandler append instead of
     * replace.
     */
    boolean isLoadingMore = false;

    /**
     * Returns the subclass, because only it finds the views.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment_();
    }

    /**
     * The subclass calls this once the views are found. initList must run before bindListeners,
     * because the listeners go on listView, which initList assigns.
     */
    void initViews() {
        titleBar.setTitleText(R.string.tab_message);
        initList();
        bindListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, including while it is paused.
        EventBus.getDefault().register(this);
    }

    /**
     * Unlike the two handlers below, this one is delivered on the thread that posted the event.
     */
    public void onEvent(Extra event) {
        requestSystemMessage();
    }

    public void onEventMainThread(Spare spare) {
        reloadList();
    }

    public void onEventMainThread(NotifyState state) {
        if (state.hasNotify) {
            handleNotify(state.notify);
            LogUtil.debug("新的私信");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the selection makes a push that arrives after returning from a chat count like
        // any other chat's push.
        selectedResp = null;
        reloadList();
    }

    private void deleteChat(MessageCenterResp resp) {
        deleteRequest.plid = resp.getPlid();
        GMNetRequest.getInstance().post(mContext, deleteRequest, new MessageCenterHandler(this, resp));
    }

    // gives the other classes of this package access to the private deleteChat
    static void accessDeleteChat(MessageFragment fragment, MessageCenterResp resp) {
        fragment.deleteChat(resp);
    }

    private void handleNotify(NotifyResp resp) {
        if (resp != null) {
            boolean isMatch;

            // The second argument is false only when the push's mark equals the plid of the chat
            // last opened.
            if (null != selectedResp && selectedResp.getPlid() != null && selectedResp.getPlid().equals(resp.mark)) {
                isMatch = !chatAdapter.updateFromNotify(resp, false);
            } else {
                isMatch = !chatAdapter.updateFromNotify(resp, true);
            }

            // This re-sends the shared request as it stands; the page is not reset first.
            if (isMatch) {
                requestChatList();
            }

        }
    }

    private void initList() {
        listView = refreshListView.getRefreshableView();


        // The header is added before setAdapter, which older Android versions require for
        // addHeaderView to take effect.
        initSystemHeader();
        requestSystemMessage();

        chatAdapter = new MessageCenterAdapter(mContext);
        listView.setAdapter(chatAdapter);
    }

    private void bindListeners() {

        listView.setOnItemClickListener(new MessageItemClickListener(this));

        listView.setOnItemLongClickListener(new MessageItemLongClickListener(this));

        refreshListView.setOnRefreshListener(new ChatListRefreshListener(this));
    }

    /**
     * Clearing isLoadingMore and the page makes the next reply replace the list rather than extend
     * it.
     */
    final void reloadList() {
        isLoadingMore = false;
        request.resetPage();
        requestChatList();
        requestSystemMessage();

    }

    /**
     * Posts nothing when the adapter is missing or empty. Otherwise the Flag carries true when
     * some item reports isNews.
     */
    final void postNewsStatus() {


        // An adapter that is null or empty posts no Flag at all.
        if (chatAdapter != null) {
            ArrayList<MessageCenterResp> resps = chatAdapter.getItems();

            if (ListUtil.isNotEmpty(resps)) {
                boolean isHave = false;
                for (MessageCenterResp resp : resps) {
                    if (resp.isNews()) {
                        isHave = true;
                        break;
                    }
                }

                EventBus.getDefault().post(new Flag(isHave));
            }
        }
    }

    /**
     * Builds the placeholder service row that ChatListHandler uses when the reply holds none. Its
     * time is the current seconds as a string; for example, 12345678 ms becomes "12345".
     */
    final MessageCenterResp createCustomerServiceResp() {
        MessageCenterResp result = new MessageCenterResp();
        result.userid = String.valueOf(GlobalConstants.SERVICE_UID);
        result.type = 6;
        result.avatar = "http://cdn.example/diary/head/day_160126/20160126_282dfc0.png";
        result.nickname = "客服消息";
        result.lastmessage = "有问题记得咨询我哦";
        result.setNews(true);
        result.lastdateline = System.currentTimeMillis() / 1000 + "";

        return result;
    }

    /**
     * Asks for only the newest system message (page 1, count 1); the reply goes to
     * MessageSystemHandler with this fragment.
     */
    private void requestSystemMessage() {
        MessageSystemReq req = new MessageSystemReq();
        req.page = 1;
        req.count = 1;
        req.httpData(mContext, new MessageSystemHandler(this));
    }

    /**
     * The header row is built from a local MessageCenterResp bound at position 0. Clicks on it go
     * to its own SystemMessageClickListener rather than to the list's item listener.
     */
    private void initSystemHeader() {
        systemHeaderView = MessageListItemView.build(mContext);
        systemHeaderResp = new MessageCenterResp();

        systemHeaderResp.avatar = "assets://system_msg_icon_big.png";
        systemHeaderResp.nickname = "系统消息";
        systemHeaderResp.lastmessage = "";
        systemHeaderResp.lastdateline = System.currentTimeMillis() / 1000 + "";

        systemHeaderView.bind(0, systemHeaderResp);


        systemHeaderView.setOnClickListener(new SystemMessageClickListener(this));

        listView.addHeaderView(systemHeaderView);
    }

    /**
     * Posts the shared request as is, so the page sent is whatever pull-up or reloadList left in
     * it.
     */
    public void requestChatList() {
        GMNetRequest.getInstance().post(mContext, request, new ChatListHandler(this));
    }


}
