/*
 * Kinds of media a post can carry: a photo or a video.
 */
package com.gm.photo.choose.bean;

/**
 * 发布的媒体类型：图片或视频
 */
public enum PublishType {
    PHOTO, VIDEO
}
