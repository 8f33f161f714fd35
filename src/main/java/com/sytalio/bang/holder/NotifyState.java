/*
 * Groups a NotifyResp with a hasNotify flag; with no constructor, they start as null and false.
 */
package com.sytalio.bang.holder;

import com.sytalio.bang.entity.push.NotifyResp;

public class NotifyState {
    public boolean hasNotify;
    public NotifyResp notify;

}
