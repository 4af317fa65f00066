/*
 * Fetches the order list for a fragment-scoped screen and passes it to the view. getOrderList
 * subscribes to the model's request through a CommonObserver tied to the view and this presenter.
 * The result list of each emitted response is forwarded to mView.getOrderList.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.OrderFragmentModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.OrderFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderFragmentPresenter extends BasePresenter<OrderFragmentContract.View, OrderFragmentContract.Model> {

    @Inject
    public OrderFragmentPresenter(OrderFragmentModel model) {
        super(model);
    }

    public void getOrderList() {

        mModel.getOrderList().subscribe(
                new CommonObserver<ResponseResult<List<Order>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Order>> result) {

                        // The response code is not checked here, and the result list is handed on
                        // exactly as returned.
                        mView.getOrderList(result.getResult());
                    }
                });
    }
}
