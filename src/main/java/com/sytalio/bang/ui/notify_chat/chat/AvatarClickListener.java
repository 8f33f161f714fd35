/*
 * Opens MyInfoActivity for a chat message's user when its avatar is tapped, passing the adapter's
 * context2 and the message's user id converted to an int by NumberUtil.str2Int.
 */
package com.sytalio.bang.ui.notify_chat.chat;

import android.view.View;

import com.gm.lib.util.NumberUtil;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;

class AvatarClickListener implements View.OnClickListener {
    /**
     * 点击头像，进入用户详细页
     */
    final ChatAdapter adapter;
    final  MyChattingResp resp ;

    AvatarClickListener(ChatAdapter chatAdapter, MyChattingResp msg) {
        adapter=chatAdapter;
        resp=msg;
    }

    @Override
    public void onClick(View v) {
        MyInfoActivity.start(adapter.context2, NumberUtil.str2Int(resp.getUserid()));
    }
}
