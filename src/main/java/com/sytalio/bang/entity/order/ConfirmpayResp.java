/*
 * Empty reply type for payment confirmation; toString prints only the class name.
 */
package com.sytalio.bang.entity.order;

import java.io.Serializable;

public class ConfirmpayResp implements Serializable {
    @Override
    public String toString() {
        return "ConfirmpayResp{" +
                '}';
    }
}
