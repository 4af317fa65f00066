/*
 * ButterKnife entry point: each bind call returns a new ConversationActivity_ViewBinding tied to
 * target until its unbind.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationActivity_ViewBinder implements ViewBinder<ConversationActivity> {
  @Override
  public Unbinder bind(Finder finder, ConversationActivity target, Object source) {
    return new ConversationActivity_ViewBinding<>(target, finder, source);
  }
}
