/*
 * Reply to MyChatSendReq, which exposes only the message pmid through a getter.
 */
package com.sytalio.bang.entity.notify_chat;

import java.io.Serializable;

/**
 * 发送消息数据
 */
public class MyChatSendResp implements Serializable {
    public static final long serialVersionUID = 1L;

    private String pmid; //pmid：message id

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getPmid() {
        return pmid;
    }
}
