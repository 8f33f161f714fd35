/*
 * Holds the reply to the account-opening request, which is the numeric id from the server, and
 * prints it through toString.
 */
package com.sytalio.bang.entity.payaccount;

import java.io.Serializable;

public class CreateaccountResp implements Serializable {
    public int id;

    @Override
    public String toString() {
        return "CreateaccountResp{" +
                "id='" + id + '\'' +
                '}';
    }
}
