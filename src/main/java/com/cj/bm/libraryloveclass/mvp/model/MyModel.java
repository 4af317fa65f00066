/*
 * Fetches the current user's profile in two ways. toPayDeposit calls CapitalService and fills
 * MyInfo through parse, which also reads two deposit amounts. myInfo calls UserService and builds
 * a MyInfo without those amounts. Both read the body once as a string, parse it with org.json
 * inside an RxJava map step, then compose RxUtil.defalutObservableSchedule(). Exceptions thrown
 * while reading or parsing reach subscribers as onError.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.CapitalService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyContract;
import com.cj.bm.libraryloveclass.utils.JsonUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 我
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 资金管理页面
     */
    @Override
    public Observable<ResponseResult<MyInfo>> toPayDeposit() {
        return mRepositoryManager.obtainRetrofitService(CapitalService.class)
                .toPayDeposit()
                .map(new Function<ResponseBody, ResponseResult<MyInfo>>() {
                    @Override
                    public ResponseResult<MyInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // Status and message come from Utils.paseResponse; the payload set below
                        // comes from parse, which returns a MyInfo even when "result" is missing.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        JSONObject data = jsonObject.optJSONObject("result");
                        MyInfo myInfo = parse(data);

                        responseResult.setResult(myInfo);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * 我的信息
     */
    @Override
    public Observable<ResponseResult<MyInfo>> myInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .myInfo()
                .map(new Function<ResponseBody, ResponseResult<MyInfo>>() {
                    @Override
                    public ResponseResult<MyInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optInt and optString are used here, so a missing "code" gives 0 and a
                        // missing "message" gives "" instead of an error.
                        int status = jsonObject.optInt("code");
                        String msg = jsonObject.optString("message");
                        JSONObject data = jsonObject.optJSONObject("result");
                        // Fields are read through JsonUtil.optString. Null results are replaced by
                        // "" for real name, nickname and signature, while icon and mobile number
                        // are passed on as returned.
                        String userIcon = JsonUtil.optString(data, "userIcon");
                        String userRealName = JsonUtil.optString(data, "userRealName");
                        String nickName = JsonUtil.optString(data, "baseBackUp1");
                        String userSign = JsonUtil.optString(data, "userSign");
                        String mobileNo = JsonUtil.optString(data, "mobileNo");
                        MyInfo myInfo = new MyInfo(userIcon, userRealName == null ? "" : userRealName, nickName == null ? "" : nickName, userSign == null ? "" : userSign, mobileNo);
                        return new ResponseResult<>(status, msg, myInfo);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Builds MyInfo from the capital-management result; when data is null every string stays ""
     * and both amounts become 0.
     */
    private MyInfo parse(JSONObject data) {
        String nickName = "";
        String realName = "";
        String icon = "";
        String signature = "";
        String mobile = "";
        // Boxed Double lets the null check below cover the case where data is null and nothing was
        // read.
        Double userDeposit = null;
        Double deposit = null;
        if (data != null) {
            // The nickname comes from "baseBackUp1", as in myInfo().
            nickName = data.optString("baseBackUp1");
            realName = data.optString("userRealName");
            icon = data.optString("userIcon");
            signature = data.optString("userSign");
            // optDouble yields NaN for a missing or non-numeric field, and the NaN checks below
            // turn that into 0. Example: {"userDeposit":12.5} gives 12.5 and a second amount of 0,
            // because "baseBackUp5" is absent.
            userDeposit = data.optDouble("userDeposit");
            deposit = data.optDouble("baseBackUp5");
            mobile = data.optString("mobileNo");
        }
        return new MyInfo(icon, realName, nickName, signature, mobile,
                userDeposit == null || userDeposit.isNaN() ? 0 : userDeposit,
                deposit == null || deposit.isNaN() ? 0 : deposit);
    }
}
