/*
 * Butter Knife binding for SimpleMyFragment: the constructor finds each view by id, stores those
 * the fragment declares as fields, and puts a click listener on eleven clickable views, each
 * forwarding to onViewClicked. The clickable views are also kept in this object's own fields,
 * since nine of them have no field on the fragment and unbind must reach every one to remove its
 * listener. unbind nulls the fragment fields, clears each listener, then drops the target.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class SimpleMyFragment_ViewBinding<T extends SimpleMyFragment> implements Unbinder {
  /**
   * The bound fragment; null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener; the fragment also holds this view as
   * relativeMyHead.
   */
  private View relativeMyHeadView;

  private View relativeMyDepositView;

  /**
   * From here on the rows are click-only: the fragment has no field for them, so this reference is
   * the only one the binding has for clearing the listener.
   */
  private View textViewMyInfoView;

  private View textViewMyBorrowView;

  private View textViewMyQrCodeView;

  private View textViewMyApplyView;

  private View textViewMyOrderView;

  private View textViewMyDiscountView;

  private View textViewMyPaymentView;

  private View textViewMyHelpView;

  private View textViewMySettingView;

  public SimpleMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each click target in turn; each listener is set on the view just found,
    // before view is reassigned.
    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, with a description naming both the field and
    // the method that depend on it.
    view = finder.findRequiredView(source, R.id.relative_my_head, "field 'relativeMyHead' and method 'onViewClicked'");
    // castView then checks that the found view is a RelativeLayout before it goes into the field.
    target.relativeMyHead = finder.castView(view, R.id.relative_my_head, "field 'relativeMyHead'", RelativeLayout.class);
    relativeMyHeadView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has run a posted re-enable, so a quick double tap does not open two screens; doClick passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageMyAvatar = finder.findRequiredViewAsType(source, R.id.image_my_avatar, "field 'imageMyAvatar'", ImageView.class);
    target.textViewMyName = finder.findRequiredViewAsType(source, R.id.textView_my_name, "field 'textViewMyName'", TextView.class);
    target.textViewMySign = finder.findRequiredViewAsType(source, R.id.textView_my_sign, "field 'textViewMySign'", TextView.class);
    view = finder.findRequiredView(source, R.id.relative_my_deposit, "field 'relativeMyDeposit' and method 'onViewClicked'");
    target.relativeMyDeposit = finder.castView(view, R.id.relative_my_deposit, "field 'relativeMyDeposit'", RelativeLayout.class);
    relativeMyDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewMyDeposit = finder.findRequiredViewAsType(source, R.id.textView_my_deposit, "field 'textViewMyDeposit'", TextView.class);
    // Click-only rows are found with findRequiredView, given a listener and stored here; there is
    // no cast, since onViewClicked uses only the id.
    view = finder.findRequiredView(source, R.id.textView_my_info, "method 'onViewClicked'");
    textViewMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_borrow, "method 'onViewClicked'");
    textViewMyBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_qrCode, "method 'onViewClicked'");
    textViewMyQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_apply, "method 'onViewClicked'");
    textViewMyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_order, "method 'onViewClicked'");
    textViewMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_discount, "method 'onViewClicked'");
    textViewMyDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_payment, "method 'onViewClicked'");
    textViewMyPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Help and settings are bound the same way; onViewClicked itself decides that they need no
    // login.
    view = finder.findRequiredView(source, R.id.textView_my_help, "method 'onViewClicked'");
    textViewMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_my_setting, "method 'onViewClicked'");
    textViewMySettingView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields go first, then each stored view loses its listener, so a click after unbind
    // cannot reach the fragment through this binding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.relativeMyHead = null;
    target.imageMyAvatar = null;
    target.textViewMyName = null;
    target.textViewMySign = null;
    target.relativeMyDeposit = null;
    target.textViewMyDeposit = null;

    // The stored views cannot be null here, because the constructor would have thrown on any
    // missing id.
    relativeMyHeadView.setOnClickListener(null);
    relativeMyHeadView = null;
    relativeMyDepositView.setOnClickListener(null);
    relativeMyDepositView = null;
    textViewMyInfoView.setOnClickListener(null);
    textViewMyInfoView = null;
    textViewMyBorrowView.setOnClickListener(null);
    textViewMyBorrowView = null;
    textViewMyQrCodeView.setOnClickListener(null);
    textViewMyQrCodeView = null;
    textViewMyApplyView.setOnClickListener(null);
    textViewMyApplyView = null;
    textViewMyOrderView.setOnClickListener(null);
    textViewMyOrderView = null;
    textViewMyDiscountView.setOnClickListener(null);
    textViewMyDiscountView = null;
    textViewMyPaymentView.setOnClickListener(null);
    textViewMyPaymentView = null;
    textViewMyHelpView.setOnClickListener(null);
    textViewMyHelpView = null;
    textViewMySettingView.setOnClickListener(null);
    textViewMySettingView = null;

    this.target = null;
  }
}
