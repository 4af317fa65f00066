/*
 * Butter Knife entry point for RxLibrary2Fragment: bind builds an RxLibrary2Fragment_ViewBinding
 * over the given finder and source and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one fragment.
 */
public final class RxLibrary2Fragment_ViewBinder implements ViewBinder<RxLibrary2Fragment> {
  @Override
  public Unbinder bind(Finder finder, RxLibrary2Fragment target, Object source) {
    return new RxLibrary2Fragment_ViewBinding<>(target, finder, source);
  }
}
