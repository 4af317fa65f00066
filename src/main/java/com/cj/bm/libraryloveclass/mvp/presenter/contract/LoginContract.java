/*
 * Handles sign-in. The Model sends the mobile number and password, with two test calls returning
 * raw ResponseBody. The View receives the login ResponseResult.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LoginContract {

    interface Model extends IModel {
        Observable<ResponseBody> testHttps();
        Observable<ResponseBody> testPut();
        /**
         * Returns an untyped ResponseResult, so the View reads the login outcome from its status
         * fields.
         */
        Observable<ResponseResult> login(String mobile, String password);

    }

    interface View extends BaseView {
        void loginSuccess(ResponseResult result);

    }


    interface Callback {

    }
}
