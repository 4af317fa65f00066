/*
 * Assigns ChooseClassFragment's list, swipe-refresh and three status image fields from views found
 * in source, then nulls them again in unbind. Each id is required, so a layout missing one of them
 * fails at binding. A second unbind throws because target is already null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ChooseClassFragment_ViewBinding<T extends ChooseClassFragment> implements Unbinder {
  protected T target;

  public ChooseClassFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageNoContent = null;
    target.imageInternetError = null;

    // Nulling target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
