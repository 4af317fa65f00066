/*
 * Looks up the borrowing screen's toolbar, title, overdue notice, tab indicator and pager from the
 * source and stores them in the activity's fields. unbind nulls the same five fields and forgets
 * the activity. A second unbind throws, since the first one clears target.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBorrowActivity_ViewBinding<T extends MyBorrowActivity> implements Unbinder {
  protected T target;

  public MyBorrowActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewOverdue = finder.findRequiredViewAsType(source, R.id.textView_overdue, "field 'textViewOverdue'", TextView.class);
    // MagicIndicator comes from a library but is type-checked like the platform views, so a
    // mismatch in the layout fails here at bind time.
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewOverdue = null;
    target.magicIndicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
