/*
 * Connects SubmitSuccessActivity's view fields to the views found in source and routes the back
 * button's taps to the activity's onViewClicked, then undoes both in unbind. The constructor does
 * every lookup at once, so each listed id must exist in the layout, or the Finder's required-view
 * calls fail during binding. unbind may run only once: the second call finds target already null
 * and throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the views of SubmitSuccessActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class SubmitSuccessActivity_ViewBinding<T extends SubmitSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.buttonBack so that unbind can still detach the click listener after the
   * target's field has been nulled.
   */
  private View buttonBackView;

  public SubmitSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = finder.castView(view, R.id.button_back, "field 'buttonBack'", Button.class);
    buttonBackView = view;
    // The listener is an anonymous class that holds the final target parameter, and taps reach the
    // activity through doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activitySubmitSuccess = finder.findRequiredViewAsType(source, R.id.activity_submit_success, "field 'activitySubmitSuccess'", LinearLayout.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.textViewSubmitSuccess = finder.findRequiredViewAsType(source, R.id.textView_submitSuccess, "field 'textViewSubmitSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activitySubmitSuccess = null;
    target.textRight = null;
    target.textViewSubmitSuccess = null;

    // Detaching the listener drops the anonymous class's reference to target, so the released
    // activity is no longer reachable through the button.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;

    // Clearing target last is what makes a second unbind call throw at the null check above.
    this.target = null;
  }
}
