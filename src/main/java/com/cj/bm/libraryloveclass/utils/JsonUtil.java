package com.cj.bm.libraryloveclass.utils;

import org.json.JSONObject;

/**
 * JSON reading that gives null instead of "" or "null".
 */
public class JsonUtil {

    /**
     * The string under key; null when object is null, the key is missing or its value is JSON null.
     */
    public static String optString(JSONObject object, String key) {
        if (object == null || object.isNull(key)) {
            return null;
        }
        return object.optString(key);
    }
}
