/*
 * Holds no logic beyond passing the injected LookHomeworkDetailModel to the BasePresenter
 * constructor. Its @Inject constructor and @ActivityScope let Dagger create and scope it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkDetailModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkDetailPresenter extends BasePresenter<LookHomeworkDetailContract.View,LookHomeworkDetailContract.Model> {

    @Inject
    public LookHomeworkDetailPresenter(LookHomeworkDetailModel model) {
        super(model);
    }
}
