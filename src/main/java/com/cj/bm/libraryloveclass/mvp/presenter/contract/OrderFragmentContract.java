/*
 * Order list contract: Model.getOrderList emits a ResponseResult holding Order entries, and
 * View.getOrderList receives just the list. Neither side has paging or token arguments.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface OrderFragmentContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<Order>>> getOrderList();
    }

    interface View extends TokenView{
        void getOrderList(List<Order> orderList);
    }
}
