/*
 * Binds the finished-homework fragment's date label, list, swipe layout and state images from
 * source, and routes clicks on the date row to onViewClicked through a debouncing listener. The
 * row is kept so unbind can remove that listener after clearing the fields.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class HomeworkIsFinishFragment_ViewBinding<T extends HomeworkIsFinishFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener set here.
   */
  private View linearLayoutDateView;

  public HomeworkIsFinishFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textView_date, "field 'textViewDate'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    // The date row is required too; if it is missing, the finder throws with the method name in
    // the message.
    view = finder.findRequiredView(source, R.id.linearLayout_date, "method 'onViewClicked'");
    linearLayoutDateView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so rapid taps do
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.recyclerView = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageNoContent = null;
    target.imageInternetError = null;

    // Removing the listener stops a late click from reaching a fragment whose view fields are
    // already null.
    linearLayoutDateView.setOnClickListener(null);
    linearLayoutDateView = null;

    this.target = null;
  }
}
