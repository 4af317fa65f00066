// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

/**
 * A camera move: the status the map takes.
 */
public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
