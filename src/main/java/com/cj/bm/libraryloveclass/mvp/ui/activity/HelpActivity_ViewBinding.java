/*
 * Fills HelpActivity's view fields from the layout, among them an empty-state image and a
 * network-error image. unbind sets every one back to null. Each lookup is required, so a layout
 * missing any of these ids, or holding a view of another type, fails at construction.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of HelpActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Kept so unbind clears the same activity's fields.
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field imageEmpty is bound to the id image_empty1; the names differ, so renaming either
    // side must keep this pairing.
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty1, "field 'imageEmpty'", ImageView.class);
    target.activityHelp = finder.findRequiredViewAsType(source, R.id.activity_help, "field 'activityHelp'", LinearLayout.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.search = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.activityHelp = null;
    target.imageInternetError = null;
    this.target = null;
  }
}
