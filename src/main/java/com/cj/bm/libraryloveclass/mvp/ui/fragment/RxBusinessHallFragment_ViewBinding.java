/*
 * Finds the sixteen views of the business hall screen in source and assigns them to
 * RxBusinessHallFragment's fields: the toolbar and its parts, four choose buttons, the refresh and
 * list views, two layout containers and the empty, no-content and network error images. unbind
 * reverses this by setting the same sixteen fields to null and dropping the target, so one binding
 * serves one bind/unbind cycle.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of RxBusinessHallFragment (fields and click handlers) and clears them again in
 * unbind.
 */
public class RxBusinessHallFragment_ViewBinding<T extends RxBusinessHallFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; it is null only after unbind has run.
   */
  protected T target;

  /**
   * Any required id absent from source, or bound to a view of another class, makes
   * findRequiredViewAsType throw, so the layout must contain all sixteen ids with matching view
   * types.
   */
  public RxBusinessHallFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    // The four choose buttons are bound as plain fields; no listener is attached to them here.
    target.buttonChooseSchool = finder.findRequiredViewAsType(source, R.id.button_chooseSchool, "field 'buttonChooseSchool'", Button.class);
    target.buttonChooseType = finder.findRequiredViewAsType(source, R.id.button_chooseType, "field 'buttonChooseType'", Button.class);
    target.buttonChooseSubject = finder.findRequiredViewAsType(source, R.id.button_chooseSubject, "field 'buttonChooseSubject'", Button.class);
    target.buttonChooseCourse = finder.findRequiredViewAsType(source, R.id.button_chooseCourse, "field 'buttonChooseCourse'", Button.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // Field names and ids differ here: swipe comes from R.id.swipeRefreshView and recyclerView
    // from R.id.listView, so renaming either id means editing these two lines.
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", RecyclerView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.buttonChooseSchool = null;
    target.buttonChooseType = null;
    target.buttonChooseSubject = null;
    target.buttonChooseCourse = null;
    target.textRight = null;
    target.swipe = null;
    target.recyclerView = null;
    target.imageInternetError = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.imageEmpty = null;
    target.imageNoContent = null;
    // Dropping the target last lets the fragment be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
