// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (vendor SDK, served by no registry).
package com.baidu.mapapi;

import android.content.Context;

/**
 * The map stand-in draws itself and needs no key and no native libraries, so there is nothing to
 * start.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
