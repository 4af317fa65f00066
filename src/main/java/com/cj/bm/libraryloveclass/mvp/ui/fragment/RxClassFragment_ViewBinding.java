/*
 * Binds the title, progress bar and web view of RxClassFragment from source by id, and unbind
 * writes null into the same three fields before dropping the target.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the title, progress bar and web view; unbind clears them.
 */
public class RxClassFragment_ViewBinding<T extends RxClassFragment> implements Unbinder {
  protected T target;

  public RxClassFragment_ViewBinding(T target, Finder finder, Object source) {
    // Kept until unbind; a null target afterwards makes a second unbind throw
    // IllegalStateException.
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted text
    // names the field in the error.
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTitle = null;
    target.progressBar = null;
    target.webView = null;

    this.target = null;
  }
}
