/*
 * Fragment-scoped presenter with two independent requests. toPayDeposit and myInfo each call the
 * injected model and forward the reply to the view once it arrives.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MyModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.View, MyContract.Model> {

    @Inject
    public MyPresenter(MyModel model) {
        super(model);
    }

    public void toPayDeposit(){
        mModel.toPayDeposit().subscribe(new CommonObserver<ResponseResult<MyInfo>>(mView,this) {
            @Override
            public void onNext(ResponseResult<MyInfo> result) {
                // The whole ResponseResult goes to the view here, whereas myInfo passes on only
                // its result payload.
                mView.toPayDeposit(result);
            }
        });
    }

    public void myInfo(){
        // Same request shape as MyInfoPresenter.myInfo, ending in showContent on this fragment's
        // view.
        mModel.myInfo().subscribe(new CommonObserver<ResponseResult<MyInfo>>(mView,this) {
            @Override
            public void onNext(ResponseResult<MyInfo> responseResult) {
                mView.showContent(responseResult.result);
            }
        });
    }
}
