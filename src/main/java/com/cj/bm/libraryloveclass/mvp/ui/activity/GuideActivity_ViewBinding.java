/*
 * Fills each @BindView field of a GuideActivity by looking up its id in the source through the
 * Finder and casting the view to the field's declared type. The instance keeps the target so that
 * unbind can later null every one of those fields and then drop the target. After that, another
 * unbind call throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.cj.bm.libraryloveclass.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as the guard against a
   * second call.
   */
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.activityGuide = finder.findRequiredViewAsType(source, R.id.activity_guide, "field 'activityGuide'", RelativeLayout.class);
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.sao = finder.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.activityGuide = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.filter = null;
    target.sao = null;
    target.search = null;
    target.toolbar = null;

    // Clearing the reference drops this binding's hold on the activity and arms the guard above.
    this.target = null;
  }
}
