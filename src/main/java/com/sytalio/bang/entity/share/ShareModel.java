/*
 * Serializable holder for the title, content and url of a share; toString prints all three in
 * quotes.
 */
package com.sytalio.bang.entity.share;

import java.io.Serializable;

public class ShareModel implements Serializable {
    public String title;
    public String content;
    public String url;

    @Override
    public String toString() {
        return "ShareModel{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                '}';
    }


}
