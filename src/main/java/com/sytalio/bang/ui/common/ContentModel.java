/*
 * Serializable pair of display text and a drawable resource id. Its toString prints both fields.
 */
package com.sytalio.bang.ui.common;

import java.io.Serializable;

public class ContentModel implements Serializable {

    public String content;
    public int drawResId;

    public ContentModel(String content, int drawResId) {
        this.content = content;
        this.drawResId = drawResId;
    }

    @Override
    public String toString() {
        return "ContentModel{" +
                "content='" + content + '\'' +
                ", drawResId=" + drawResId +
                '}';
    }
}
