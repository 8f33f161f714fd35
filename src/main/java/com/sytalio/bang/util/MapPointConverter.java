/*
 * Converts an AMap services LatLonPoint into a map LatLng with the same latitude and longitude.
 */
package com.sytalio.bang.util;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class MapPointConverter {
    public static LatLng toLatLng(LatLonPoint lp) {
        return new LatLng(lp.getLatitude(), lp.getLongitude());
    }
}
