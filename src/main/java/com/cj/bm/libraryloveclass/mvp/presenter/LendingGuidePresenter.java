/*
 * Has no methods beyond its constructor, which hands the injected LendingGuideModel to
 * BasePresenter; everything it offers comes from that base class.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LendingGuideModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LendingGuideContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LendingGuidePresenter extends BasePresenter<LendingGuideContract.View, LendingGuideContract.Model> {
    @Inject
    public LendingGuidePresenter(LendingGuideModel model) {
        super(model);
    }

}
