/*
 * Serializable home reply entry: a type number plus four sub-objects, three HomeCommonItemModel
 * blocks and one MasterItemModel. All four are built at construction, so each starts as an empty
 * object rather than null.
 */
package com.sytalio.bang.entity.home;

import com.sytalio.bang.entity.master.MasterItemModel;

import java.io.Serializable;

public class HomeResp implements Serializable {

    /**
     * The four type values run from 0 to 3; nothing in this class reads type to choose among the
     * sub-object fields.
     */
    public static final int TYPE_LOCATION = 0;  //位置服务
    public static final int TYPE_BECOME = 1;    //成为达人
    public static final int TYPE_ACTIVITY = 2;  //最新活动
    public static final int TYPE_RECOMMED = 3;  //编辑推荐

    /** 类型编号 */
    public int type;
    /** 该大类位置服务 */
    public HomeCommonItemModel location = new HomeCommonItemModel();
    /** 该大类成为达人 */
    public HomeCommonItemModel master = new HomeCommonItemModel();
    /** 该大类最新活动 */
    public HomeCommonItemModel activity = new HomeCommonItemModel();
    /** 该大类编辑推荐 */
    public MasterItemModel recommed = new MasterItemModel();

    @Override
    public String toString() {
        return "HomeResp{" +
                "type='" + type + '\'' +
                "location='" + location + '\'' +
                "master='" + master + '\'' +
                "activity='" + activity + '\'' +
                "recommed='" + recommed + '\'' +
                '}';
    }
}
