// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * A map view without tiles: it fills itself with a plain land colour and draws, in Web Mercator
 * around the camera target, the markers, the my-location dot and the info window view (a real
 * child, so its rows can be tapped).
 */
public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Nothing runs in the background, so resuming and pausing change nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.position != null) {
            float[] point = toScreen(window.position);
            int width = window.view.getMeasuredWidth();
            int height = window.view.getMeasuredHeight();
            int x = Math.round(point[0]) - width / 2;
            int y = Math.round(point[1]) + window.yOffset - height;
            window.view.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        for (OverlayOptions overlay : map.overlays) {
            if (overlay instanceof MarkerOptions) {
                MarkerOptions marker = (MarkerOptions) overlay;
                if (marker.position == null || marker.icon == null) {
                    continue;
                }
                Bitmap bitmap = marker.icon.getBitmap(getResources());
                float[] point = toScreen(marker.position);
                canvas.drawBitmap(bitmap, point[0] - bitmap.getWidth() / 2f, point[1] - bitmap.getHeight(), paint);
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            float[] point = toScreen(new LatLng(data.latitude, data.longitude));
            float radius = 8 * getResources().getDisplayMetrics().density;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point[0], point[1], radius * 1.3f, paint);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(point[0], point[1], radius, paint);
        }
    }

    /**
     * Pixel position of a point: the camera target is the centre of the view, and the world is
     * 256 * 2^zoom pixels wide.
     */
    private float[] toScreen(LatLng latLng) {
        MapStatus status = map.mapStatus;
        double worldSize = 256 * Math.pow(2, status.zoom);
        double x = (mercatorX(latLng.longitude) - mercatorX(status.target.longitude)) * worldSize;
        double y = (mercatorY(latLng.latitude) - mercatorY(status.target.latitude)) * worldSize;
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
