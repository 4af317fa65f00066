/*
 * Binds four views of a LendingGuideActivity. Each of the four required lookups must find a view
 * of the named class under its id, or construction fails. After unbind, the target's four view
 * fields and the target reference are all null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the toolbar, title, progress bar and web view; unbind clears them.
 */
public class LendingGuideActivity_ViewBinding<T extends LendingGuideActivity> implements Unbinder {
  protected T target;

  public LendingGuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A further unbind throws, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.progressBar = null;
    target.webView = null;

    this.target = null;
  }
}
