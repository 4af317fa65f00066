/*
 * Looks up six views of ProtocolActivity: back, right text, search icon, title, toolbar and the
 * root activityProtocol layout, and stores them in the activity's fields. No listener is attached
 * to any of them, so unbind only nulls those six fields and then the target. A second unbind
 * throws because the target is already null.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of ProtocolActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  public ProtocolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type makes the Finder throw,
    // naming the quoted field.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityProtocol = finder.findRequiredViewAsType(source, R.id.activity_protocol, "field 'activityProtocol'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind a one-time operation per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.textRight = null;
    target.search = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityProtocol = null;
    this.target = null;
  }
}
