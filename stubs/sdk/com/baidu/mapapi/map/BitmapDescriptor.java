// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (vendor SDK, served by no
// registry).
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A marker image, given as a drawable resource. The map turns it into a bitmap the first time it
 * draws it.
 */
public class BitmapDescriptor {

    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    Bitmap getBitmap(Resources resources) {
        if (bitmap == null) {
            Drawable drawable = resources.getDrawable(resId);
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
