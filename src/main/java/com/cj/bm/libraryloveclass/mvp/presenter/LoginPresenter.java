/*
 * Sends a login request and two test requests through the injected model and turns their replies
 * into view calls. login hands the whole result to the view on code 0 and otherwise shows the
 * server's message. testPut reads the response body as text and passes it to L.d. testHttps shows
 * either the body text or the error text as a message.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.LoginModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LoginContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;
import com.cj.jcore.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.View,LoginContract.Model> implements LoginContract.Callback {

    @Inject
    public LoginPresenter(LoginModel model) {
        super(model);
    }

    public void testPut(){

        mModel.testPut()
                .subscribe(new CommonObserver<ResponseBody>(mView,this) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string reads the whole body into memory and closes it,
                            // so it can be called only once per response. A read failure is
                            // printed and not reported to the view.
                            String result = responseBody.string();
                            L.d("put请求结果：" + result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void testHttps(){
        // This uses a bare Observer instead of CommonObserver. The view is touched only in onNext
        // and onError, and the Disposable is not kept.
        mModel.testHttps().subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // This is the same one-shot body read as in testPut, but the text goes to the
                    // view's message display instead.
                    String result = responseBody.string();
                    mView.showMessage(result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The user sees Throwable.toString, which is the exception class name followed by
                // its message.
                mView.showMessage(e.toString());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void login(String phone,String pwd){
        mModel.login(phone,pwd).subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult responseBody) {
                // Code 0 counts as success, and the view receives the full result object. Any
                // other code shows the server-supplied message text instead.
                if (responseBody.code == 0){
                    mView.loginSuccess(responseBody);
                }else {
                    mView.showMessage(responseBody.message);
                }
            }
        });
    }
}
