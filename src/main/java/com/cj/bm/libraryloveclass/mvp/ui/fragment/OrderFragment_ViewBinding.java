/*
 * Stores two lists, a swipe container and three state images from the source on an OrderFragment,
 * and unbind sets those six fields back to null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of OrderFragment (fields and click handlers) and clears them again in
 * unbind.
 */
public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // All six ids are required: a missing view, or one of another type, throws, so a layout that
    // lacks either list cannot be bound.
    target.recyclerViewClass = finder.findRequiredViewAsType(source, R.id.recyclerViewClass, "field 'recyclerViewClass'", RecyclerView.class);
    target.recyclerViewExam = finder.findRequiredViewAsType(source, R.id.recyclerViewExam, "field 'recyclerViewExam'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is cleared the binding is spent, and a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewClass = null;
    target.recyclerViewExam = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageNoContent = null;
    target.imageInternetError = null;
    // Cleared last, after the fields, so the spent check above holds for any later call.
    this.target = null;
  }
}
