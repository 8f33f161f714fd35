/*
 * Carries the withdrawal reply as three strings, username, number and total, each starting empty,
 * with toString for logging.
 */
package com.sytalio.bang.entity.payaccount;

import java.io.Serializable;

public class IncomeResp implements Serializable {

    public String username = "";
    public String number = "";
    public String total = "";


    @Override
    public String toString() {
        return "IncomeResp{" +
                "username='" + username + '\'' +
                "number='" + number + '\'' +
                "total='" + total + '\'' +
                '}';
    }
}
