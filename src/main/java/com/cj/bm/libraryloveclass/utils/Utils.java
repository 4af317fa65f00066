package com.cj.bm.libraryloveclass.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Reply parsing, password field, screen and distance helpers.
 */
public class Utils {

    /**
     * The code and message of a reply {code, message, result}; the caller sets the result.
     */
    public static ResponseResult paseResponse(JSONObject json) {
        return new ResponseResult(json.optInt("code"), json.optString("message"));
    }

    /**
     * As paseResponse(JSONObject), reading the body (which can be read once only).
     */
    public static ResponseResult paseResponse(ResponseBody body) throws IOException, JSONException {
        return paseResponse(new JSONObject(body.string()));
    }

    /**
     * Shows a hidden password or hides a shown one, keeping the cursor at the end. True when the
     * password is now shown.
     */
    public static boolean passwordAutoShow(EditText editText) {
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        if (show) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
        return show;
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The distance in km from 1000 m on, else in m; getUnitKMorM gives the unit. */
    public static float getDistanceKMorK(Context context, int meters) {
        if (meters >= 1000) {
            return meters / 1000f;
        }
        return meters;
    }

    /** "km" from 1000 m on, else "m". */
    public static String getUnitKMorM(Context context, int meters) {
        if (meters >= 1000) {
            return "km";
        }
        return "m";
    }

    /** True when the app packageName is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
