/*
 * Loads main-screen data for a fragment-scoped view. Each public method asks the injected model
 * for one request and subscribes a CommonObserver that forwards the response to the matching view
 * method. No request state is kept between calls.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentMainModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentMainContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentMainPresenter extends BasePresenter<FragmentMainContract.View, FragmentMainContract.Model> {

    @Inject
    public FragmentMainPresenter(FragmentMainModel model) {
        super(model);
    }

    public void getAreaId(String areaName){
        // Unlike getMain, this passes the whole ResponseResult to the view, code included, and
        // checks nothing here.
        mModel.getAreaId(areaName).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> responseResult) {
                mView.getAreaId(responseResult);
            }
        });
    }
    public void getMain(){
        mModel.getMain().subscribe(new CommonObserver<ResponseResult<Main>>(mView,this) {
            @Override
            public void onNext(ResponseResult<Main> mainResponseResult) {
                mView.getMain(mainResponseResult.getResult());
            }
        });
    }
}
