/*
 * Maps the integer type code of a notification to one of four constants, and back through
 * getValue.
 */
package com.sytalio.bang.entity.push;

/**
 *  type字段表示类型
 */
public enum NotifyType {

    IM(0),            //0  IM消息
    H5_URL(1),        //1  h5消息
    HOME(2),          //2  首页
    MASTER_DETAIL(3); //3  详情页面

    private final int value;

    private NotifyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Switches on the raw code rather than reading each constant's stored value, and any code
     * other than 0 to 3 returns null: findByValue(1) gives H5_URL, findByValue(7) gives null.
     */
    public static NotifyType findByValue(int value) {
        NotifyType eType = null;
        switch (value) {
            case 0:
                eType = IM;
                break;
            case 1:
                eType = H5_URL;
                break;
            case 2:
                eType = HOME;
                break;
            case 3:
                eType = MASTER_DETAIL;
                break;
        }
        return eType;
    }
}
