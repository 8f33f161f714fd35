package com.sytalio.bang.entity.setting;

import java.io.Serializable;

public class LastVersionResp implements Serializable {
    public String version;          //最新版本号
    public String downloadaddress;  //下载地址
    public String message;          //更新提示

    @Override
    public String toString() {
        return "LastVersionResp{" +
                "version='" + version + '\'' +
                ", downloadaddress='" + downloadaddress + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * True only when newVer is higher at the first part that differs. A full-width "。" counts as a
     * dot. Only the shorter count of parts is compared: "1.2.9" against "1.3" gives true, "1.2"
     * against "1.2.1" gives false. A non-numeric part throws NumberFormatException.
     */
    public boolean compareVersion(String currentVer, String newVer) {
        boolean result = false;
        currentVer = currentVer.replace("。", ".");
        newVer = newVer.replace("。", ".");
        String[] cur = currentVer.split("\\.");
        String[] news = newVer.split("\\.");
        int count = Math.min(cur.length, news.length);
        for (int i = 0; i < count; i++) {
            if (Integer.valueOf(news[i]) > Integer.valueOf(cur[i])) {
                result = true;
                break;
            } else if (Integer.valueOf(news[i]) < Integer.valueOf(cur[i])) {
                break;
            }
        }
        return result;
    }
}
