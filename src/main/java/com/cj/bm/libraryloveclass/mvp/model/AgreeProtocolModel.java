/*
 * Wraps two user-service calls in Observables that turn the raw response body into a
 * ResponseResult. Each map reads code and message from the top level with org.json, then RxUtil's
 * default scheduling transformer is applied to the stream. agreeProtocol keeps only the status and
 * wraps an empty AgreeProtocol. ifAgree also pulls canBorrow out of the nested result object.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import android.util.Log;

import com.cj.bm.libraryloveclass.mvp.model.bean.AgreeProtocol;
import com.cj.bm.libraryloveclass.mvp.model.bean.IfAgree;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AgreeProtocolContract;
import com.cj.bm.libraryloveclass.utils.JsonUtil;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class AgreeProtocolModel extends BaseModel implements AgreeProtocolContract.Model {
    @Inject
    public AgreeProtocolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<AgreeProtocol>> agreeProtocol() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .agreeProtocol().map(new Function<ResponseBody, ResponseResult<AgreeProtocol>>() {
                    @Override
                    public ResponseResult<AgreeProtocol> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body and closes it, so json is the only copy
                        // available to parse.
                        String json=responseBody.string();
                        Log.d("TAG", "AgreeProtocolModel:"+json);
                        // Malformed text makes the JSONObject constructor throw, and map turns
                        // that into an onError for the subscriber.
                        JSONObject object=new JSONObject(json);
                        // optInt and optString fall back to 0 and an empty string when a key is
                        // missing, so a body without them still gives a result rather than an
                        // error.
                        int code=object.optInt("code");
                        String message=object.optString("message");
                        // Any payload in the response is ignored: the caller sees only code and
                        // message, with a freshly constructed AgreeProtocol.
                        AgreeProtocol agreeProtocol =new AgreeProtocol();
                        ResponseResult<AgreeProtocol> result=new ResponseResult<>(code,message, agreeProtocol);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<AgreeProtocol>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<IfAgree>> ifAgree() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ifAgree().map(new Function<ResponseBody, ResponseResult<IfAgree>>() {
                    @Override
                    public ResponseResult<IfAgree> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json=responseBody.string();
                        JSONObject jsonObject=new JSONObject(json);
                        int code=jsonObject.optInt("code");
                        String message=jsonObject.optString("message");
                        // optJSONObject yields null when result is absent or not an object, and
                        // that null is handed to JsonUtil.optString as is.
                        JSONObject object=jsonObject.optJSONObject("result");
                        String can= JsonUtil.optString(object,"canBorrow");
                        // canBorrow is kept as the raw string the helper returns; no parsing to a
                        // boolean happens here.
                        IfAgree ifAgree =new IfAgree(can);
                        ResponseResult<IfAgree> result =new ResponseResult<>(code,message, ifAgree);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<IfAgree>>defalutObservableSchedule());
    }
}
