/*
 * Activity-scoped presenter for the settings screen that forwards two model calls, logout and
 * testInter, to the view. Each method subscribes to the model's Observable with a CommonObserver
 * built from the current view and this presenter. It hands the emitted ResponseResult to the view
 * method of the same name.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.SettingModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SettingContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.View, SettingContract.Model> implements SettingContract.Callback {

    /**
     * Dagger supplies the model, and the constructor passes it to BasePresenter; the methods below
     * reach it through mModel.
     */
    @Inject
    public SettingPresenter(SettingModel model) {
        super(model);
    }

    public void logout() {
        mModel.logout()
                .subscribe(new CommonObserver<ResponseResult>(mView, SettingPresenter.this) {
                    @Override
                    public void onNext(ResponseResult result) {
                        mView.logout(result);
                    }
                });
    }

    public void testInter() {
        mModel.testInter()
                .subscribe(new CommonObserver<ResponseResult>(mView,SettingPresenter.this) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mView.testInter(responseResult);
                    }
                });
    }
}
