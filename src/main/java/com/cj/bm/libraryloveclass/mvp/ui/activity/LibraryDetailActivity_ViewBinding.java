/*
 * Fills eight LibraryDetailActivity view fields by id and wires the books button to the activity's
 * onViewClicked through a debouncing listener. unbind nulls the fields, detaches that listener and
 * drops the target. Every lookup is required, so a missing id or wrong class fails while binding.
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
import com.cj.bm.libraryloveclass.banner.BannerViewPager;

/**
 * Binds the library detail views and routes the books button to onViewClicked.
 */
public class LibraryDetailActivity_ViewBinding<T extends LibraryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after target.buttonLibraryBooks has been
   * nulled.
   */
  private View buttonLibraryBooksView;

  public LibraryDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bannerLibrary = finder.findRequiredViewAsType(source, R.id.banner_library, "field 'bannerLibrary'", BannerViewPager.class);
    target.textViewLibraryName = finder.findRequiredViewAsType(source, R.id.textView_library_name, "field 'textViewLibraryName'", TextView.class);
    target.textViewLibraryAddress = finder.findRequiredViewAsType(source, R.id.textView_library_address, "field 'textViewLibraryAddress'", TextView.class);
    target.textViewLibraryPhone = finder.findRequiredViewAsType(source, R.id.textView_library_phone, "field 'textViewLibraryPhone'", TextView.class);
    target.textViewLibraryIntro = finder.findRequiredViewAsType(source, R.id.textView_library_intro, "field 'textViewLibraryIntro'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast to Button for the field
    // and also given the listener. The description names both the field and the method for the
    // error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.button_library_books, "field 'buttonLibraryBooks' and method 'onViewClicked'");
    target.buttonLibraryBooks = finder.castView(view, R.id.button_library_books, "field 'buttonLibraryBooks'", Button.class);
    buttonLibraryBooksView = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset is posted on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final target, not this.target, so the listener keeps reaching
        // the activity until unbind removes it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.bannerLibrary = null;
    target.textViewLibraryName = null;
    target.textViewLibraryAddress = null;
    target.textViewLibraryPhone = null;
    target.textViewLibraryIntro = null;
    target.buttonLibraryBooks = null;

    // Detaching the listener stops the view from holding the captured activity.
    buttonLibraryBooksView.setOnClickListener(null);
    buttonLibraryBooksView = null;

    this.target = null;
  }
}
