/*
 * Fills FilterActivity's view fields from the layout when constructed and sets them to null again
 * in unbind. Each lookup is required, so a missing id, or a view of another type, makes
 * construction fail instead of leaving a field null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of FilterActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class FilterActivity_ViewBinding<T extends FilterActivity> implements Unbinder {
  protected T target;

  public FilterActivity_ViewBinding(final T target, Finder finder, Object source) {
    // target is kept so that unbind later clears the same activity's fields.
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSearch = finder.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ImageView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mSearch = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    this.target = null;
  }
}
