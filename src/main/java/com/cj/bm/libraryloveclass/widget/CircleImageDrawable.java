/*
 * Turns a bitmap into a drawable that paints its centre square as a circle, scaled to whatever
 * bounds it is given. The constructor sets up the shader and paint once. Each draw only recomputes
 * the shader's matrix from the current bounds, so the same instance follows size changes.
 */
package com.cj.bm.libraryloveclass.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap cut to a circle; the diameter is the bitmap's shorter side.
 */
public class CircleImageDrawable extends Drawable {

    private final Paint mPaint;
    private final BitmapShader mShader;
    private final int mWidth;
    private final int mBitmapWidth;
    private final int mBitmapHeight;

    public CircleImageDrawable(Bitmap bitmap) {
        mBitmapWidth = bitmap.getWidth();
        mBitmapHeight = bitmap.getHeight();
        // Side of the centre square, and the intrinsic size reported for both width and height.
        mWidth = Math.min(mBitmapWidth, mBitmapHeight);
        // CLAMP repeats the edge pixels, but the circle drawn never reaches past the scaled centre
        // square, so those pixels stay unseen.
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setShader(mShader);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float diameter = Math.min(bounds.width(), bounds.height());
        // Centre square of the bitmap, scaled onto the bounds.
        float scale = diameter / mWidth;
        Matrix matrix = new Matrix();
        // Shifts the centre square to the origin, then scales it and moves it to the bounds'
        // corner. For a 200x100 bitmap drawn in 50x50 bounds, the shift is (-50, 0) and the scale
        // is 0.5.
        matrix.setTranslate(-(mBitmapWidth - mWidth) / 2f, -(mBitmapHeight - mWidth) / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(bounds.left, bounds.top);
        mShader.setLocalMatrix(matrix);
        float r = diameter / 2f;
        canvas.drawCircle(bounds.left + r, bounds.top + r, r, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
