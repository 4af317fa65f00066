/*
 * Covers the password-reset flow. The Model requests an auth code, checks a mobile number and
 * submits the reset with the code and the new password typed twice. The View gets the code, the
 * checked mobile and the reset response.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ForgotPwdContract {

    interface Model extends IModel {
        /**
         * getAuthCode and checkPassword yield raw okhttp ResponseBody values, so their bodies must
         * be read and parsed before the View's String-based methods can be called.
         */
        Observable<ResponseBody> getAuthCode(String mobile);
        Observable<ResponseBody> checkPassword(String mobile);
        Observable<ResponseResult> toResetPassword(String mobile, String authCode, String newPassword, String cofirmPassword);
    }

    interface View extends BaseView {
        void responseAuthCode(String authCode);
        void checkPassword(String mobile);
        void resetPassword(ResponseResult responseResult);
    }
    interface Callback {
    }
}
