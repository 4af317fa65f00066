/*
 * Writes debug logs under one fixed tag; in release builds d does nothing.
 */
package com.cj.jcore.utils;

import android.util.Log;

import com.cj.jcore.BuildConfig;

/**
 * 日志, 只在debug时输出
 */
public final class L {
    private static final String TAG = "jcore";

    private L() {
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
