/*
 * Looks up MyQRCodeActivity's title, toolbar, QR image and phone text views in the source and
 * stores them in the activity. unbind nulls those four fields and then the target, so a binding
 * clears once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class MyQRCodeActivity_ViewBinding<T extends MyQRCodeActivity> implements Unbinder {
  protected T target;

  public MyQRCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a wrong type makes the Finder throw, naming the quoted field.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewQrCode = finder.findRequiredViewAsType(source, R.id.imageView_qrCode, "field 'imageViewQrCode'", ImageView.class);
    target.textViewPhone = finder.findRequiredViewAsType(source, R.id.textView_phone, "field 'textViewPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.imageViewQrCode = null;
    target.textViewPhone = null;

    this.target = null;
  }
}
