/*
 * Each bind call returns a new OrderFragment binding over the given source, and a later unbind
 * acts on that binding.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links OrderFragment to its generated binding.
 */
public final class OrderFragment_ViewBinder implements ViewBinder<OrderFragment> {
  @Override public Unbinder bind(Finder finder, OrderFragment target, Object source) {
    return new OrderFragment_ViewBinding<>(target, finder, source);
  }
}
