/*
 * Butter Knife binding for the agreement screen. The constructor looks up the toolbar, its title,
 * the protocol text and the agree button in source, stores them on the activity, and routes the
 * button's clicks to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class AgreeProtocolActivity_ViewBinding<T extends AgreeProtocolActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View buttonAgreeView;

  public AgreeProtocolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewProtocol = finder.findRequiredViewAsType(source, R.id.textView_protocol, "field 'textViewProtocol'", TextView.class);
    view = finder.findRequiredView(source, R.id.button_agree, "field 'buttonAgree' and method 'onViewClicked'");
    target.buttonAgree = finder.castView(view, R.id.button_agree, "field 'buttonAgree'", Button.class);
    buttonAgreeView = view;
    // The listener calls back the target given to the constructor, which is why that parameter is
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textViewProtocol = null;
    target.buttonAgree = null;

    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;

    this.target = null;
  }
}
