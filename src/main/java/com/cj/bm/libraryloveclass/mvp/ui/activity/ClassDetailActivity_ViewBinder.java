package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassDetailActivity_ViewBinder implements ViewBinder<ClassDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassDetailActivity target, Object source) {
    return new ClassDetailActivity_ViewBinding<>(target, finder, source);
  }
}
