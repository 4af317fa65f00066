package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links AgreeProtocolActivity to its binding; the returned Unbinder clears the views and the click listener once.
 */
public final class AgreeProtocolActivity_ViewBinder implements ViewBinder<AgreeProtocolActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreeProtocolActivity target, Object source) {
    return new AgreeProtocolActivity_ViewBinding<>(target, finder, source);
  }
}
