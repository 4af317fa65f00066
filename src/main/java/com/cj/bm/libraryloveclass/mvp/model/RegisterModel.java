/*
 * Each method packs its arguments into a form map under the request's field names and calls the
 * matching UserService endpoint. It then applies RxUtil's default scheduling and adds no parsing
 * or checks. Nothing in the model orders the calls, so sending the SMS code before registering is
 * left to the caller.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RegisterContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Model for the register screen: it requests an SMS code, checks a password and registers. Every
 * call returns the raw body; the presenter reads code and message.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> checkPassword(String pwd) {
        Map<String, String> params = new HashMap<>();
        // The password is sent as given, with no trimming, hashing or length check in this method.
        params.put("password", pwd);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkPassword(params).compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }

    /**
     * The presenter passes phone, SMS code, password and its confirmation, in that order.
     */
    @Override
    public Observable<ResponseBody> register(String phone, String smsCode, String pwd, String confirmPwd) {
        Map<String, String> params = new HashMap<>();
        // The phone goes under mobileNo, and the confirmation goes under restPassword rather than
        // a confirm key. Changing these names would change the request fields.
        params.put("mobileNo", phone);
        params.put("smsCode", smsCode);
        params.put("password", pwd);
        params.put("restPassword", confirmPwd);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .register(params).compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> getAuthCode(String phone, final RegisterContract.Callback callback) {
        Map<String, String> params = new HashMap<>();
        // The phone is sent as given, with no format check here.
        params.put("mobileNo", phone);
        //1为注册
        params.put("isRegister", "1");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAuthCode(params).compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }
}
