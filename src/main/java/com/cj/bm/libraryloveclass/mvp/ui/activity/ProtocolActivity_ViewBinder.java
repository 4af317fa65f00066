/*
 * Gives ButterKnife a factory that builds a ProtocolActivity_ViewBinding for the given activity
 * and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProtocolActivity_ViewBinder implements ViewBinder<ProtocolActivity> {

    @Override
    public Unbinder bind(Finder finder, ProtocolActivity target, Object source) {
        return new ProtocolActivity_ViewBinding<>(target, finder, source);
    }
}
