/*
 * Serializable element of the array that UploadReq expects, holding an image id and an image
 * string; both start as empty strings rather than null.
 */
package com.sytalio.bang.entity.upload;

import java.io.Serializable;

public class UploadResp implements Serializable {
    public String img_id = ""; // 图片ID
    public String image = ""; // 图片

    @Override
    public String toString() {
        return "UploadResp{" +
                "img_id='" + img_id + '\'' +
                "image='" + image + '\'' +
                '}';
    }

}
