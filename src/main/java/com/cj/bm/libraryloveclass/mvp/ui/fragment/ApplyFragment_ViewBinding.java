/*
 * Looks up ApplyFragment's six annotated views in the source and assigns them to its fields, and
 * clears them all again on unbind. The instance holds the fragment until unbind runs, and it can
 * be unbound only once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ApplyFragment_ViewBinding<T extends ApplyFragment> implements Unbinder {
  protected T target;

  public ApplyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // field name string is used in that exception's message.
    target.recyclerViewClass = finder.findRequiredViewAsType(source, R.id.recyclerViewClass, "field 'recyclerViewClass'", RecyclerView.class);
    target.recyclerViewExam = finder.findRequiredViewAsType(source, R.id.recyclerViewExam, "field 'recyclerViewExam'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewClass = null;
    target.recyclerViewExam = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    // Dropping the reference lets the fragment be collected. From here on, every bound view field
    // of the fragment is null.
    this.target = null;
  }
}
