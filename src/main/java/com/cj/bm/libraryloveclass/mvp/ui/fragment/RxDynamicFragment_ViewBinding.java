/*
 * Binds the seven views of RxDynamicFragment from source and wires the two tab labels to
 * onViewClicked. It keeps the two clicked views in its own fields so unbind can detach their
 * listeners, which hold target, before nulling the fragment's fields and the target itself.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class RxDynamicFragment_ViewBinding<T extends RxDynamicFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the fragment's own field for the same view is
   * nulled separately.
   */
  private View textViewNotificationView;

  private View textViewClassView;

  public RxDynamicFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView then castView: one lookup serves both the field and the click listener, and
    // castView throws if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.textView_notification, "field 'textViewNotification' and method 'onViewClicked'");
    target.textViewNotification = finder.castView(view, R.id.textView_notification, "field 'textViewNotification'", TextView.class);
    textViewNotificationView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_class, "field 'textViewClass' and method 'onViewClicked'");
    target.textViewClass = finder.castView(view, R.id.textView_class, "field 'textViewClass'", TextView.class);
    textViewClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameNotification = finder.findRequiredViewAsType(source, R.id.frame_notification, "field 'frameNotification'", FrameLayout.class);
    target.frameClass = finder.findRequiredViewAsType(source, R.id.frame_class, "field 'frameClass'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewNotification = null;
    target.textViewClass = null;
    target.frameNotification = null;
    target.frameClass = null;

    // Listeners are removed because each one captured target; leaving them set would keep the
    // fragment reachable from its views.
    textViewNotificationView.setOnClickListener(null);
    textViewNotificationView = null;
    textViewClassView.setOnClickListener(null);
    textViewClassView = null;

    this.target = null;
  }
}
