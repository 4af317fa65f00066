/*
 * Converts a dp value to whole pixels using the display density, truncating any fraction, e.g. 6
 * dp at density 1.5 gives 9 px.
 */
package com.cj.bm.libraryloveclass.banner;

import android.content.Context;
import android.util.TypedValue;

public class Utils {

    public static int dp2px(int dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
