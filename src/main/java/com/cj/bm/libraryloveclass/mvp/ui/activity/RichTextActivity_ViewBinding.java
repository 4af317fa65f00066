/*
 * Looks up RichTextActivity's back, title, toolbar and WebView, storing them in the m-prefixed
 * fields. Nothing gets a listener, so unbind nulls those four fields and then the target, and a
 * second unbind throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of RichTextActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class RichTextActivity_ViewBinding<T extends RichTextActivity> implements Unbinder {
  protected T target;

  public RichTextActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the Finder throw,
    // naming the quoted field.
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The WebView must exist in the layout under R.id.webview, or binding fails here.
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mWebview = null;
    this.target = null;
  }
}
