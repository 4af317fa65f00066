/*
 * Glide bitmap transformation that paints the whole picture into a same-sized bitmap, only inside
 * a rounded rectangle, so the corners are cut away.
 */
package com.cj.chenj.recyclerview_lib.glide.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of a picture; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;
    /**
     * The radius as given, kept for the cache id; radius holds it in pixels.
     */
    private final int radiusDp;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        this.radiusDp = radius;
        // Converted with the system display density, not the context's: at density 3, a 4 dp
        // radius is 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Appending the dp radius to the class name gives each radius its own cache key in Glide.
        return getClass().getName() + radiusDp;
    }
}
