/*
 * Fetches the help or agreement entries for an activity-scoped view. getAgreement asks the model
 * once and forwards the result list to the view's getAgreement, with no paging and no stored
 * state.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.HelpModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HelpContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpPresenter extends BasePresenter<HelpContract.View, HelpContract.Model> {

    @Inject
    public HelpPresenter(HelpModel model) {
        super(model);
    }


    public void getAgreement(){
        mModel.getAgreement().subscribe(new CommonObserver<ResponseResult<List<Help>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<Help>> listResponseResult) {
                // The result field is passed straight through without checking the response code
                // first.
                mView.getAgreement(listResponseResult.result);
            }
        });
    }
}
