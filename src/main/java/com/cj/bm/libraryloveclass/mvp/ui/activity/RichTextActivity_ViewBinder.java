/*
 * Gives ButterKnife a factory that builds a RichTextActivity_ViewBinding for the given activity
 * and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RichTextActivity_ViewBinder implements ViewBinder<RichTextActivity> {

    @Override
    public Unbinder bind(Finder finder, RichTextActivity target, Object source) {
        return new RichTextActivity_ViewBinding<>(target, finder, source);
    }
}
