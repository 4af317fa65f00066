/*
 * Hands a ClassStatusActivity and its view source to a new ClassStatusActivity_ViewBinding, whose
 * Unbinder later clears those fields.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassStatusActivity_ViewBinder implements ViewBinder<ClassStatusActivity>  {
  @Override
  public Unbinder bind(Finder finder, ClassStatusActivity target, Object source) {
    return new ClassStatusActivity_ViewBinding<>(target, finder, source);
  }
}
