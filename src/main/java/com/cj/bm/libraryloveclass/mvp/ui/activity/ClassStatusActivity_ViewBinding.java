/*
 * Finds the ten views ClassStatusActivity uses in the given source and stores each in the matching
 * target field; unbind sets them all back to null. Every lookup is required, so a missing id or a
 * wrong widget type fails at construction with the quoted field description. Unlike the
 * class-detail binding, this one attaches no click listeners, because the activity wires its own.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ClassStatusActivity_ViewBinding<T extends ClassStatusActivity> implements Unbinder {
  protected T target;

  /**
   * Every field that init touches, such as toolbarTitle, textRight, recyclerView and swipe, is set
   * here, so this must run before init.
   */
  public ClassStatusActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textViewTodayHomework = finder.findRequiredViewAsType(source, R.id.textView_todayHomework, "field 'textViewTodayHomework'", TextView.class);
    target.textViewFinish = finder.findRequiredViewAsType(source, R.id.textView_finish, "field 'textViewFinish'", TextView.class);
    target.buttonCheckHomework = finder.findRequiredViewAsType(source, R.id.button_checkHomework, "field 'buttonCheckHomework'", Button.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.textRight = null;
    target.textViewTodayHomework = null;
    target.textViewFinish = null;
    target.buttonCheckHomework = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.swipe = null;

    this.target = null;
  }
}
