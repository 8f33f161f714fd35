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
     * dot. A missing part counts as 0: "1.2.9" against "1.3" gives true, "1.2" against "1.2.1"
     * gives true. A non-numeric part throws NumberFormatException.
     */
    public boolean compareVersion(String currentVer, String newVer) {
        boolean result = false;
        currentVer = currentVer.replace("。", ".");
        newVer = newVer.replace("。", ".");
        String[] cur = currentVer.split("\\.");
        String[] news = newVer.split("\\.");
        int count = Math.max(cur.length, news.length);
        for (int i = 0; i < count; i++) {
            int newPart = i < news.length ? Integer.valueOf(news[i]) : 0;
            int curPart = i < cur.length ? Integer.valueOf(cur[i]) : 0;
            if (newPart > curPart) {
                result = true;
                break;
            } else if (newPart < curPart) {
                break;
            }
        }
        return result;
    }
}
