/*
 * Connects the deposit recharge screen's views to DepositRechargeActivity fields and clears them
 * again. The constructor looks up each view by id in source, stores it on the target, and routes
 * clicks on the pay and view-history buttons to the activity's onLClick. unbind reverses all of
 * this and may run only once per binding.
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
import com.cj.bm.libraryloveclass.widget.SettingBottom;

public class DepositRechargeActivity_ViewBinding<T extends DepositRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view; the history view below is kept
   * for the same reason.
   */
  private View payClickView;

  private View viewHistoryClickView;

  public DepositRechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRechargeDesc = finder.findRequiredViewAsType(source, R.id.recharge_desc, "field 'mRechargeDesc'", TextView.class);
    target.mWechat = finder.findRequiredViewAsType(source, R.id.wechat, "field 'mWechat'", SettingBottom.class);
    target.mAlipay = finder.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipay'", SettingBottom.class);
    // findRequiredView fails with the given description if the id is missing, so every id looked
    // up here must exist in the activity's layout.
    View view = finder.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onLClick'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'", Button.class);
    payClickView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap on pay reaches onLClick
    // once; both buttons share onLClick and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_history, "field 'mViewHistory' and method 'onLClick'");
    target.mViewHistory = finder.castView(view, R.id.view_history, "field 'mViewHistory'", Button.class);
    viewHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    target.mActivityDepositRecharge = finder.findRequiredViewAsType(source, R.id.activity_deposit_recharge, "field 'mActivityDepositRecharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRechargeDesc = null;
    target.mWechat = null;
    target.mAlipay = null;
    target.mPay = null;
    target.mViewHistory = null;
    target.mActivityDepositRecharge = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold a
    // callback into the activity.
    payClickView.setOnClickListener(null);
    payClickView = null;
    viewHistoryClickView.setOnClickListener(null);
    viewHistoryClickView = null;

    this.target = null;
  }
}
