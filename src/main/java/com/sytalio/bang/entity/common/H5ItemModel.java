/*
 * Serializable title and url pair; both fields start as null rather than as empty strings.
 */
package com.sytalio.bang.entity.common;

import java.io.Serializable;

public class H5ItemModel implements Serializable {

    public String title;
    public String url;

    @Override
    public String toString() {
        return "H5ItemModel{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
