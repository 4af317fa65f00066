/*
 * Creates the binding that fills NotificationFragment's view fields from a source object, and
 * returns it as the Unbinder that later clears those fields.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationFragment_ViewBinder implements ViewBinder<NotificationFragment> {
  @Override
  public Unbinder bind(Finder finder, NotificationFragment target, Object source) {
    return new NotificationFragment_ViewBinding<>(target, finder, source);
  }
}
