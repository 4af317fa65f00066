// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

/**
 * Something drawn on the map. The stand-in has one kind, the marker.
 */
public abstract class OverlayOptions {
}
