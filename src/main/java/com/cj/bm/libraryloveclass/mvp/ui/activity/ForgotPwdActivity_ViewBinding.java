/*
 * Connects a ForgotPwdActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's fields, and gives the six clickable views a DebouncingOnClickListener that
 * forwards to onFClick. Each clickable view is also kept in a private field so unbind can detach
 * its listener. unbind clears the activity fields and those listeners, and it can run only once; a
 * second call throws IllegalStateException.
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

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view only so unbind can remove its listener.
   */
  private View view2131689869;

  private View view2131689871;

  private View view2131689873;

  private View view2131689874;

  private View view2131689867;

  private View view2131689863;

  public ForgotPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, saved for
    // unbind, then given its listener.
    View view;
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mVerificationCode = finder.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.request_code, "field 'mRequestCode' and method 'onFClick'");
    target.mRequestCode = finder.castView(view, R.id.request_code, "field 'mRequestCode'", TextView.class);
    view2131689869 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onFClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onFClick'");
    target.mLook = finder.castView(view, R.id.look, "field 'mLook'", ImageView.class);
    view2131689871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.mPasswordAgain = finder.findRequiredViewAsType(source, R.id.password_again, "field 'mPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.look_again, "field 'mLookAgain' and method 'onFClick'");
    target.mLookAgain = finder.castView(view, R.id.look_again, "field 'mLookAgain'", ImageView.class);
    view2131689873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onFClick'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_phone, "field 'mLookPhone' and method 'onFClick'");
    target.mLookPhone = finder.castView(view, R.id.look_phone, "field 'mLookPhone'", ImageView.class);
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.textMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    // image_back has no field in the activity: only its click listener is bound, and the view is
    // kept just so unbind can remove it.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onFClick'");
    view2131689863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; it is cleared at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mVerificationCode = null;
    target.mRequestCode = null;
    target.mPassword = null;
    target.mLook = null;
    target.mPasswordAgain = null;
    target.mLookAgain = null;
    target.mConfirm = null;
    target.mLookPhone = null;
    target.textMessage = null;

    // Removing the listeners means the views no longer reference the activity after unbind.
    view2131689869.setOnClickListener(null);
    view2131689869 = null;
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
    view2131689873.setOnClickListener(null);
    view2131689873 = null;
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
    view2131689863.setOnClickListener(null);
    view2131689863 = null;

    this.target = null;
  }
}
