/*
 * Presenter for password recovery: through ForgotPwdModel it sends a reset request, requests an
 * SMS verification code and checks a candidate password, then passes each outcome to the view. The
 * reset call gets a typed ResponseResult, while the other two read a raw body and parse its JSON
 * by hand for the code and message fields. Each subscription is wrapped in CommonObserver, which
 * is given the view and this presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ForgotPwdModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ForgotPwdContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ForgotPwdPresenter extends BasePresenter<ForgotPwdContract.View,ForgotPwdContract.Model> implements ForgotPwdContract.Callback {

    @Inject
    public ForgotPwdPresenter(ForgotPwdModel model) {
        super(model);
    }

    public void toResetPassword(String mobileNo, String smsCode, String password, String restPassword) {
        mModel.toResetPassword(mobileNo, smsCode, password, restPassword).subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                // The full result goes to the view, which interprets the code and message itself.
                mView.resetPassword(responseResult);
            }
        });
    }

    public void getAuthCode(String phone) {
        mModel.getAuthCode(phone).subscribe(new CommonObserver<ResponseBody>(mView,this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // ResponseBody.string reads the whole body, and a body can be consumed only
                    // once. If the read or the JSON parsing fails, the catch prints the stack
                    // trace and the view gets no callback.
                    String response = responseBody.string();
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when code is missing, so a body without a code field takes
                    // the success branch and its message goes to responseAuthCode.
                    int status = jsonObject.optInt("code");
                    String msg = jsonObject.optString("message");
                    if(status == 0) {
                        mView.responseAuthCode(msg);
                    }else {
                        mView.showMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void checkPassword(String pwd) {
        mModel.checkPassword(pwd).subscribe(new CommonObserver<ResponseBody>(mView,this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = responseBody.string();
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.optInt("code");
                    String msg = jsonObject.optString("message");
                    // Unlike getAuthCode, this passes the message to the view whatever the code
                    // value is.
                    mView.checkPassword(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
