/*
 * Static helpers that start a Glide load of a url into an ImageView, using the view's context. The
 * variants differ only in their request options: a placeholder that also serves as the error
 * picture, a centre crop followed by rounded corners of ROUND_RADIUS dp, or a circle cut by the
 * private CircleTransform with an option to skip the memory cache.
 */
package com.cj.chenj.recyclerview_lib.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cj.chenj.recyclerview_lib.glide.glide.GlideRoundTransform;

/**
 * Glide loads into ImageViews: plain, with a placeholder, with rounded corners, or cut to a circle.
 * The placeholder is also shown when the url is empty or fails to load.
 */
public class ImageUtil {

    /** Corner radius in dp of setRoundImage. */
    private static final int ROUND_RADIUS = 4;

    public static void setImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void setImage(ImageView imageView, String url, int placeholderResId) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView);
    }

    public static void setRoundImage(ImageView imageView, String url, int placeholderResId) {
        Context context = imageView.getContext();
        // The crop runs first, so the corners are rounded on the picture already cropped to the
        // target size rather than on the full source.
        Glide.with(context).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, ROUND_RADIUS))
                .into(imageView);
    }

    /**
     * skipMemoryCache true always reloads the picture instead of taking it from the memory cache.
     */
    public static void setCircleImage(ImageView imageView, String url, int placeholderResId, boolean skipMemoryCache) {
        Context context = imageView.getContext();
        Glide.with(context).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .skipMemoryCache(skipMemoryCache)
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    /** Cuts the centre square of the picture to a circle. */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The circle's diameter is the shorter side, taken from the middle: a 300x200 picture
            // gives size 200, x 50 and y 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a bitmap from Glide's pool when one of that size is free. A null from the
            // pool means a new one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader reads the cropped square from its own origin, so the circle drawn at (r,
            // r) with radius r fits result exactly and pixels outside it are not drawn.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in the cache key, so it must stay the same for every instance and
            // differ from other transformations.
            return "com.cj.chenj.recyclerview_lib.glide.ImageUtil.CircleTransform";
        }
    }
}
