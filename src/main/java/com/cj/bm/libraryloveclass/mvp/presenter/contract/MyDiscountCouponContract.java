/*
 * Lists the user's coupons. The Model fetches a wrapped MyDiscountCoupon list filtered by a status
 * String, and the token-aware View receives the bare list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyDiscountCouponContract {

    interface Model extends IModel {
        /**
         * status is passed as a String; the set of accepted values is decided by the server, not
         * this interface.
         */
        Observable<ResponseResult<List<MyDiscountCoupon>>> getDisountList(String status);
    }

    interface View extends TokenView {
        void getDiscountList(List<MyDiscountCoupon> classList);
    }
    interface Callback {
    }
}
