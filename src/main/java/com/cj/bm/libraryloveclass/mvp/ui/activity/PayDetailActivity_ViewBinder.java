/*
 * bind hands the finder, activity and source to a new PayDetailActivity_ViewBinding, whose
 * constructor does every lookup and listener setup, and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links PayDetailActivity to its generated binding.
 */
public final class PayDetailActivity_ViewBinder implements ViewBinder<PayDetailActivity> {
  @Override public Unbinder bind(Finder finder, PayDetailActivity target, Object source) {
    return new PayDetailActivity_ViewBinding<>(target, finder, source);
  }
}
