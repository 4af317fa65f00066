/*
 * Gives Butter Knife a binding for an ApplyFragment by building an ApplyFragment_ViewBinding over
 * the given source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyFragment_ViewBinder implements ViewBinder<ApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyFragment target, Object source) {
    return new ApplyFragment_ViewBinding<>(target, finder, source);
  }
}
