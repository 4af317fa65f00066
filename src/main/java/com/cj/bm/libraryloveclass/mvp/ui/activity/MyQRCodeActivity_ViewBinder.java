package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links MyQRCodeActivity to its binding; the returned Unbinder clears the views once.
 */
public final class MyQRCodeActivity_ViewBinder implements ViewBinder<MyQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyQRCodeActivity target, Object source) {
    return new MyQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
