/*
 * Binds ConfirmPayActivity's toolbar views, four confirmation text views and pay button by id in
 * the constructor, and sends the button's clicks to onViewClicked with the clicked view. The
 * binding keeps its own reference to the button view, so the listener can still be removed after
 * the activity's field is cleared. A binding works once: after unbind the target is null and a
 * second unbind throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class ConfirmPayActivity_ViewBinding<T extends ConfirmPayActivity> implements Unbinder {
  protected T target;

  /**
   * The pay button view, held only so unbind can remove its listener.
   */
  private View buttonConfirmPayClickView;

  public ConfirmPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, naming the quoted field, when the layout lacks the
    // id, so a missing view shows up on binding rather than on first use.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewConfirmName = finder.findRequiredViewAsType(source, R.id.textView_confirmName, "field 'textViewConfirmName'", TextView.class);
    target.textViewConfirmDiscount = finder.findRequiredViewAsType(source, R.id.textView_confirmDiscount, "field 'textViewConfirmDiscount'", TextView.class);
    target.textViewConfirmPayStyle = finder.findRequiredViewAsType(source, R.id.textView_confirmPayStyle, "field 'textViewConfirmPayStyle'", TextView.class);
    target.textViewConfirmPrice = finder.findRequiredViewAsType(source, R.id.textView_confirmPrice, "field 'textViewConfirmPrice'", TextView.class);
    // Looked up as a plain View first, so the same object fills the field after a cast and also
    // receives the click listener.
    view = finder.findRequiredView(source, R.id.button_confirmPay, "field 'buttonConfirmPay' and method 'onViewClicked'");
    target.buttonConfirmPay = finder.castView(view, R.id.button_confirmPay, "field 'buttonConfirmPay'", Button.class);
    buttonConfirmPayClickView = view;
    // The debouncing listener ignores a tap that comes while a previous one is still pending,
    // which helps stop a quick double tap from calling onViewClicked twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewConfirmName = null;
    target.textViewConfirmDiscount = null;
    target.textViewConfirmPayStyle = null;
    target.textViewConfirmPrice = null;
    target.buttonConfirmPay = null;

    buttonConfirmPayClickView.setOnClickListener(null);
    buttonConfirmPayClickView = null;

    this.target = null;
  }
}
