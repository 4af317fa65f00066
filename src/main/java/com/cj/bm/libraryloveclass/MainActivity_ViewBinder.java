/*
 * Hands each MainActivity target to a new MainActivity_ViewBinding, which assigns its views; the
 * returned Unbinder later releases them.
 */
package com.cj.bm.libraryloveclass;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
