/*
 * Connects the add-child screen to ButterKnife: bind returns a new AddChildActivity_ViewBinding
 * for the target, which serves as its Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife. Auto Generated. Do not modify!
 */
public final class AddChildActivity_ViewBinder implements ViewBinder<AddChildActivity> {
  @Override public Unbinder bind(Finder finder, AddChildActivity target, Object source) {
    return new AddChildActivity_ViewBinding<>(target, finder, source);
  }
}
