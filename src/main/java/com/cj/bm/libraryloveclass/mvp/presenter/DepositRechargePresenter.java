/*
 * Starts a deposit pre-payment and requests a deposit refund through DepositRechargeModel, passing
 * the raw responses to the view. createPrePay follows the same pattern as the pay presenter in
 * this package. showPrePay receives each response, and payResponse fires once the request ends,
 * whether it completed or failed.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.DepositRechargeModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.DepositRechargeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class DepositRechargePresenter extends BasePresenter<DepositRechargeContract.View, DepositRechargeContract.Model> implements DepositRechargeContract.Callback {

    @Inject
    public DepositRechargePresenter(DepositRechargeModel model) {
        super(model);
    }

    public void createPrePay(String payType, String payChannel, String realPayAmount, String bookSellNo) {
        // The response is an untyped ResponseResult with no payload type, so the view gets the
        // whole object and decides what to read from it.
        mModel.createPrePay(payType,payChannel,realPayAmount,bookSellNo).subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult result) {
                mView.showPrePay(result);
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

    /**
     * No payResponse here. refunds only reports through mView.refunds when a value arrives, and
     * leaves errors to CommonObserver's inherited onError.
     */
    public void refunds() {
        mModel.refunds().subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult result) {
               mView.refunds(result);
            }
        });
    }
}
