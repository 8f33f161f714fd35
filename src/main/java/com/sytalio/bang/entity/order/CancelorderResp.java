/*
 * Carries the cancel reply, whose one field is user_id; toString wraps that int in quotes.
 */
package com.sytalio.bang.entity.order;

import java.io.Serializable;

public class CancelorderResp implements Serializable {

//    user_id  用户id -- int

    public int user_id;


    @Override
    public String toString() {
        return "CancelorderResp{" +
                "user_id='" + user_id + '\'' +
                '}';
    }
}
