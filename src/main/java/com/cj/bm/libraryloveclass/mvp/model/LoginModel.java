/*
 * Talks to the login and test endpoints and returns their replies as observables. login sends the
 * phone number and password to UserService and unpacks code, message and result from the JSON
 * reply. When result has text, it saves that value as the token, together with the phone, in
 * shared preferences before handing a ResponseResult onward. testPut and testHttps pass
 * TestService's raw ResponseBody through unchanged; testHttps first packs fixed fields into a JSON
 * request body. Every observable ends with RxUtil's default scheduling transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import android.text.TextUtils;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.TestService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LoginContract;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> testPut() {
        return mRepositoryManager.obtainRetrofitService(TestService.class).testPut()
                .compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> testHttps() {
        // The values in this map are fixed, and the JSONObject built from it becomes the request
        // body with an application/json media type.
        Map<String, String> map = new HashMap<>();
        map.put("userName", "10000000000");
        map.put("loginPassword", "PASSWORD_PLACEHOLDER");
        map.put("deviceNo", "");
        map.put("userType", "1");
        JSONObject jsonObj = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        return mRepositoryManager.obtainRetrofitService(TestService.class).testHttps(body)
                .compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }

    /**
     * 登录请求
     * @param phone 手机号
     */
    @Override
    public Observable<ResponseResult> login(final String phone, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phone);
        map.put("password", pwd);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .login(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String value = responseBody.string();
                        JSONObject jsonObj = new JSONObject(value);
                        // optInt gives 0 and optString gives "" when a key is missing, so a reply
                        // without code reads as status 0.
                        int status = jsonObj.optInt("code");
                        String msg = jsonObj.optString("message");
                        String data = jsonObj.optString("result");
                        // Saving depends only on result being non-empty, not on code. A reply with
                        // an empty result stores nothing and leaves any earlier tokenId in place.
                        if (!TextUtils.isEmpty(data)) {
                            SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", data);
                            // phone is declared final so this anonymous Function can read it. It
                            // is stored under "phone" alongside "tokenId" before the result
                            // reaches subscribers.
                            SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", phone);
                        }
                        // The raw result string, possibly empty, becomes the data of the returned
                        // ResponseResult.
                        return new ResponseResult(status, msg, data);
                    }
                }).compose(RxUtil.<ResponseResult>defalutObservableSchedule());
    }


}
