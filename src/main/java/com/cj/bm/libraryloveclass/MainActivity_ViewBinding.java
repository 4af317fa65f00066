/*
 * Wires twelve views of a MainActivity to its fields by resource id and releases them again. The
 * constructor resolves every view through the Finder against the source object and assigns it to
 * the target at once. unbind() must then be called at most once: it clears the same fields and
 * drops the target, and a second call fails.
 */
package com.cj.bm.libraryloveclass;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.view.BottomBar;

/**
 * The target reference is kept only so unbind() can clear it; null marks the bindings as already
 * released.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: the quoted field name labels the failure raised when a view with that
   * id is absent or is not of the requested class.
   */
  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.drawerLayoutLinear = finder.findRequiredViewAsType(source, R.id.drawerLayout_linear, "field 'drawerLayoutLinear'", LinearLayout.class);
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", DrawerLayout.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.sao = finder.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.relativeLayoutAll = finder.findRequiredViewAsType(source, R.id.relative_all, "field 'relativeLayoutAll'", RelativeLayout.class);
    target.mBottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.textRight = null;
    target.toolbar = null;
    target.content = null;
    target.drawerLayoutLinear = null;
    target.activityMain = null;
    target.filter = null;
    target.sao = null;
    target.relativeLayoutAll = null;
    target.mBottomBar = null;

    this.target = null;
  }
}
