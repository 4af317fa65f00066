/*
 * Binds the fragment's views by creating an RxMainFragment_ViewBinding for the target, finder and
 * source, and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxMainFragment_ViewBinder implements ViewBinder<RxMainFragment> {
  @Override public Unbinder bind(Finder finder, RxMainFragment target, Object source) {
    return new RxMainFragment_ViewBinding<>(target, finder, source);
  }
}
