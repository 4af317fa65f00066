/*
 * Wires the home fragment's layout to its fields. The constructor looks up each required view by
 * resource ID in source, casts it and stores it on the target. For the four clickable views it
 * also attaches a debounced listener that forwards the click to target.onViewClicked. Those four
 * views are kept in this object's own fields, so unbind can detach their listeners after the
 * target's fields are cleared. The constructor runs once against an inflated layout, and unbind
 * may be called only once after that; a second call throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;

public class RxMainFragment_ViewBinding<T extends RxMainFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.textViewArea because unbind nulls the target's field before it removes
   * this view's listener; the same holds for the three view fields below.
   */
  private View textViewAreaView;

  private View linearLayoutSearchView;

  private View relativeLayoutBookBorrowView;

  private View relativeLayoutEduNewsView;

  public RxMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error; castView then checks that the view really is a TextView.
    view = finder.findRequiredView(source, R.id.textView_area, "field 'textViewArea' and method 'onViewClicked'");
    target.textViewArea = finder.castView(view, R.id.textView_area, "field 'textViewArea'", TextView.class);
    textViewAreaView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. All four clickable views call the
    // same onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.textViewBookBorrowMessage = finder.findRequiredViewAsType(source, R.id.textView_book_borrow_message, "field 'textViewBookBorrowMessage'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.fragmentHomeRelative = finder.findRequiredViewAsType(source, R.id.fragment_home_relative, "field 'fragmentHomeRelative'", RelativeLayout.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.textViewTitle1 = finder.findRequiredViewAsType(source, R.id.textView_title1, "field 'textViewTitle1'", TextView.class);
    target.textViewTitle2 = finder.findRequiredViewAsType(source, R.id.textView_title2, "field 'textViewTitle2'", TextView.class);
    target.textViewTuijian = finder.findRequiredViewAsType(source, R.id.textView_tuijian, "field 'textViewTuijian'", TextView.class);
    view = finder.findRequiredView(source, R.id.linearLayout_search, "field 'linearLayoutSearch' and method 'onViewClicked'");
    target.linearLayoutSearch = finder.castView(view, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
    linearLayoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerViewpager = finder.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", BannerViewPager.class);
    target.mBannerLl = finder.findRequiredViewAsType(source, R.id.banner_ll, "field 'mBannerLl'", LinearLayout.class);
    target.frameLayout1 = finder.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.relativeLayout_book_borrow, "field 'relativeLayoutBookBorrow' and method 'onViewClicked'");
    target.relativeLayoutBookBorrow = finder.castView(view, R.id.relativeLayout_book_borrow, "field 'relativeLayoutBookBorrow'", RelativeLayout.class);
    relativeLayoutBookBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout2 = finder.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.relativeLayout_edu_news, "field 'relativeLayoutEduNews' and method 'onViewClicked'");
    target.relativeLayoutEduNews = finder.castView(view, R.id.relativeLayout_edu_news, "field 'relativeLayoutEduNews'", RelativeLayout.class);
    relativeLayoutEduNewsView = view;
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
    // this.target is nulled at the end of unbind, so a second call fails here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewArea = null;
    target.textViewBookBorrowMessage = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.fragmentHomeRelative = null;
    target.swipe = null;
    target.textViewTitle1 = null;
    target.textViewTitle2 = null;
    target.textViewTuijian = null;
    target.linearLayoutSearch = null;
    target.bannerViewpager = null;
    target.mBannerLl = null;
    target.frameLayout1 = null;
    target.relativeLayoutBookBorrow = null;
    target.frameLayout2 = null;
    target.relativeLayoutEduNews = null;

    // Removing the listeners drops each anonymous listener's reference to the target, so the views
    // no longer keep the fragment reachable after unbinding.
    textViewAreaView.setOnClickListener(null);
    textViewAreaView = null;
    linearLayoutSearchView.setOnClickListener(null);
    linearLayoutSearchView = null;
    relativeLayoutBookBorrowView.setOnClickListener(null);
    relativeLayoutBookBorrowView = null;
    relativeLayoutEduNewsView.setOnClickListener(null);
    relativeLayoutEduNewsView = null;

    this.target = null;
  }
}
