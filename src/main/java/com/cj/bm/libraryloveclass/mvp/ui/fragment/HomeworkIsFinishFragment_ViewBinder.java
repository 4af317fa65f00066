/*
 * Butter Knife entry point for the finished-homework fragment; each bind returns a new binding
 * over the views in source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkIsFinishFragment_ViewBinder implements ViewBinder<HomeworkIsFinishFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeworkIsFinishFragment target, Object source) {
    return new HomeworkIsFinishFragment_ViewBinding<>(target, finder, source);
  }
}
