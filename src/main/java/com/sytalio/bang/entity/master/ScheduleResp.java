/*
 * Serializable holder for a single unavailable day, kept as a string that starts empty.
 */
package com.sytalio.bang.entity.master;

import java.io.Serializable;

public class ScheduleResp implements Serializable {

    /** 达人不接单的日期 */
    public String disable_day = "";

    @Override
    public String toString() {
        return "ScheduleResp{" +
                "disable_day='" + disable_day + '\'' +
                '}';
    }
}
