/*
 * Assigns the homework-detail activity's toolbar, title, info text views and list from the given
 * source, and clears them again on unbind. The constructor fills every field before it returns.
 * unbind nulls the same six fields and then drops the target, so a second unbind throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class LookHomeworkDetailActivity_ViewBinding<T extends LookHomeworkDetailActivity> implements Unbinder {
  protected T target;

  public LookHomeworkDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so a mismatched layout shows up here at bind time rather than on first use.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewTitle = null;
    target.textViewTime = null;
    target.textViewGrade = null;
    target.recyclerView = null;

    this.target = null;
  }
}
