/*
 * Fills the fragment's eight @BindView fields by looking up each id in source through the Finder,
 * and as the Unbinder sets them back to null. The constructor does every lookup at once. unbind
 * works only once: it clears target, so a second call throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class SearchOrganizationFragment_ViewBinding<T extends SearchOrganizationFragment> implements Unbinder {
  protected T target;

  public SearchOrganizationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from source or its view has another type.
    // The quoted field name is used in that failure message.
    target.textViewHistory = finder.findRequiredViewAsType(source, R.id.textView_history, "field 'textViewHistory'", TextView.class);
    target.textViewClearHistory = finder.findRequiredViewAsType(source, R.id.textView_clearHistory, "field 'textViewClearHistory'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewBook = finder.findRequiredViewAsType(source, R.id.recyclerViewBook, "field 'recyclerViewBook'", RecyclerView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point, any access to these fragment fields sees null, so code that touches views
    // must not run after unbind.
    target.textViewHistory = null;
    target.textViewClearHistory = null;
    target.recyclerView = null;
    target.recyclerViewBook = null;
    target.linearLayout = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    this.target = null;
  }
}
