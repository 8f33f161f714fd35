/*
 * Serializable address and position record: city, area, street, house number, postcode, latitude
 * and longitude. The coordinates are strings like every other field, so callers must parse them
 * before doing any arithmetic. All fields start as empty strings.
 */
package com.sytalio.bang.entity.home;

import java.io.Serializable;

public class MapModel implements Serializable {

    /** 城市名称 */
    public String city = "";
    /** 城市区域 */
    public String area = "";
    /** 街道名称 */
    public String street = "";
    /** 门牌号 */
    public String address = "";
    /** 邮编代码 */
    public String postcode = "";
    /** 纬度 */
    public String lat = "";
    /** 经度 */
    public String lon = "";

    @Override
    public String toString() {
        return "MapModel{" +
                "city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                ", address='" + address + '\'' +
                ", postcode='" + postcode + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }
}
