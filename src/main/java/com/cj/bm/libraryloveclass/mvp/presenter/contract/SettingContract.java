/*
 * Settings contract with two argument-free calls, testInter and logout. Their Model Observables
 * carry an untyped ResponseResult, which the View methods receive whole rather than unwrapped.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface SettingContract {

    interface Callback {
    }

    interface Model extends IModel {
        Observable<ResponseResult> testInter();

        Observable<ResponseResult> logout();
    }

    interface View extends TokenView {
        void testInter(ResponseResult responseResult);

        void logout(ResponseResult responseResult);
    }
}
