/*
 * Serializable type with no fields; toString prints only the class name and empty braces.
 */
package com.sytalio.bang.entity.user;

import java.io.Serializable;

/**
 * 用户详情
 */
public class UserinfoResp implements Serializable{

    @Override
    public String toString() {
        return "UserinfoResp{" +
                "" +
                '}';
    }
}
