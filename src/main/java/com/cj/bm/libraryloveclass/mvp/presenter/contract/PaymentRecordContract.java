/*
 * One Model and View pair serves three calls: fetching payments, fetching payment records, and
 * refunding by order id. Each Model method emits a ResponseResult, and each View method takes a
 * plain value rather than the wrapper.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;
import com.cj.bm.libraryloveclass.mvp.model.bean.PaymentRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PaymentRecordContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<Payment>>> getPayment();
        Observable<ResponseResult<List<PaymentRecord>>> getPaymentRecord();
        /**
         * The refund emits a String result, but View.refundPayment takes an order id string
         * instead of that result.
         */
        Observable<ResponseResult<String>> refundPayment(String order_id);
    }

    interface View extends TokenView {
        void getPayment(List<Payment> paymentList);
        void getPaymentRecord(List<PaymentRecord> paymentRecordList);
        void refundPayment(String order_id);
    }
}
