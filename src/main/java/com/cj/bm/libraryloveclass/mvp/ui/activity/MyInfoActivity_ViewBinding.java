/*
 * Fills MyInfoActivity's view fields from the layout, wires the two clickable text views to its
 * onViewClicked handler, and undoes both in unbind. Each lookup is required, so a missing id or a
 * view of the wrong type fails while the binding is built rather than later. The clickable views
 * are also kept in this binding's own fields, so unbind can still detach their listeners after the
 * activity's fields are nulled.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.textRight so unbind can still reach the view after that field is
   * cleared.
   */
  private View textRightView;

  private View textViewAddChildView;

  /**
   * target is final so the anonymous click listeners can call it; both clickable views send their
   * clicks to the same onViewClicked, passing the clicked View along.
   */
  public MyInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageAvatar = finder.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.editTextName = finder.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.editTextNickname = finder.findRequiredViewAsType(source, R.id.editText_nickname, "field 'editTextNickname'", EditText.class);
    target.textViewPhone = finder.findRequiredViewAsType(source, R.id.textView_phone, "field 'textViewPhone'", TextView.class);
    target.editTextSign = finder.findRequiredViewAsType(source, R.id.editText_sign, "field 'editTextSign'", EditText.class);
    view = finder.findRequiredView(source, R.id.textView_add_child, "field 'textViewAddChild' and method 'onViewClicked'");
    target.textViewAddChild = finder.castView(view, R.id.textView_add_child, "field 'textViewAddChild'", TextView.class);
    textViewAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageAvatar = null;
    target.editTextName = null;
    target.editTextNickname = null;
    target.textViewPhone = null;
    target.editTextSign = null;
    target.textViewAddChild = null;
    target.recyclerView = null;

    // The listeners are removed as well, because each one holds a reference to the activity
    // through target.
    textRightView.setOnClickListener(null);
    textRightView = null;
    textViewAddChildView.setOnClickListener(null);
    textViewAddChildView = null;

    this.target = null;
  }
}
