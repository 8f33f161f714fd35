/*
 * Empty Serializable holder; the delete request parses its replies as ResultModel instead.
 */
package com.sytalio.bang.entity.pet_status;

import java.io.Serializable;

public class DeletepetResp implements Serializable {
    @Override
    public String toString() {
        return "DeletepetResp{" +
                '}';
    }
}
