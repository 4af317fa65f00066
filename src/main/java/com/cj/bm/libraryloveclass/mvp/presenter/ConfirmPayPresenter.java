/*
 * Starts a server-side pre-payment for one of three kinds of order: a class booking, an exam or a
 * book sale. Each method passes its arguments unchanged to the matching ConfirmPayModel call and
 * subscribes a CommonObserver bound to mView and this presenter. Results go to the same two view
 * callbacks: showPrePay for each emitted PayInfo response, and payResponse once the stream ends,
 * whether it completed or failed. The three methods share no state, so they may be called in any
 * order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ConfirmPayModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConfirmPayContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ConfirmPayPresenter extends BasePresenter<ConfirmPayContract.View, ConfirmPayContract.Model> implements ConfirmPayContract.Callback {

    @Inject
    public ConfirmPayPresenter(ConfirmPayModel model) {
        super(model);
    }

    /**
     * All six strings go to the model as they are; nothing here checks or converts them, so their
     * format is whatever the model expects.
     */
    public void createClassPrePay(String payType, String payChannel, String realPayAmount, String bookHisNo, String type, String coupons_id) {
        mModel.createClassPrePay(payType,payChannel,realPayAmount,bookHisNo,type,coupons_id).subscribe(new CommonObserver<ResponseResult<PayInfo>>(mView, this) {
            @Override
            public void onNext(ResponseResult<PayInfo> payInfoResponseResult) {
                mView.showPrePay(payInfoResponseResult);
            }

            // The super call comes first so CommonObserver's own error handling still runs.
            // payResponse then fires on both terminal paths, so the view gets one end signal for
            // each finished request, success or failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.payResponse();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.payResponse();
            }
        });
    }

    public void createExamPrePay(String payType, String payChannel, String realPayAmount, String exm_ID) {
        mModel.createExamPrePay(payType,payChannel,realPayAmount,exm_ID).subscribe(new CommonObserver<ResponseResult<PayInfo>>(mView, this) {
            @Override
            public void onNext(ResponseResult<PayInfo> payInfoResponseResult) {
                mView.showPrePay(payInfoResponseResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.payResponse();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.payResponse();
            }
        });
    }

    public void createBookPrePay(String payType, String payChannel, String realPayAmount, String bookSellNo) {
        mModel.createBookPrePay(payType,payChannel,realPayAmount,bookSellNo).subscribe(new CommonObserver<ResponseResult<PayInfo>>(mView, this) {
            @Override
            public void onNext(ResponseResult<PayInfo> payInfoResponseResult) {
                mView.showPrePay(payInfoResponseResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.payResponse();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.payResponse();
            }
        });
    }
}
