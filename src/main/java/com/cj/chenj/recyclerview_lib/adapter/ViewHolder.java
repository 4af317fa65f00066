/*
 * Wraps an inflated row view for the adapter and gives typed access to its children by id. getView
 * finds each child once and keeps it in a SparseArray, so repeated binds of a recycled row skip
 * findViewById. The setters build on it, resolving colours through the stored context and handing
 * picture loads to ImageUtil.
 */
package com.cj.chenj.recyclerview_lib.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

/**
 * Row holder of CommonAdapter. Views are looked up once and cached by id; every setter returns
 * the holder, so calls can be chained.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflating against parent without attaching applies the row root's layout params and
        // leaves it to RecyclerView to add the view.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A hit in the cache skips the search. An id the row lacks stores null, which reads back
        // as a miss, so that search is repeated on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * colorResId is a colour resource (R.color.*), resolved here.
     */
    public ViewHolder setTextColor(int viewId, int colorResId) {
        TextView tv = getView(viewId);
        tv.setTextColor(ContextCompat.getColor(mContext, colorResId));
        return this;
    }

    public ViewHolder setImage(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        ImageUtil.setImage(iv, url);
        return this;
    }

    public ViewHolder setImage(int viewId, String url, int placeholderResId) {
        ImageView iv = getView(viewId);
        ImageUtil.setImage(iv, url, placeholderResId);
        return this;
    }

    public ViewHolder setRoundImage(int viewId, String url, int placeholderResId) {
        ImageView iv = getView(viewId);
        ImageUtil.setRoundImage(iv, url, placeholderResId);
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Passes 0 as the placeholder and false, so the memory cache is used.
        ImageUtil.setCircleImage(iv, url, 0, false);
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url, int placeholderResId) {
        ImageView iv = getView(viewId);
        ImageUtil.setCircleImage(iv, url, placeholderResId, false);
        return this;
    }

    public ViewHolder setBackground(int viewId, int drawableResId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableResId);
        return this;
    }
}
