/*
 * Binds ClassTestActivity's views. The constructor looks up each required view by id, checks its
 * type and stores it in the matching activity field. The previous and next buttons also get
 * debounced click listeners that forward to onViewClicked. unbind reverses this: it nulls every
 * field, detaches both listeners and drops the target. A second unbind call throws, so each
 * binding is meant to be created once and unbound at most once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ClassTestActivity_ViewBinding<T extends ClassTestActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept here so unbind can detach their listeners after the activity's own
   * fields are already null.
   */
  private View buttonPreviousView;

  private View buttonNextView;

  public ClassTestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, ButterKnife fails with an error naming the
    // quoted field.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewHomeworkTime = finder.findRequiredViewAsType(source, R.id.textView_homeworkTime, "field 'textViewHomeworkTime'", TextView.class);
    target.textViewProgress = finder.findRequiredViewAsType(source, R.id.textView_progress, "field 'textViewProgress'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.button_previous, "field 'buttonPrevious' and method 'onViewClicked'");
    target.buttonPrevious = finder.castView(view, R.id.button_previous, "field 'buttonPrevious'", Button.class);
    buttonPreviousView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the next frame,
    // so a quick double tap moves the pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated unbind is reported instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewHomeworkTime = null;
    target.textViewProgress = null;
    target.viewPager = null;
    target.buttonPrevious = null;
    target.buttonNext = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    buttonPreviousView.setOnClickListener(null);
    buttonPreviousView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;

    this.target = null;
  }
}
