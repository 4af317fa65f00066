/*
 * The constructor looks up every bound view of the detail screen in source, each as a required
 * lookup, and writes them onto the activity's fields so that init and the presenter callbacks can
 * use them. The borrow button's view is kept in mMyLoanView and gets a debouncing click listener
 * that forwards to the activity's onViewClicked, as the @OnClick there asks. unbind nulls the
 * fields, detaches that listener and clears target, after which the binding cannot be unbound
 * again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;

/**
 * Binds the book detail views (the fourteen TestActivity binds, the library name, the voice
 * and review lists) and routes the borrow button to onViewClicked.
 */
public class BookDetailActivity_ViewBinding<T extends BookDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The borrow button as a plain View, kept so that unbind can remove the listener it was given.
   */
  private View mMyLoanView;

  /**
   * target is final because the anonymous click listener captures it.
   */
  public BookDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mDetailImage = finder.findRequiredViewAsType(source, R.id.detail_image, "field 'mDetailImage'", BannerViewPager.class);
    target.mDetailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'mDetailName'", TextView.class);
    target.mDetailPersonBorrow = finder.findRequiredViewAsType(source, R.id.detail_person_borrow, "field 'mDetailPersonBorrow'", TextView.class);
    target.mDetailPersonBorrowText = finder.findRequiredViewAsType(source, R.id.detail_person_borrow_text, "field 'mDetailPersonBorrowText'", TextView.class);
    target.mDetailAuthor = finder.findRequiredViewAsType(source, R.id.detail_author, "field 'mDetailAuthor'", TextView.class);
    target.mDetailPress = finder.findRequiredViewAsType(source, R.id.detail_press, "field 'mDetailPress'", TextView.class);
    target.mDetailCurrentLibraryAvailability = finder.findRequiredViewAsType(source, R.id.detail_current_library_availability, "field 'mDetailCurrentLibraryAvailability'", TextView.class);
    target.mDetailLibraryName = finder.findRequiredViewAsType(source, R.id.detail_library_name, "field 'mDetailLibraryName'", TextView.class);
    target.mDetailBookInfo = finder.findRequiredViewAsType(source, R.id.detail_book_info, "field 'mDetailBookInfo'", TextView.class);
    target.mDetailBookIntroduction = finder.findRequiredViewAsType(source, R.id.detail_book_introduction, "field 'mDetailBookIntroduction'", TextView.class);
    target.mDetailVoiceLayout = finder.findRequiredViewAsType(source, R.id.detail_voice_layout, "field 'mDetailVoiceLayout'", LinearLayout.class);
    target.mDetailVoiceRecycler = finder.findRequiredViewAsType(source, R.id.detail_voice_recycler, "field 'mDetailVoiceRecycler'", RecyclerView.class);
    target.mDetailReviewLayout = finder.findRequiredViewAsType(source, R.id.detail_review_layout, "field 'mDetailReviewLayout'", LinearLayout.class);
    target.mDetailReviewRecycler = finder.findRequiredViewAsType(source, R.id.detail_review_recycler, "field 'mDetailReviewRecycler'", RecyclerView.class);
    // One lookup serves both the field and the click method, and the description names both, so a
    // missing id reports both users.
    view = finder.findRequiredView(source, R.id.my_loan, "field 'mMyLoan' and method 'onViewClicked'");
    // castView checks that the found view is a Button before assigning it.
    target.mMyLoan = finder.castView(view, R.id.my_loan, "field 'mMyLoan'", Button.class);
    mMyLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity captured at construction; once unbind has removed this listener, it
        // no longer fires.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step below clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the activity's references to every bound view.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mAppBar = null;
    target.mDetailImage = null;
    target.mDetailName = null;
    target.mDetailPersonBorrow = null;
    target.mDetailPersonBorrowText = null;
    target.mDetailAuthor = null;
    target.mDetailPress = null;
    target.mDetailCurrentLibraryAvailability = null;
    target.mDetailLibraryName = null;
    target.mDetailBookInfo = null;
    target.mDetailBookIntroduction = null;
    target.mDetailVoiceLayout = null;
    target.mDetailVoiceRecycler = null;
    target.mDetailReviewLayout = null;
    target.mDetailReviewRecycler = null;
    target.mMyLoan = null;

    // The listener is removed from the view before the reference to it is dropped.
    mMyLoanView.setOnClickListener(null);
    mMyLoanView = null;

    this.target = null;
  }
}
