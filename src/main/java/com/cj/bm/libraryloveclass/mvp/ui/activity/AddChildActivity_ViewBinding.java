/*
 * Connects AddChildActivity's view fields to the views in its layout and detaches them again. The
 * constructor looks up each id in source through the finder, checks it against the field type and
 * stores it on target. unbind nulls those same fields so the activity no longer holds its views,
 * then drops its own target reference.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of AddChildActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class AddChildActivity_ViewBinding<T extends AddChildActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or its view has another type.
   * A layout change that drops or retypes any of these ids therefore fails here, at binding time,
   * not later when the field is used.
   */
  public AddChildActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.sao = finder.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.relativeLayoutName = finder.findRequiredViewAsType(source, R.id.relative_name, "field 'relativeLayoutName'", RelativeLayout.class);
    target.relativeLayoutBirth = finder.findRequiredViewAsType(source, R.id.relative_birth, "field 'relativeLayoutBirth'", RelativeLayout.class);
    target.editTextName = finder.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.textViewBirth = finder.findRequiredViewAsType(source, R.id.textView_birth, "field 'textViewBirth'", TextView.class);
    target.textViewSexMan = finder.findRequiredViewAsType(source, R.id.textView_sex_man, "field 'textViewSexMan'", TextView.class);
    target.textViewSexWoman = finder.findRequiredViewAsType(source, R.id.textView_sex_woman, "field 'textViewSexWoman'", TextView.class);
    // Each field is paired with its id only in these lines. Renaming a field or an id means
    // changing its line here and its line in unbind.
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.activityAddChild = finder.findRequiredViewAsType(source, R.id.activity_add_child, "field 'activityAddChild'", LinearLayout.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was already cleared by the first, so unbind must
    // be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here. A field added there must be added here
    // too, or the activity keeps holding that view after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.filter = null;
    target.sao = null;
    target.toolbar = null;
    target.relativeLayoutName = null;
    target.relativeLayoutBirth = null;
    target.editTextName = null;
    target.textViewBirth = null;
    target.textViewSexMan = null;
    target.textViewSexWoman = null;
    target.textView = null;
    target.activityAddChild = null;
    target.textRight = null;
    // Clearing target last makes the check above trip on any later call and stops this binder from
    // keeping the activity alive.
    this.target = null;
  }
}
