/*
 * Fills the coupon screen's five view fields, including the back label and the empty notice, from
 * the source in the constructor, and nulls them in unbind. The binding keeps the activity until
 * unbind; after that, target is null and any further unbind throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class MyDiscountCouponActivity_ViewBinding<T extends MyDiscountCouponActivity> implements Unbinder {
  protected T target;

  public MyDiscountCouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // textViewEmpty is required as well, so a layout without the empty notice fails at bind time
    // rather than when the list loads.
    target.textViewEmpty = finder.findRequiredViewAsType(source, R.id.textView_empty, "field 'textViewEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.textViewEmpty = null;

    this.target = null;
  }
}
