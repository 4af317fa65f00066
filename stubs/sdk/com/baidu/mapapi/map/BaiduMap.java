// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller of one MapView. It keeps what the code puts on the map (markers, the one info
 * window, the my-location point, the camera) and has the view redraw.
 */
public class BaiduMap {

    private final MapView mapView;
    final List<OverlayOptions> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MapStatus mapStatus = new MapStatus.Builder().build();

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        mapView.invalidate();
    }

    /**
     * Shows the window's view on the map in place of the one shown before.
     */
    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
        }
        infoWindow = window;
        mapView.addView(window.view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Moves the camera at once; the stand-in does not animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        mapView.requestLayout();
        mapView.invalidate();
    }

    void clear() {
        overlays.clear();
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
            infoWindow = null;
        }
        myLocationData = null;
    }
}
