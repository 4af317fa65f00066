/*
 * Handles the registration flow: requesting an SMS code, submitting the registration, and checking
 * a password. Each method subscribes to a model call that yields a raw OkHttp ResponseBody. It
 * reads the body into a string and parses it as a JSON object inside a try block, then reports
 * fields from it to the view. Any exception during reading or parsing ends up in showMessage. The
 * presenter also implements the contract's Callback and hands itself to the model when requesting
 * the code.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.RegisterModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RegisterContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> implements RegisterContract.Callback {

    @Inject
    public RegisterPresenter(RegisterModel model) {


        super(model);
    }

    /**
     * The phone string is passed on unchanged, and the view receives the reply's message through
     * showAuthCode.
     */
    public void getAuthCode(String phone) {


        // Unlike the other two requests, this one also gives the model the presenter itself as the
        // Callback.
        mModel.getAuthCode(phone, this).subscribe(
                new CommonObserver<ResponseBody>(mView, this) {
                    @Override
                    public void onNext(ResponseBody body) {

                        try {
                            // string() reads the whole body in one go and can throw an
                            // IOException; the body cannot be read this way a second time.
                            String str = body.string();

                            // The JSONObject constructor throws if the text is not a JSON object,
                            // and that exception lands in the catch below.
                            JSONObject jsonObject = new JSONObject(str);

                            // Utils.paseResponse turns the parsed object into a ResponseResult,
                            // and only its message field is used.
                            ResponseResult result = Utils.paseResponse(jsonObject);

                            mView.showAuthCode(result.message);

                        } catch (Exception e) {
                            // Read or parse failures are printed here and passed on to the view.
                            e.printStackTrace();
                            mView.showMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * All four strings go to the model unchanged. Any checks on them, such as whether the
     * passwords match, do not happen in this presenter.
     */
    public void register(String phone, String smsCode, String pwd, String confirmPwd) {

        mModel.register(phone, smsCode, pwd, confirmPwd).subscribe(
                new CommonObserver<ResponseBody>(mView, this) {
                    @Override
                    public void onNext(ResponseBody body) {

                        try {

                            String str = body.string();

                            JSONObject jsonObject = new JSONObject(str);

                            // optInt and optString do not throw when a key is missing: a reply
                            // without code yields 0, and one without message yields an empty
                            // string. For example, {"message":"x"} calls registerStatus(0, "x").
                            int status = jsonObject.optInt("code");
                            String msg = jsonObject.optString("message");
                            // The status is not checked here, so every reply that parses reaches
                            // registerStatus.
                            mView.registerStatus(status, msg);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the password to the model and reports the reply's message text to the view.
     */
    public void checkPassword(String pwd) {
        mModel.checkPassword(pwd).subscribe(
                new CommonObserver<ResponseBody>(mView, this) {
                    @Override
                    public void onNext(ResponseBody body) {

                        try {
                            // Same read-then-parse steps as in register, so a body that is
                            // unreadable or not JSON goes to showMessage instead.
                            String str = body.string();

                            JSONObject jsonObject = new JSONObject(str);

                            jsonObject.optInt("code");
                            String msg = jsonObject.optString("message");

                            // Only the message text reaches the view, and a reply without a
                            // message field gives an empty string.
                            mView.checkPassword(msg);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showMessage(e.getMessage());
                        }
                    }
                });
    }

}
