/*
 * Finds the root layout, the edit text, the MagicIndicator and the ViewPager, and stores them on
 * the target. The cancel text gets only a debouncing click listener that forwards the view to
 * onViewClicked. unbind nulls the four fields, removes the listener and drops the target, and it
 * throws if that was already done.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of SearchOrganizationAndBookActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class SearchOrganizationAndBookActivity_ViewBinding<T extends SearchOrganizationAndBookActivity> implements Unbinder {
  protected T target;

  private View textViewCancelView;

  public SearchOrganizationAndBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.activitySearchOrganizationAndBook = finder.findRequiredViewAsType(source, R.id.activity_search_organization_and_book, "field 'activitySearchOrganizationAndBook'", LinearLayout.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The cancel view has no field on the target, so this reference is the only one unbind can use
    // to remove the listener.
    view = finder.findRequiredView(source, R.id.textView_cancel, "method 'onViewClicked'");
    textViewCancelView = view;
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

    target.activitySearchOrganizationAndBook = null;
    target.editText = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Clearing the listener releases the anonymous class's hold on target.
    textViewCancelView.setOnClickListener(null);
    textViewCancelView = null;

    this.target = null;
  }
}
