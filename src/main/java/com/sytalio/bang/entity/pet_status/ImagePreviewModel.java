/*
 * Serializable bundle of settings for an image preview: the URL list, the starting page, a
 * description, the loader type and two flags for deleting and downloading.
 */
package com.sytalio.bang.entity.pet_status;

import com.gm.lib.utils.ImageLoaderType;

import java.io.Serializable;
import java.util.ArrayList;

public class ImagePreviewModel implements Serializable {
    public ArrayList<String> mImageUrls = new ArrayList<String>();
    public int pagerPosition;// 进入时默认的浏览位置;
    public String mImageDescribe = "";
    public ImageLoaderType type;
    public boolean canDelete;
    /**
     * Set explicitly to false, the same value canDelete has by default; it is the one field
     * toString leaves out.
     */
    public boolean canDownload = false;

    @Override
    public String toString() {
        return "ImagePreviewModel{" +
                "mImageUrls=" + mImageUrls +
                ", pagerPosition=" + pagerPosition +
                ", mImageDescribe='" + mImageDescribe + '\'' +
                ", type=" + type +
                ", canDelete=" + canDelete +
                '}';
    }
}
