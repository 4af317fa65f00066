/*
 * Checks a coupon string: Model.checkCoupons emits a ResponseResult carrying a String, and
 * View.checkCoupons takes a String back. Callback is empty, and the view extends TokenView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface PayDetailContract {

    interface Callback {
    }

    interface Model extends IModel {
        Observable<ResponseResult<String>> checkCoupons(String coupons);
    }

    interface View extends TokenView {
        void checkCoupons(String coupons);
    }
}
