/*
 * ButterKnife entry point that binds a ClassTestActivity by creating a
 * ClassTestActivity_ViewBinding, whose unbind reverses the binding.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTestActivity_ViewBinder implements ViewBinder<ClassTestActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassTestActivity target, Object source) {
    return new ClassTestActivity_ViewBinding<>(target, finder, source);
  }
}
