/*
 * Adds no behaviour beyond its constructor, which passes the injected HomeworkIsFinishModel to
 * BasePresenter; everything it offers comes from that base class.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HomeworkIsFinishModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeworkIsFinishContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class HomeworkIsFinishPresenter extends BasePresenter<HomeworkIsFinishContract.View, HomeworkIsFinishContract.Model> {


    @Inject
    public HomeworkIsFinishPresenter(HomeworkIsFinishModel model) {
        super(model);
    }
}
