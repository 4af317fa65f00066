/*
 * Creates the Butter Knife binding for DepositRechargeActivity: bind returns a new binding object,
 * which looks up the views at once and later serves as the Unbinder that clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositRechargeActivity_ViewBinder
    implements ViewBinder<DepositRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, DepositRechargeActivity target,
      Object source) {
    return new DepositRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
