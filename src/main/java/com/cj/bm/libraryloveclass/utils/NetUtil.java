/*
 * Maps the device's active network to one of the three int codes below, which callers compare
 * against these constants: nothing connected, Wi-Fi, or any other connected type.
 */
package com.cj.bm.libraryloveclass.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Kind of network the device is on.
 */
public class NetUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * 1 Wi-Fi, 0 another network (mobile), -1 none.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // An active network that exists but is not yet connected also counts as none.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return NETWORK_NONE;
        }
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Every connected type other than Wi-Fi lands here, so "mobile" really means "connected,
        // but not Wi-Fi".
        return NETWORK_MOBILE;
    }
}
