/*
 * Looks up the toolbar, its title text and the tip text in the given source and stores them on the
 * target activity. unbind nulls the same three fields and drops the target, so one binding serves
 * a single bind-unbind cycle.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the scan screen's toolbar, title and tip; unbind clears them.
 */
public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  protected T target;

  public ScanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textViewTip = finder.findRequiredViewAsType(source, R.id.textView_tip, "field 'textViewTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewTip = null;

    this.target = null;
  }
}
