/*
 * Wraps the user service calls behind the forgot-password flow: requesting an SMS code, checking a
 * password and resetting the password. Each method packs its arguments into a string map, obtains
 * UserService from the repository manager and composes RxUtil's default schedule transformer. Only
 * toResetPassword parses the response. The other two hand the raw ResponseBody to the caller, who
 * must read it.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ForgotPwdContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ForgotPwdModel extends BaseModel implements ForgotPwdContract.Model {

    @Inject
    public ForgotPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The four arguments map to mobileNo, smsCode, password and restPassword, with pwd2 sent as
     * restPassword.
     */
    @Override
    public Observable<ResponseResult> toResetPassword(String tel, String authCode, String pwd, String pwd2) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", tel);
        params.put("password", pwd);
        params.put("restPassword", pwd2);
        params.put("smsCode", authCode);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .toResetPassword(params).map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Only code and message are read, so any result payload is dropped. A
                        // missing code becomes 0 and a missing message an empty string, and
                        // invalid JSON reaches the subscriber as an error.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int status = jsonObject.optInt("code");
                        String msg = jsonObject.optString("message");
                        return new ResponseResult(status, msg);
                    }
                }).compose(RxUtil.<ResponseResult>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> getAuthCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", phone);
        //2为忘记密码
        params.put("isRegister", "2");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAuthCode(params).compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> checkPassword(String pwd) {
        // The password is put into the map exactly as given, with no trimming or other change.
        Map<String, String> params = new HashMap<>();
        params.put("password", pwd);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkPassword(params).compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }
}
