/*
 * Butter Knife binder for InLendingFragment: each bind call creates a new
 * InLendingFragment_ViewBinding from target, finder and source and returns it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InLendingFragment_ViewBinder implements ViewBinder<InLendingFragment> {
  @Override
  public Unbinder bind(Finder finder, InLendingFragment target, Object source) {
    return new InLendingFragment_ViewBinding<>(target, finder, source);
  }
}
