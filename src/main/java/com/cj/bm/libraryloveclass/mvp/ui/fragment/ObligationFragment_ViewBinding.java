/*
 * Looks up ObligationFragment's five views by id in a source object and assigns them to its
 * fields. unbind sets them back to null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ObligationFragment_ViewBinding<T extends ObligationFragment> implements Unbinder {
  protected T target;

  public ObligationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The recyclerView field is filled from the id recyclerViewExam, so the fragment's layout must
    // provide that id.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerViewExam, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the fragment's view fields are null; code that still uses them after unbind
    // would throw NullPointerException.
    target.recyclerView = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    this.target = null;
  }
}
