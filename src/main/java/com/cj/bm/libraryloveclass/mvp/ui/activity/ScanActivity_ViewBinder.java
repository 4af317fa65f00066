/*
 * Its single method builds a ScanActivity_ViewBinding from the finder, target and source, and
 * returns it as the Unbinder for those views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for the scan screen.
 */
public final class ScanActivity_ViewBinder implements ViewBinder<ScanActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanActivity target, Object source) {
    return new ScanActivity_ViewBinding<>(target, finder, source);
  }
}
