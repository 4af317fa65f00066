/*
 * Binds RxBorrowBookFragment's annotated fields and click handler to the views found in a source.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the target. Five of these views also get a click listener that calls target.onViewClicked, and
 * they are kept here so the listeners can be removed. unbind reverses all of this: it nulls every
 * bound field on the target, detaches the five listeners and drops the target, and it may run only
 * once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * T may be the fragment or any subclass of it, so the same binding serves both.
 */
public class RxBorrowBookFragment_ViewBinding<T extends RxBorrowBookFragment> implements Unbinder {
  /**
   * This reference stays set until unbind, which nulls it to mark the binding as cleared.
   */
  protected T target;

  /**
   * These five views have click listeners; keeping the plain view lets unbind detach each listener
   * after the target's own fields are cleared.
   */
  private View linearLayoutMyBorrowView;

  private View linearLayoutMyQrCodeView;

  private View textViewSearchView;

  private View imageViewSearchView;

  private View textViewAllBookView;

  /**
   * Each findRequired call throws if the id is missing from the source or the view has the wrong
   * type; the description string names the field and method in that error.
   */
  public RxBorrowBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found uncast, cast for the field, then kept for
    // listener removal.
    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.sao = finder.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewBorrowBookText1 = finder.findRequiredViewAsType(source, R.id.textView_borrow_book_text1, "field 'textViewBorrowBookText1'", TextView.class);
    target.textViewBorrowNumber = finder.findRequiredViewAsType(source, R.id.textView_borrow_number, "field 'textViewBorrowNumber'", TextView.class);
    target.textViewBorrowBookText2 = finder.findRequiredViewAsType(source, R.id.textView_borrow_book_text2, "field 'textViewBorrowBookText2'", TextView.class);
    target.textViewBorrowBookText3 = finder.findRequiredViewAsType(source, R.id.textView_borrow_book_text3, "field 'textViewBorrowBookText3'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayoutContent = finder.findRequiredViewAsType(source, R.id.linearLayout_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    view = finder.findRequiredView(source, R.id.linearLayout_my_borrow, "field 'linearLayoutMyBorrow' and method 'onViewClicked'");
    target.linearLayoutMyBorrow = finder.castView(view, R.id.linearLayout_my_borrow, "field 'linearLayoutMyBorrow'", LinearLayout.class);
    linearLayoutMyBorrowView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This label is bound without a listener, so taps on it go no further than its enclosing
    // layout.
    target.textViewMyQrCode = finder.findRequiredViewAsType(source, R.id.textView_my_qrCode, "field 'textViewMyQrCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.linearLayout_my_qrCode, "field 'linearLayoutMyQrCode' and method 'onViewClicked'");
    target.linearLayoutMyQrCode = finder.castView(view, R.id.linearLayout_my_qrCode, "field 'linearLayoutMyQrCode'", LinearLayout.class);
    linearLayoutMyQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The search text and the search icon share one handler but are separate ids, so onViewClicked
    // can send one to the search screen and the other to scanning.
    view = finder.findRequiredView(source, R.id.textView_search, "field 'textViewSearch' and method 'onViewClicked'");
    target.textViewSearch = finder.castView(view, R.id.textView_search, "field 'textViewSearch'", TextView.class);
    textViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_search, "field 'imageViewSearch' and method 'onViewClicked'");
    target.imageViewSearch = finder.castView(view, R.id.imageView_search, "field 'imageViewSearch'", ImageView.class);
    imageViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_allBook, "field 'textViewAllBook' and method 'onViewClicked'");
    target.textViewAllBook = finder.castView(view, R.id.textView_allBook, "field 'textViewAllBook'", TextView.class);
    textViewAllBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The placeholder and swipe layout are bound last; init relies on both, so they must exist
    // before it runs.
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException, so each binding can be
   * unbound only once.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, and any later callback that touches them
    // would fail.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.filter = null;
    target.sao = null;
    target.search = null;
    target.toolbar = null;
    target.textViewBorrowBookText1 = null;
    target.textViewBorrowNumber = null;
    target.textViewBorrowBookText2 = null;
    target.textViewBorrowBookText3 = null;
    target.recyclerView = null;
    target.linearLayoutContent = null;
    target.imageInternetError = null;
    target.linearLayoutMyBorrow = null;
    target.textViewMyQrCode = null;
    target.linearLayoutMyQrCode = null;
    target.textViewSearch = null;
    target.imageViewSearch = null;
    target.textViewAllBook = null;
    target.imageEmpty = null;
    target.swipe = null;

    // Removing the listeners stops the views from holding a reference to the target through their
    // click handlers.
    linearLayoutMyBorrowView.setOnClickListener(null);
    linearLayoutMyBorrowView = null;
    linearLayoutMyQrCodeView.setOnClickListener(null);
    linearLayoutMyQrCodeView = null;
    textViewSearchView.setOnClickListener(null);
    textViewSearchView = null;
    imageViewSearchView.setOnClickListener(null);
    imageViewSearchView = null;
    textViewAllBookView.setOnClickListener(null);
    textViewAllBookView = null;

    // Clearing target is also the guard that the check at the top of unbind tests.
    this.target = null;
  }
}
