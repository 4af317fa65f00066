/*
 * Presenter that sends no requests of its own and only hands its injected model to BasePresenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.AboutUsModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AboutUsContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * description: AboutPresenter
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.View, AboutUsContract.Model> {
    /**
     * Dagger builds this through AboutUsPresenter_Factory, which supplies the model from its
     * provider.
     */
    @Inject
    public AboutUsPresenter(AboutUsModel model) {
        super(model);
    }
}
