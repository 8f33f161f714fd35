/*
 * Holds the host prefix that the notify_chat requests here put before their endpoint paths.
 */
package com.sytalio.bang.entity.notify_chat;

public class MessageAPI {
    public static final String MESSAGE_HOST = "http://messages.example/v2";
}
