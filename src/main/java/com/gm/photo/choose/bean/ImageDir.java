/*
 * Holds one media folder for the folder list: its path, the cover file path, an item count and a
 * display name derived from the path.
 */
package com.gm.photo.choose.bean;

/**
 * 包含图片的文件夹信息
 */
public class ImageDir {

    private String path;

    private String cover;
    private String name;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public String getPath() {
        return path;
    }

    /**
     * 只有通过设置路径才可以相当于设置文件夹名称
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
         // The name keeps the leading slash, so "/sdcard/DCIM/Camera" gives "/Camera", which
         // SelectedPhotoActivity strips before showing it; a path with no slash, such as the "all"
         // label, becomes the name unchanged.
         int lastIndexOf = this.path.lastIndexOf("/");
        if (lastIndexOf < 0) {
            name = this.path;
        } else {
            name = this.path.substring(lastIndexOf);
        }


    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {

        return name;
    }

    public int getCount() {
        return count;
    }

}
