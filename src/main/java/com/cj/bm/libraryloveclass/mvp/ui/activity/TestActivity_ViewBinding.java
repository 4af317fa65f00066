/*
 * Binds the view fields of a TestActivity to views found by id when the binding is constructed,
 * and clears them again in unbind. The constructor asks the Finder for each required view in the
 * source, typed to the expected class, and stores it straight into the target's fields. The quoted
 * field name goes to the Finder for its error message. unbind nulls the same fields and then drops
 * the target, so construction must come first and a second unbind fails.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Lookups run in the order written; if a required view is missing or of another type the Finder
   * throws there, and fields assigned before that point keep their views.
   */
  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The detail image is a BannerViewPager, cast through the Finder just like the platform
    // widgets below.
    target.mDetailImage = finder.findRequiredViewAsType(source, R.id.detail_image, "field 'mDetailImage'", BannerViewPager.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mDetailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'mDetailName'", TextView.class);
    target.mDetailPersonBorrowText = finder.findRequiredViewAsType(source, R.id.detail_person_borrow_text, "field 'mDetailPersonBorrowText'", TextView.class);
    target.mDetailPersonBorrow = finder.findRequiredViewAsType(source, R.id.detail_person_borrow, "field 'mDetailPersonBorrow'", TextView.class);
    target.mDetailAuthor = finder.findRequiredViewAsType(source, R.id.detail_author, "field 'mDetailAuthor'", TextView.class);
    target.mDetailPress = finder.findRequiredViewAsType(source, R.id.detail_press, "field 'mDetailPress'", TextView.class);
    target.mDetailCurrentLibraryAvailability = finder.findRequiredViewAsType(source, R.id.detail_current_library_availability, "field 'mDetailCurrentLibraryAvailability'", TextView.class);
    target.mDetailBookIntroduction = finder.findRequiredViewAsType(source, R.id.detail_book_introduction, "field 'mDetailBookIntroduction'", TextView.class);
    target.mDetailBookInfo = finder.findRequiredViewAsType(source, R.id.detail_book_info, "field 'mDetailBookInfo'", TextView.class);
    target.mMyLoan = finder.findRequiredViewAsType(source, R.id.my_loan, "field 'mMyLoan'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // A repeated call finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDetailImage = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mCollapsingToolbar = null;
    target.mAppBar = null;
    target.mDetailName = null;
    target.mDetailPersonBorrowText = null;
    target.mDetailPersonBorrow = null;
    target.mDetailAuthor = null;
    target.mDetailPress = null;
    target.mDetailCurrentLibraryAvailability = null;
    target.mDetailBookIntroduction = null;
    target.mDetailBookInfo = null;
    target.mMyLoan = null;

    // Cleared only after every field is nulled, so the guard above catches any later unbind call.
    this.target = null;
  }
}
