/*
 * Loads the list of obligations and hands it to the view. getObligationList subscribes to the
 * model's request through a CommonObserver bound to the view and this presenter, and passes the
 * result list of each emitted response to the view. The model comes through the injected
 * constructor and goes to BasePresenter, which holds the mModel and mView fields used here.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ObligationModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Obligation;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ObligationContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 待付款
 */
@FragmentScope
public class ObligationPresenter extends BasePresenter<ObligationContract.View, ObligationContract.Model> {

    @Inject
    public ObligationPresenter(ObligationModel model) {
        super(model);
    }

    public void getObligationList() {
        mModel.getObligationList().subscribe(
                new CommonObserver<ResponseResult<List<Obligation>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Obligation>> listResponseResult) {
                        // Only the result list is forwarded. The response code is not looked at,
                        // so the view gets whatever getResult returns.
                        mView.getObligationList(listResponseResult.getResult());
                    }
                });
    }
}
