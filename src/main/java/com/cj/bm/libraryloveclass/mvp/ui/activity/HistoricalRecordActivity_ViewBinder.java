/*
 * bind creates a HistoricalRecordActivity_ViewBinding for the given activity and view source, and
 * returns it as the Unbinder that later clears the fields.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoricalRecordActivity_ViewBinder implements ViewBinder<HistoricalRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoricalRecordActivity target, Object source) {
    return new HistoricalRecordActivity_ViewBinding<>(target, finder, source);
  }
}
