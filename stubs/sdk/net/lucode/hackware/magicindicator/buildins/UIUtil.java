// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.UIUtil (a library
// served by no registry used here).
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
