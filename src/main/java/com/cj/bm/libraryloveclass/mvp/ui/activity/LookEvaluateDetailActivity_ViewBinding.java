/*
 * Fills thirteen view fields of a LookEvaluateDetailActivity by id: the toolbar back text, title
 * and toolbar, a right-hand text, three image views (search, filter, sao), four text views, the
 * recycler view and the root layout. It sets no listeners, so unbind only nulls the fields and the
 * target.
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
 * Binds the views of LookEvaluateDetailActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class LookEvaluateDetailActivity_ViewBinding<T extends LookEvaluateDetailActivity> implements Unbinder {
  protected T target;

  public LookEvaluateDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and independent; a missing id or a view of another class fails on
    // that field, and the fields before it are then already set.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.sao = finder.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textView1 = finder.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.textViewKoufen = finder.findRequiredViewAsType(source, R.id.textView_koufen, "field 'textViewKoufen'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The root is bound too, typed as LinearLayout, so the layout's root must be one.
    target.activityLookEvaluateDetail = finder.findRequiredViewAsType(source, R.id.activity_look_evaluate_detail, "field 'activityLookEvaluateDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.textRight = null;
    target.search = null;
    target.filter = null;
    target.sao = null;
    target.textViewTitle = null;
    target.textView1 = null;
    target.textViewGrade = null;
    target.textViewKoufen = null;
    target.recyclerView = null;
    target.activityLookEvaluateDetail = null;
    // Clearing target last arms the check above for any later call.
    this.target = null;
  }
}
