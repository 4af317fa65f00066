/*
 * Stores the launcher's logo image and app-name text on the target. unbind nulls both fields and
 * the target, and a repeated unbind throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Generic in T, so a subclass of SplashActivity can be bound with the same code.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageViewLogo = finder.findRequiredViewAsType(source, R.id.imageView_logo, "field 'imageViewLogo'", ImageView.class);
    target.textViewAppName = finder.findRequiredViewAsType(source, R.id.textView_app_name, "field 'textViewAppName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLogo = null;
    target.textViewAppName = null;

    this.target = null;
  }
}
