/*
 * Passes the injected LookHomeworkModel to BasePresenter and adds nothing else. @Inject and
 * @ActivityScope let Dagger build it and scope it to an activity.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkPresenter extends BasePresenter<LookHomeworkContract.View,LookHomeworkContract.Model> {
    @Inject
    public LookHomeworkPresenter(LookHomeworkModel model) {
        super(model);
    }
}
