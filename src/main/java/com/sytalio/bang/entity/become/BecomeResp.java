/*
 * Reply to the become request, carrying the master_id the server returns.
 */
package com.sytalio.bang.entity.become;

import java.io.Serializable;

/**
*成为养宠家庭的返回模型
*/
public class BecomeResp implements Serializable{
    public int master_id;

    @Override
    public String toString() {
        return "BecomeResp{master_id='" + master_id + "'}";
    }

}
