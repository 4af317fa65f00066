/*
 * Butter Knife entry point for the class-test fragment; each bind call builds a new binding that
 * looks up the views in source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTestFragment_ViewBinder implements ViewBinder<ClassTestFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassTestFragment target, Object source) {
    return new ClassTestFragment_ViewBinding<>(target, finder, source);
  }
}
