/*
 * Lookups happen once in the constructor and fail there if either view is missing. unbind clears
 * both fields and its own target, so calling it twice throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the toolbar and its title; unbind clears them.
 */
public class MyApplyActivity_ViewBinding<T extends MyApplyActivity> implements Unbinder {
  protected T target;

  public MyApplyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;

    // Dropping the target both releases the activity and marks this binding as already used.
    this.target = null;
  }
}
