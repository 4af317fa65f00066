/*
 * Registration contract whose Model returns raw okhttp ResponseBody streams instead of
 * ResponseResult, so the caller parses them. getAuthCode also takes a Callback that declares no
 * methods. The View gets a string response, an auth code, and an int status with a message.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface RegisterContract {

    interface Callback {
    }

    interface Model extends IModel {
        Observable<ResponseBody> checkPassword(String phone);

        Observable<ResponseBody> register(String phone, String password, String confirm_password, String auth_code);

        Observable<ResponseBody> getAuthCode(String phone, final Callback callback);
    }

    interface View extends BaseView {
        void checkPassword(String response);

        void showAuthCode(String authCode);

        void registerStatus(int status, String msg);
    }
}
