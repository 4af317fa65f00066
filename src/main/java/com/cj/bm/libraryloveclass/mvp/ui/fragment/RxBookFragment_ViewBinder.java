/*
 * Hands ButterKnife a binding for RxBookFragment: each bind call builds a new
 * RxBookFragment_ViewBinding that fills the fragment's view fields from source and is undone by
 * its unbind.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one fragment.
 */
public final class RxBookFragment_ViewBinder implements ViewBinder<RxBookFragment> {
  @Override
  public Unbinder bind(Finder finder, RxBookFragment target, Object source) {
    return new RxBookFragment_ViewBinding<>(target, finder, source);
  }
}
