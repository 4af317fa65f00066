/*
 * Looks up the five views NotificationFragment uses by their ids in a source object and writes
 * them into its package-visible fields. unbind sets the same fields back to null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class NotificationFragment_ViewBinding<T extends NotificationFragment> implements Unbinder {
  protected T target;

  public NotificationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type, so the
    // layout must contain all five ids.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoNotification = finder.findRequiredViewAsType(source, R.id.image_no_notification, "field 'imageNoNotification'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the first call has cleared target, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, so fragment code that uses them must not run
    // after unbind.
    target.recyclerView = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoNotification = null;

    this.target = null;
  }
}
