/*
 * Empty serializable type; toString prints only the class name and braces.
 */
package com.sytalio.bang.entity.comment;

import java.io.Serializable;

public class CommentResp implements Serializable {

    @Override
    public String toString() {
        return "CommentResp{" +
                '}';
    }
}
