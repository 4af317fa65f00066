/*
 * Butter Knife entry point for SimpleMyFragment: bind returns a SimpleMyFragment_ViewBinding,
 * which sets the views and click listeners and later undoes both.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleMyFragment_ViewBinder implements ViewBinder<SimpleMyFragment> {
  @Override
  public Unbinder bind(Finder finder, SimpleMyFragment target, Object source) {
    return new SimpleMyFragment_ViewBinding<>(target, finder, source);
  }
}
