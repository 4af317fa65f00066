/*
 * Activity-scoped presenter that only hands its injected MyOrderModel to BasePresenter and defines
 * no requests of its own.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyOrderModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyOrderContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.View, MyOrderContract.Model> {

    @Inject
    public MyOrderPresenter(MyOrderModel model) {
        super(model);
    }

}
