/*
 * Chat screen for one conversation, identified by plid, with one user. Every list reply goes
 * through ChattingListCallback, whether the request came from the first load, a pull gesture, a
 * matching NotifyState event or the poll timer. Each reply's onFinish queues the next poll, so
 * polling runs as a loop of request then delay. Sending shows the message in the list at once and
 * posts it, and SendMessageCallback pauses polling until the send finishes. The listener and
 * callback classes read and write this activity's package-private fields directly.
 */
package com.sytalio.bang.ui.notify_chat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.UserUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.data.MessageAPI;
import com.sytalio.bang.entity.message.MessageCenterResp;
import com.sytalio.bang.entity.notify_chat.MyChatSendReq;
import com.sytalio.bang.entity.notify_chat.MyChattingReq;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;
import com.sytalio.bang.holder.NotifyState;
import com.sytalio.bang.ui.notify_chat.chat.ChatAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

public class ChattingActivity extends GMBaseActivity {

    private AbTitleBar titleBar;
    EditText           messageEdit;
    Button             sendButton;
    PullToRefreshListView refreshLayout;
    ListView           listView;
    ChatAdapter        adapter;
    /**
     * chattingReq is reused for every list request, so a firstPmid or lastPmid set by one load
     * stays set for later loads until SendMessageCallback clears both.
     */
    MyChattingReq      chattingReq = new MyChattingReq();
    MyChatSendReq      sendReq     = new MyChatSendReq();
    /**
     * Extra keys written by startWithUsername and read back in getBundleData.
     */
    final static String KEY_USER_ID = "KEY_USER_ID";
    final static String KEY_PLID    = "KEY_PLID";
    final static String KEY_USERNAME = "KEY_USERNAME";
    private String      userId;
    private String      plid;
    private String      username;
    /**
     * Milliseconds between polls; ChattingListCallback resets it to 5000 on success and adds 5000
     * on each failure.
     */
    int     pollInterval  = 5 * 1000;// 5 seconds;

    Handler pollHandler = new ChattingPollHandler(this);

    /**
     * Tells ChattingListCallback where to put a reply: true appends after the last row, false
     * inserts before the first.
     */
    boolean isLoadingMore = false;

    /**
     * Also queues a poll at the new interval, so callers need no separate schedulePoll.
     */
    final void setPollInterval(int interval) {
        pollInterval = interval;
        schedulePoll();
    }

    public static void start(Context ctx, String userId, String plid) {
        startWithUsername(ctx, userId,plid, "");
    }

    public static void startWithUsername(Context ctx, String userId, String plid, String username) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, userId);
        bundle.putString(KEY_PLID, plid);
        bundle.putString(KEY_USERNAME, username);
        ActivityLauncher.startWithExtras(ctx, ChattingActivity.class, bundle);
    }

    private void setupTitleBar() {
        if (username == null || username.length() == 0) {
            username = "聊天";
        }
        titleBar.setTitleText(username);
        titleBar.setLeftIcon(R.drawable.title_bar_return).setOnClickListener(new BackClickListener(this));
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }


    final void loadPrevious() {
        isLoadingMore = false;
        // On the first load the adapter is empty, so no firstPmid is set and the reply fills the
        // list.
        if (ListUtil.isNotEmpty(adapter.getItems())) {
            chattingReq.setFirstPmid(adapter.getItem(0).getPmid());
        }
        requestMessages();
    }

    final void loadNext() {
        isLoadingMore = true;
        try {
            chattingReq.setLastPmid(getUnsentPmid());
        } catch (Exception e) {}
        requestMessages();
    }

    final void requestMessages() {
        GMNetRequest.getInstance().post(this, chattingReq, new ChattingListCallback(this));
    }


    final void cancelPoll() {
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
    }

    final void schedulePoll() {
        if (pollHandler != null) {
            // Queues a poll without removing any pending one; the null check makes this do nothing
            // after onDestroy.
            pollHandler.sendEmptyMessageDelayed(0, pollInterval);
        }
    }

    final void sendMessage() {
        String messageEdited = messageEdit.getText().toString();
        if (!StringUtil.isEmpty(messageEdited)) {
            KeyboardUtil.hideSoftInput(this, messageEdit);

            // The row is shown before the server answers; SendMessageCallback later sets its pmid
            // and status 2, or status 3 on failure.
            MyChattingResp newlyAdded = new MyChattingResp(messageEdited, 1);
            newlyAdded.setAvatar(UserUtil.getAvatar());
            adapter.addLast(newlyAdded);
            messageEdit.setText("");
            listView.setSelection(adapter.getCount() - 1);

            // sendReq is shared, so its user_id comes from initAdapter and only the message
            // changes per send.
            sendReq.message = messageEdited;
            GMNetRequest.getInstance().post(this, sendReq, new SendMessageCallback(this, newlyAdded));
        }
    }


    /**
     * Scans from the newest item down to index 0 for an item with status 0. Returns its pmid, or
     * "" if none is found.
     */
    private String getUnsentPmid() {
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            if (adapter.getItem(i).getStatus() == 0) {
                return adapter.getItem(i).getPmid();
            }
        }
        return "";
    }

    public void initAdapter() {

        // Copies the ids from getBundleData into the reusable requests; this must run before
        // loadPrevious sends the first request.
        sendReq.user_id = this.userId;
        chattingReq.plid = this.plid;

        adapter = new ChatAdapter(this);
        listView.setAdapter(adapter);
    }

    protected void initViews() {
        titleBar = (AbTitleBar) v(R.id.titlebar_chatting_activity);

        messageEdit = (EditText) v(R.id.et_message);
        sendButton = (Button) v(R.id.btn_send);
        sendButton.setOnClickListener(new SendClickListener(this));

        refreshLayout = (PullToRefreshListView) findViewById(R.id.chatting_layout_listview);
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView = refreshLayout.getRefreshableView();
        listView.setDividerHeight(0);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
    }


    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        this.userId = bundle.getString(KEY_USER_ID);
        this.plid = bundle.getString(KEY_PLID);
        // With no usable plid (empty or "0"), the conversation id is looked up in the cached chat
        // list by user id; the first match wins, and with no match plid stays as passed.
        if ((StringUtil.isEmpty(this.plid) || "0".equals(this.plid)) && ListUtil
            .isNotEmpty(MessageAPI.getChatList())) {
            for (MessageCenterResp item : MessageAPI.getChatList()) {
                if (item.getUserid().equals(this.userId)) {
                    this.plid = item.getPlid();
                    break;
                }
            }
        }

        this.username = bundle.getString(KEY_USERNAME);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.chatting_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPoll();
        // Nulling the handler makes later cancelPoll and schedulePoll calls, such as from
        // callbacks finishing after the screen closes, do nothing.
        pollHandler = null;
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(NotifyState state) {
        if (state.hasNotify) {
            if (state.notify.mark.equals(plid)) {
                loadNext();
            }
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Views must be bound first because the title bar, refresh listener and adapter setup use
        // them, and initAdapter must precede loadPrevious, which reads the adapter.
        initViews();
        setupTitleBar();
        setupRefreshListener();
        initAdapter();
        loadPrevious();
    }

}
