package com.cj.bm.libraryloveclass.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cj.chenj.recyclerview_lib.glide.glide.GlideRoundTransform;

/**
 * Loads a picture with rounded corners.
 */
public class GlideRoundUtil {

    /**
     * radius is the corner radius in dp.
     */
    public static void setRoundImage(ImageView imageView, String url, int radius) {
        Context context = imageView.getContext();
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, radius))
                .into(imageView);
    }
}
