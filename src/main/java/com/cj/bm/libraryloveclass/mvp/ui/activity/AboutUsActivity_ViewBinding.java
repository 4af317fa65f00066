/*
 * Fills six view fields of the about screen from a layout source and later clears them. The
 * constructor assigns each field in turn, and unbind nulls the same six fields plus its own target
 * reference, so a binding can be cleared only once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * ButterKnife. Auto Generated. Do not modify!
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted text names
    // the field in that failure message.
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSearch = finder.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ImageView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLogo = finder.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.textViewVersion = finder.findRequiredViewAsType(source, R.id.textVersion, "field 'textViewVersion'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mSearch = null;
    target.mToolbar = null;
    target.mLogo = null;
    target.textViewVersion = null;

    this.target = null;
  }
}
