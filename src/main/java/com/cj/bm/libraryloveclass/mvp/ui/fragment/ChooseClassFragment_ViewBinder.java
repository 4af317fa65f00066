/*
 * bind hands the lookups to a new ChooseClassFragment_ViewBinding, which binds at once and is
 * returned as the Unbinder that clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseClassFragment_ViewBinder implements ViewBinder<ChooseClassFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseClassFragment target, Object source) {
    return new ChooseClassFragment_ViewBinding<>(target, finder, source);
  }
}
