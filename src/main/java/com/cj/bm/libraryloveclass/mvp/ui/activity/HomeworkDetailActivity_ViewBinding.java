/*
 * Looks up five views of a HomeworkDetailActivity by id and class: the toolbar title, toolbar,
 * swipe refresh layout, recycler view and no-content image. It stores them in the activity's
 * fields, and unbind sets them back to null. Every lookup is required, so a missing id or a view
 * of another class fails while binding.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class HomeworkDetailActivity_ViewBinding<T extends HomeworkDetailActivity> implements Unbinder {
  protected T target;

  public HomeworkDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.swipe = null;
    target.recyclerView = null;
    target.imageNoContent = null;

    // Dropping the target is what arms the already-cleared check above.
    this.target = null;
  }
}
