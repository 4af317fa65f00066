/*
 * Loads the user's discount coupons for a screen. getDiscountList asks the injected model for the
 * coupons tied to a mobile number and passes the resulting list to the view once the response
 * arrives. The class is activity-scoped, and its @Inject constructor hands the model to
 * BasePresenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MyDiscountCouponModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyDiscountCouponContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyDiscountCouponPresenter extends BasePresenter<MyDiscountCouponContract.View, MyDiscountCouponContract.Model> {

    @Inject
    public MyDiscountCouponPresenter(MyDiscountCouponModel model) {
        super(model);
    }

    public void getDiscountList(String mobileNo){
        // Only onNext is overridden, so the view sees just the result payload. Errors and
        // completion are left to CommonObserver's own handling.
        mModel.getDisountList(mobileNo).subscribe(new CommonObserver<ResponseResult<List<MyDiscountCoupon>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<MyDiscountCoupon>> listResponseResult) {
                mView.getDiscountList(listResponseResult.result);
            }
        });
    }
}
