/*
 * Fetches overdue books through the injected model and passes the raw ResponseResult to the view's
 * showOverdueBooks. Its code is not checked here, so the view decides between success and error.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyBorrowContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyBorrowPresenter extends BasePresenter<MyBorrowContract.View,MyBorrowContract.Model> implements MyBorrowContract.Callback {
    @Inject
    public MyBorrowPresenter(MyBorrowModel model) {
        super(model);
    }

    public void getOverdueBooks(){
        // onError is not overridden, so request failures go to CommonObserver's inherited handling
        // and showOverdueBooks is not called.
        mModel.getOverdueBooks()
                .subscribe(new CommonObserver<ResponseResult>(mView,this) {
                    @Override
                    public void onNext(ResponseResult result) {
                        mView.showOverdueBooks(result);
                    }
                });
    }
}
