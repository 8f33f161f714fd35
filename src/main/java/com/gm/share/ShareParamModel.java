/*
 * Serializable set of share fields read by ShareDialog and the platform listeners. getTitle and
 * getSummary turn null into "", and getImageUrl turns an empty value into "", each writing the
 * replacement back to the field. Target URL, image path and Weibo summary are returned exactly as
 * stored, so they may be null.
 */
package com.gm.share;

import com.gm.lib.util.StringUtil;

import java.io.Serializable;

public class ShareParamModel implements Serializable {

	private static final long serialVersionUID = 1L;
    private String title = "";
    /**
     * 摘要
     */
    private String summary = "";
    private String targetUrl;
    private String imageUrl;
    private String imagePath;

    /**
     * 微博分享的正文
     */
    private String weiboSummary;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        // Rewrites the field on read, so once StringUtil.isEmpty reports the URL empty, it stays
        // "" after the first get.
        if(StringUtil.isEmpty(imageUrl))
            imageUrl = "";
        return imageUrl;
    }

    public String getSummary() {
        if(summary==null)
            summary = "";
    	return summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        if(title==null)
            title="";
        return title;
    }

    public String getWeiboSummary() {
		// Has no default, so the Weibo text object gets null unless a Weibo summary was set.
		return weiboSummary;
	}

	public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setWeiboSummary(String weiboSummary) {
		this.weiboSummary = weiboSummary;
	}
}
