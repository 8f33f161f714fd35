/*
 * Holds the province, city and district names that the area sheet's confirm button builds and
 * passes, as one shared object, to both of its listener types.
 */
package com.sytalio.bang.views.area.model;

/**
 * A province, city and district picked in the area sheet.
 */
public class AreaPickResult {
    private final String province;
    private final String city;
    private final String area;

    public AreaPickResult(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
