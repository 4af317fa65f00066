/*
 * Offers two requests whose replies are reduced to a bare ResponseResult by Utils.paseResponse.
 * logout goes through UserService, and testInter calls ClassManagerService.getDiscountList. Each
 * one reads the whole body as text, parses it with JSONObject and applies the shared RxUtil
 * scheduling transformer before returning the stream.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SettingContract;
import com.cj.bm.libraryloveclass.utils.Utils;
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
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no parameters. A body that is not valid JSON makes the JSONObject constructor throw,
     * and that exception reaches the subscriber as an error.
     */
    @Override
    public Observable<ResponseResult> logout() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .logout()
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject jsonObject = new JSONObject(json);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult> testInter() {
        // The request map holds one mobileNo entry whose value is an empty string.
        Map<String,String> map = new HashMap<>();
        map.put("mobileNo","");
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getDiscountList(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject jsonObject = new JSONObject(json);
                        // Parsing works as in logout; only the service and the request differ.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
