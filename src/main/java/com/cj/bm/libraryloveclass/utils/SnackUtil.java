/*
 * Shows a short Snackbar with string resource resId, found from view's parents.
 */
package com.cj.bm.libraryloveclass.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Short Snackbar messages.
 */
public class SnackUtil {

    public static void show(View view, int resId) {
        Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show();
    }
}
