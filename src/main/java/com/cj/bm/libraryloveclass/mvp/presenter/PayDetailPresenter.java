/*
 * Sends a coupon check to the model and routes the reply to one of two view calls according to its
 * response code. The presenter also implements the contract's Callback type and gets its model
 * through the injected constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.PayDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PayDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PayDetailPresenter extends BasePresenter<PayDetailContract.View, PayDetailContract.Model> implements PayDetailContract.Callback {

    @Inject
    public PayDetailPresenter(PayDetailModel model) {
        super(model);
    }

    /**
     * The string argument goes to the model unchanged. The observer is bound to the view and this
     * presenter.
     */
    public void checkCoupons(String coupons_is) {

        mModel.checkCoupons(coupons_is).subscribe(

                new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> result) {
                        // A refused coupon goes to the view's dialog, which drops it.
                        if (result.code != 0) {
                            mView.showDialog(result.message);
                            return;
                        }

                        // This line is reached only when code is 0, and the view receives the
                        // reply's message text, not getResult. For example, code 0 with message m
                        // calls checkCoupons(m), while code 5 with message m calls showDialog(m)
                        // instead.
                        mView.checkCoupons(result.message);
                    }
                });
    }
}
