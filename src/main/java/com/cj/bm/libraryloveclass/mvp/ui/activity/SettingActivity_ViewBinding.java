/*
 * Looks up the settings screen's toolbar views, the two SettingBottom rows, the error image and a
 * container layout, and stores all seven on the target. No listeners are attached here, so unbind
 * only nulls those fields and drops the target.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.widget.SettingBottom;

/**
 * Binds the views of SettingActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws through ButterKnife when the id is missing from the source or the view
    // has another type, so the layout must hold all seven ids.
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAboutUs = finder.findRequiredViewAsType(source, R.id.about_us, "field 'mAboutUs'", SettingBottom.class);
    target.mLogOff = finder.findRequiredViewAsType(source, R.id.log_off, "field 'mLogOff'", SettingBottom.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.linear = finder.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mAboutUs = null;
    target.mLogOff = null;
    target.imageInternetError = null;
    target.linear = null;
    this.target = null;
  }
}
