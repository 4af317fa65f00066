/*
 * Gives ButterKnife a binder that creates a LookEvaluateDetailActivity_ViewBinding for a given
 * target and view source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookEvaluateDetailActivity_ViewBinder implements ViewBinder<LookEvaluateDetailActivity> {
  @Override public Unbinder bind(Finder finder, LookEvaluateDetailActivity target, Object source) {
    return new LookEvaluateDetailActivity_ViewBinding<>(target, finder, source);
  }
}
