/*
 * Looks up seven views in the source and stores them on the target. The filter icon and the cancel
 * text also get click listeners that forward the clicked view to onViewClicked, which tells them
 * apart by id. unbind nulls every field, removes both listeners and drops the target, and it
 * throws if called again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the search box, the result list and its state images, and routes the filter and cancel
 * clicks to onViewClicked.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields, so unbind can still reach the view to remove its listener
   * after those fields are nulled.
   */
  private View imageViewFilterView;

  private View textViewCancelView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editTextSearch = finder.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    // Fetched as a plain View first, because the same object needs both the typed field and a
    // listener. A missing or wrongly typed view makes ButterKnife throw with the description
    // string.
    view = finder.findRequiredView(source, R.id.imageView_filter, "field 'imageViewFilter' and method 'onViewClicked'");
    target.imageViewFilter = finder.castView(view, R.id.imageView_filter, "field 'imageViewFilter'", ImageView.class);
    imageViewFilterView = view;
    // The debouncing listener drops repeated taps that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_cancel, "field 'textViewCancel' and method 'onViewClicked'");
    target.textViewCancel = finder.castView(view, R.id.textView_cancel, "field 'textViewCancel'", TextView.class);
    textViewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextSearch = null;
    target.imageViewFilter = null;
    target.textViewCancel = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    // Removing the listener releases the reference to target that the anonymous class holds.
    imageViewFilterView.setOnClickListener(null);
    imageViewFilterView = null;
    textViewCancelView.setOnClickListener(null);
    textViewCancelView = null;

    this.target = null;
  }
}
