/*
 * Links NoFinishHomeworkFragment to its view binding; each bind call builds a new binding over the
 * given source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoFinishHomeworkFragment_ViewBinder implements ViewBinder<NoFinishHomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, NoFinishHomeworkFragment target, Object source) {
    return new NoFinishHomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
