// Stand-in for the Baidu map SDK's com.baidu.mapapi.utils.CoordinateConverter (vendor SDK, served
// by no registry).
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts a point from the system named by from() into BD-09. COMMON points (GCJ-02) go through
 * the public GCJ-02 to BD-09 formula; BD09LL points are already BD-09 and come back unchanged. A
 * converter given no point returns null.
 */
public class CoordinateConverter {

    public enum CoordType {
        COMMON,
        BD09LL
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordType from = CoordType.COMMON;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        if (coord == null) {
            return null;
        }
        if (from == CoordType.BD09LL) {
            return new LatLng(coord.latitude, coord.longitude);
        }
        double x = coord.longitude;
        double y = coord.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
