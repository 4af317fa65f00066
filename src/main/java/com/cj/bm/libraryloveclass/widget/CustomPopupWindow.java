/*
 * Shows a list of picture urls full screen on a black ViewPager inside a PopupWindow, which the
 * constructor opens over the activity's decor view. Each page is an ImageView created when the
 * pager asks for it, loaded through ImageUtil, and removed when the pager drops it. Tapping any
 * page dismisses the popup. The single-url constructor wraps the url in a one-element list.
 */
package com.cj.bm.libraryloveclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen viewer of one or more pictures, opened over the activity as soon as it is made.
 * Swiping goes from picture to picture; a tap or Back closes it.
 */
public class CustomPopupWindow extends PopupWindow {

    private final ViewPager mViewPager;

    public CustomPopupWindow(Context context, String imageUrl) {
        this(context, Collections.singletonList(imageUrl));
    }

    /**
     * context must be an Activity, since the popup is anchored to its window's decor view. An
     * empty list shows a blank black screen.
     */
    public CustomPopupWindow(Context context, final List<String> imageUrls) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewPager = new ViewPager(context);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by their own view, since instantiateItem returns the ImageView
                // it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageUtil.setImage(imageView, imageUrls.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(mViewPager);
        // Being focusable lets the popup receive the Back key, which dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /** Shows the picture at index. */
    public void setCurrentItem(int index) {
        // Passing false makes the pager jump straight to the page without animating through the
        // ones between.
        mViewPager.setCurrentItem(index, false);
    }
}
