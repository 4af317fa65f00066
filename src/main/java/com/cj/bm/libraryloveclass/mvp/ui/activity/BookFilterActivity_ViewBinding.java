/*
 * Finds each bound view of BookFilterActivity in the given source and writes it into the
 * activity's package-visible fields; unbind undoes this. The text_right view is found once and
 * kept, both to cast it into its field and to remove its click listener later. unbind may be
 * called only once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the toolbar, the category lists, the book grid and its state images, and routes the
 * toolbar's right text to onViewClicked.
 */
public class BookFilterActivity_ViewBinding<T extends BookFilterActivity> implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  protected T target;

  private View textRightView;

  public BookFilterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the layout lacks the id or the view
    // has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    // The debouncing listener drops clicks that follow too quickly, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCategory = finder.findRequiredViewAsType(source, R.id.recyclerView_category, "field 'recyclerViewCategory'", RecyclerView.class);
    target.recyclerViewExcCategory = finder.findRequiredViewAsType(source, R.id.recyclerView_exc_category, "field 'recyclerViewExcCategory'", RecyclerView.class);
    target.recyclerViewBooks = finder.findRequiredViewAsType(source, R.id.recyclerView_books, "field 'recyclerViewBooks'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.recyclerViewCategory = null;
    target.recyclerViewExcCategory = null;
    target.recyclerViewBooks = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    // Removes the listener, which holds the activity, from a view that may outlive the binding.
    textRightView.setOnClickListener(null);
    textRightView = null;

    this.target = null;
  }
}
