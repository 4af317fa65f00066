/*
 * Gives ButterKnife the binding object for a SubmitSuccessActivity, which attaches its views and
 * the button click.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitSuccessActivity_ViewBinder
  implements ViewBinder<SubmitSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, SubmitSuccessActivity target, Object source) {
    return new SubmitSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
