// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.InfoWindow (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * A view shown over the map: its bottom centre sits on the point, moved down by yOffset pixels
 * (a negative offset lifts it).
 */
public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
