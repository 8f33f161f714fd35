/*
 * Wraps a PostServiceReq in a public mutable field that the constructor assigns.
 */
package com.sytalio.bang.holder;

import com.sytalio.bang.entity.become.PostServiceReq;

public class PostServiceHolder {
    public PostServiceReq req;

    public PostServiceHolder(PostServiceReq req) {
        this.req = req;
    }
    
}
