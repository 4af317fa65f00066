/*
 * Looks up MyOrderActivity's toolbar, title, back, tab indicator and pager views in the source and
 * stores them in the activity's fields. unbind nulls those same five fields and then its own
 * target, so each binding can be cleared exactly once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the Finder throw, and
    // the quoted field name appears in that error.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Clearing the target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
