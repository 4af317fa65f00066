/*
 * Supplies banner pages to a ViewPager from a list of image URLs, presenting them as an endless
 * carousel. Every page inflates the banner_item layout, optionally flattens its card corners, and
 * loads the URL for its position modulo the list size with Glide. An error image given to the
 * constructor becomes both the placeholder and the failure image. setFillet must be called before
 * pages are built, since only later instantiations read it.
 */
package com.cj.bm.libraryloveclass.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.utils.GlideRoundUtil;
import com.cj.chenj.recyclerview_lib.glide.glide.GlideRoundTransform;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<String> mDatas;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    //是否圆角
    private boolean mIsFillet = true;
    //图片加载错误默认图片
    private int errorImage;

    public BannerAdapter(List<String> list, Context context) {
        this.mDatas = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public BannerAdapter(List<String> list, Context context, int errorImage) {
        this.mDatas = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.errorImage = errorImage;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the pager scroll almost without end; positions wrap onto the real
        // list in instantiateItem, and an empty or null list yields no pages.
        return mDatas == null || mDatas.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    /**
     * 是否圆角
     */
    public void setFillet(boolean bo) {
        this.mIsFillet = bo;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; the view is attached by container.addView below.
        View view = mLayoutInflater.inflate(R.layout.banner_item, null);
        // With fillet off the card loses both elevation and radius, so the image sits flat and
        // square.
        if (!mIsFillet) {
            CardView cardView = (CardView) view.findViewById(R.id.banner_cardview);
            cardView.setCardElevation(0);
            cardView.setRadius(0);
        }
        ImageView iv = (ImageView) view.findViewById(R.id.banner_image);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setPadding(20, 0, 20, 0);
        // With no data the bare view is returned without being added to the container or loaded.
        if (mDatas == null || mDatas.isEmpty()) {
            return view;
        }
        // Position maps back into the list, e.g. position 7 with 3 URLs shows URL index 1.
        int pos = position % mDatas.size();
        container.addView(view);
        // errorImage stays 0 when the two-argument constructor is used, which selects this branch
        // with rounding radius 4.
        if (errorImage == 0) {
            Glide.with(mContext).load(mDatas.get(pos)).into(iv);
            Glide.with(iv.getContext())
                    .load(mDatas.get(pos))
                    .transform(
                            new GlideRoundTransform(iv.getContext(), 4))
                    .crossFade()
                    .into(iv);
            GlideRoundUtil.setRoundImage(iv, mDatas.get(pos), 4);

        } else {
            // With an error image, corners round at radius 40 and the resource shows while loading
            // and on failure.
            Glide
                    .with(iv.getContext())
                    .load(mDatas.get(pos))
                    .transform(new GlideRoundTransform(iv.getContext(), 40))
                    .fitCenter()
                    .placeholder(errorImage)
                    .error(errorImage)
                    .crossFade()
                    .into(iv);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pairs with the addView in instantiateItem; isViewFromObject expects the page object to
        // be the view itself.
        container.removeView((View) object);
    }
}
