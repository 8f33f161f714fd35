package com.sytalio.bang.holder;

/**
 * The location of the master shown on the detail screen.
 */
public class MasterLocationEvent {
    public String province;
    public String city;
    public String area;

    public MasterLocationEvent(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }
}
