/*
 * Presenter that asks its FilterAreaModel for the list of areas and hands the result list to the
 * view. The request's lifecycle and errors are handled by CommonObserver, which receives both the
 * view and this presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FilterAreaModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterAreaContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FilterAreaPresenter extends BasePresenter<FilterAreaContract.View,FilterAreaContract.Model> {

    @Inject
    public FilterAreaPresenter(FilterAreaModel model) {
        super(model);
    }

    public void getArea(){
        mModel.getArea().subscribe(new CommonObserver<ResponseResult<List<FilterArea>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<FilterArea>> listResponseResult) {
                // Only the result field goes to the view, and the response code is not looked at
                // here.
                mView.getArea(listResponseResult.result);
            }
        });
    }
}
