/*
 * Connects LoginActivity's @BindView fields and its onLClick handler to the views in the layout.
 * The constructor finds each required view by id, casts it to the field's type and assigns it to
 * the target. The five clickable views are also kept in this object so that unbind can later
 * remove their listeners. unbind nulls every target field, detaches those listeners and clears
 * target, so it can run only once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call relies on that to throw.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View lookView;

  private View loginView;

  private View forgotPasswordView;

  private View serRegistrationView;

  private View lookPhoneView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type, and the message names the field involved.
    target.mLoginLogo = finder.findRequiredViewAsType(source, R.id.login_logo, "field 'mLoginLogo'", ImageView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // Views that carry both a field and a click handler are found once and then cast, so the same
    // View object both fills the field and gets the listener.
    view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onLClick'");
    target.mLook = finder.castView(view, R.id.look, "field 'mLook'", ImageView.class);
    lookView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, and then forwards the click to onLClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLClick'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "field 'mForgotPassword' and method 'onLClick'");
    target.mForgotPassword = finder.castView(view, R.id.forgot_password, "field 'mForgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ser_registration, "field 'mSerRegistration' and method 'onLClick'");
    target.mSerRegistration = finder.castView(view, R.id.ser_registration, "field 'mSerRegistration'", TextView.class);
    serRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    // This text view is bound without a click listener, so unbind keeps no reference to it.
    target.textViewMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'textViewMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.look_phone, "field 'mLookPhone' and method 'onLClick'");
    target.mLookPhone = finder.castView(view, R.id.look_phone, "field 'mLookPhone'", ImageView.class);
    lookPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoginLogo = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mLook = null;
    target.mLogin = null;
    target.mForgotPassword = null;
    target.mSerRegistration = null;
    target.textViewMessage = null;
    target.mLookPhone = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    lookView.setOnClickListener(null);
    lookView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    serRegistrationView.setOnClickListener(null);
    serRegistrationView = null;
    lookPhoneView.setOnClickListener(null);
    lookPhoneView = null;

    this.target = null;
  }
}
