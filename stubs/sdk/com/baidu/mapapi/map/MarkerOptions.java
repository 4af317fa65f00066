// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * An icon pinned to a point: the icon's bottom centre sits on the point.
 */
public class MarkerOptions extends OverlayOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
