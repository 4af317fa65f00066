package com.cj.bm.libraryloveclass.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Last known position of the device. Callers hold the location permission.
 */
public class LocationUtil {

    /**
     * The last GPS fix, else the last network fix; null when the device has none.
     */
    @SuppressLint("MissingPermission")
    public static Location getLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
