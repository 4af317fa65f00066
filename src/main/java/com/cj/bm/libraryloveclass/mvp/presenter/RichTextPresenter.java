/*
 * Presenter for a rich-text screen that only passes its injected RichTextModel to BasePresenter
 * and declares the contract's Callback type, adding no methods of its own.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.RichTextModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RichTextContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RichTextPresenter extends BasePresenter<RichTextContract.View, RichTextContract.Model> implements RichTextContract.Callback {

    @Inject
    public RichTextPresenter(RichTextModel model) {
        super(model);
    }
}
