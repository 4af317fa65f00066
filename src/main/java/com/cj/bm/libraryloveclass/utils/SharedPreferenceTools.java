/*
 * Reads and writes single values in one private preferences file, opening it through the context
 * on each call. Every caller shares that file, so its keys share one namespace.
 */
package com.cj.bm.libraryloveclass.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file (keys such as tokenId, phone, areaID, areaName).
 */
public class SharedPreferenceTools {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        // defValue comes back when the key is absent. A key stored with saveInt makes getString
        // throw ClassCastException.
        return getSharedPreferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk in the background and returns at once. A later read in the same
        // process already sees the new value.
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
