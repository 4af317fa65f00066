/*
 * Drives three independent requests for a payment screen: the payment record list, the payment
 * list, and a refund for a given id. Each method subscribes to its model call with a
 * CommonObserver bound to the view and this presenter. It then forwards the response's result to
 * the matching view method. The three methods share no fields, so they can be called in any order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.PaymentRecordModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;
import com.cj.bm.libraryloveclass.mvp.model.bean.PaymentRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PaymentRecordContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PaymentRecordPresenter extends BasePresenter<PaymentRecordContract.View, PaymentRecordContract.Model> {

    @Inject
    public PaymentRecordPresenter(PaymentRecordModel model) {
        super(model);
    }

    /**
     * Requests the record list and sends the result list of each reply to getPaymentRecord on the
     * view.
     */
    public void getPaymentRecord() {

        mModel.getPaymentRecord().subscribe(
                new CommonObserver<ResponseResult<List<PaymentRecord>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<PaymentRecord>> listResponseResult) {

                        mView.getPaymentRecord(listResponseResult.getResult());
                    }
                });
    }

    /**
     * Works the same way for the payment list, forwarding the result to the view's getPayment.
     */
    public void getPayment() {

        mModel.getPayment().subscribe(
                new CommonObserver<ResponseResult<List<Payment>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Payment>> listResponseResult) {

                        mView.getPayment(listResponseResult.getResult());
                    }
                });
    }

    /**
     * The id string goes to the model unchanged. The view later receives the reply's result
     * string, not its message.
     */
    public void refundPayment(String id) {

        mModel.refundPayment(id).subscribe(
                new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {

                        // The code field is not consulted, so the view gets getResult whatever the
                        // code is.
                        mView.refundPayment(stringResponseResult.getResult());
                    }
                });
    }
}
