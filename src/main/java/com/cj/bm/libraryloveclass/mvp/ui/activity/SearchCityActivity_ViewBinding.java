/*
 * Finds five views of the city search layout, stores them on the target and wires the cancel text
 * to onViewClicked through a debouncing listener. unbind nulls the fields, removes that listener
 * and drops the target; a second unbind throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the city search screen's views and its cancel click; unbind clears both.
 */
public class SearchCityActivity_ViewBinding<T extends SearchCityActivity> implements Unbinder {
  protected T target;

  /**
   * Own reference to the cancel view, so unbind can remove its listener after the target's field
   * is nulled.
   */
  private View viewTextViewCancel;

  public SearchCityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editTextInputCity = finder.findRequiredViewAsType(source, R.id.editText_input_city, "field 'editTextInputCity'", EditText.class);
    // Found as a plain View so it can take both the typed field and the listener. The description
    // string appears only in ButterKnife's error for a missing or wrongly typed view.
    view = finder.findRequiredView(source, R.id.textView_cancel, "field 'textViewCancel' and method 'onViewClicked'");
    target.textViewCancel = finder.castView(view, R.id.textView_cancel, "field 'textViewCancel'", TextView.class);
    viewTextViewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    target.recyclerViewSearchResult = finder.findRequiredViewAsType(source, R.id.recyclerView_search_result, "field 'recyclerViewSearchResult'", RecyclerView.class);
    target.textViewNoResult = finder.findRequiredViewAsType(source, R.id.textView_no_result, "field 'textViewNoResult'", TextView.class);
    target.activitySearchCity = finder.findRequiredViewAsType(source, R.id.activity_search_city, "field 'activitySearchCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextInputCity = null;
    target.textViewCancel = null;
    target.recyclerViewSearchResult = null;
    target.textViewNoResult = null;
    target.activitySearchCity = null;

    viewTextViewCancel.setOnClickListener(null);
    viewTextViewCancel = null;

    this.target = null;
  }
}
