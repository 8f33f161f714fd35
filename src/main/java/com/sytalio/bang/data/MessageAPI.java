/*
 * Keeps one static, app-wide list of message center entries that any code can read or replace.
 * Reads never return null, because a null list is replaced with a new empty one.
 */
package com.sytalio.bang.data;

import com.sytalio.bang.entity.message.MessageCenterResp;

import java.util.ArrayList;

public class MessageAPI {
    public static ArrayList<MessageCenterResp> sChatList = new ArrayList<>();
    public static ArrayList<MessageCenterResp> getChatList() {
        if (null == sChatList) {
            sChatList = new ArrayList<>();
        }
        return sChatList;
    }
    public static void setChatList(ArrayList<MessageCenterResp> chatList) {
        // Stores the caller's list itself, so later changes the caller makes show through
        // getChatList.
        MessageAPI.sChatList = chatList;
    }
}
