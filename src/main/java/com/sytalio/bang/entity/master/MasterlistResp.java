/*
 * Empty serializable type whose toString prints only the class name and braces.
 */
package com.sytalio.bang.entity.master;

import java.io.Serializable;

public class MasterlistResp implements Serializable {

    @Override
    public String toString() {
        return "MasterlistResp{" +
                '}';
    }
}
