/*
 * Fills ConversationActivity's toolbar, header text views and member list by id, and routes clicks
 * on the right toolbar text to onViewClicked. That text view is also kept in textRightView, so
 * unbind can remove the listener after nulling the activity's fields. unbind clears everything and
 * nulls target, so a second call throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  private View textRightView;

  public ConversationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time, naming the field, if the layout lacks an id.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The message names both the field and the click method, since this one id serves both.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.textViewClassName = finder.findRequiredViewAsType(source, R.id.textView_className, "field 'textViewClassName'", TextView.class);
    target.textViewSchool = finder.findRequiredViewAsType(source, R.id.textView_school, "field 'textViewSchool'", TextView.class);
    target.textViewTeacher = finder.findRequiredViewAsType(source, R.id.textView_teacher, "field 'textViewTeacher'", TextView.class);
    target.textViewClassTime = finder.findRequiredViewAsType(source, R.id.textView_classTime, "field 'textViewClassTime'", TextView.class);
    target.textViewMemberCount = finder.findRequiredViewAsType(source, R.id.textView_memberCount, "field 'textViewMemberCount'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textRight = null;
    target.textViewClassName = null;
    target.textViewSchool = null;
    target.textViewTeacher = null;
    target.textViewClassTime = null;
    target.textViewMemberCount = null;
    target.recyclerView = null;

    textRightView.setOnClickListener(null);
    textRightView = null;

    this.target = null;
  }
}
