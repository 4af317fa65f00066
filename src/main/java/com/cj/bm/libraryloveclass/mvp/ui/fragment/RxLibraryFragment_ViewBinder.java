/*
 * Butter Knife entry point for RxLibraryFragment: bind returns an RxLibraryFragment_ViewBinding,
 * whose constructor fills the view fields and whose unbind clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one fragment.
 */
public final class RxLibraryFragment_ViewBinder implements ViewBinder<RxLibraryFragment> {
  @Override
  public Unbinder bind(Finder finder, RxLibraryFragment target, Object source) {
    return new RxLibraryFragment_ViewBinding<>(target, finder, source);
  }
}
