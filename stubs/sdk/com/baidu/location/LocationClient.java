// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (vendor SDK, served by no
// registry).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A location device whose position is a setting: the system properties libraryloveclass.latitude,
 * libraryloveclass.longitude and libraryloveclass.city (default 39.915, 116.404, 北京市), read
 * afresh for every fix. After start() the first fix comes at once and, with a scan span of 1000 ms
 * or more, another every span. Fixes reach the registered listeners on the main thread.
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(fix);
    }

    /**
     * Ends the fixes until the next start().
     */
    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    /**
     * Asks for a fix now; a periodic client counts its next span from this one. Returns 0 when a
     * fix is on its way and 1 when the client is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(fix);
        handler.post(fix);
        return 0;
    }

    private BDLocation currentLocation() {
        double latitude = Double.parseDouble(System.getProperty("libraryloveclass.latitude", "39.915"));
        double longitude = Double.parseDouble(System.getProperty("libraryloveclass.longitude", "116.404"));
        String city = System.getProperty("libraryloveclass.city", "北京市");
        if (option.isNeedAddress) {
            return new BDLocation(latitude, longitude, 30.0f, "中国", city);
        }
        return new BDLocation(latitude, longitude, 30.0f, null, null);
    }
}
