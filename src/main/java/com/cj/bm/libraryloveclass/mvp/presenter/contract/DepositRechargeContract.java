/*
 * Declares the deposit top-up contract. The Model returns RxJava Observables for creating a
 * prepayment and for requesting a refund, and the View receives the prepayment response, a payment
 * result and the refund response.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface DepositRechargeContract {

    interface Model extends IModel {
        /**
         * All four arguments are Strings, so amounts must already be formatted as text before this
         * call.
         */
        Observable<ResponseResult<PayInfo>> createPrePay(String productId, String amount, String actualAmount, String payPlatform);
        Observable<ResponseResult> refunds();
    }

    interface View extends BaseView {
        void showPrePay(ResponseResult<PayInfo> responseResult);
        void payResponse();
        void refunds(ResponseResult result);
    }

    interface Callback {
    }
}
