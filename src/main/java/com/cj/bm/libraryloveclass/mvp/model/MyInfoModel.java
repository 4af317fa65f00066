/*
 * Reads and updates a user profile, and lists, edits and deletes children, each call going through
 * a Retrofit service from the repository manager. Every method reads the response body once as a
 * string, parses it with org.json, builds a ResponseResult from code, message and a payload, and
 * then applies RxUtil's shared transformer. The profile read uses lenient opt accessors, while the
 * child methods use strict get accessors, so a missing field there becomes an error event rather
 * than a default value.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyInfoContract;
import com.cj.bm.libraryloveclass.utils.JsonUtil;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class MyInfoModel extends BaseModel implements MyInfoContract.Model {
    @Inject
    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<MyInfo>> myInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).myInfo()
                .map(new Function<ResponseBody, ResponseResult<MyInfo>>() {
                    @Override
                    public ResponseResult<MyInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // optInt and optString yield 0 and an empty string when code or message is
                        // absent, and result becomes null when it is missing or not an object.
                        int code = object.optInt("code");
                        String message = object.optString("message");
                        JSONObject result = object.optJSONObject("result");

                        //头像
                        String userIcon = JsonUtil.optString(result, "userIcon");
                        //真实姓名
                        String userRealName = JsonUtil.optString(result, "userRealName");
                        //昵称
                        String baseBackUp1 = JsonUtil.optString(result, "baseBackUp1");
                        //签名
                        String userSign = JsonUtil.optString(result, "userSign");
                        //手机号
                        String mobileNo = JsonUtil.optString(result, "mobileNo");
                        // Real name, nickname and signature are coerced from null to an empty
                        // string, but the icon and mobile number are passed through as JsonUtil
                        // returns them and may be null.
                        MyInfo info = new MyInfo(userIcon,userRealName == null ? "":userRealName,
                                baseBackUp1 == null ? "":baseBackUp1,userSign == null ? "":userSign, mobileNo);
                        return new ResponseResult<>(code, message, info);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<MyInfo>> updateInfo(String photoPath, String name, String nickName, String mobileNo, String sign) {
        // Parameters are renamed to server field names: name goes out as userRealName, nickName as
        // baseBackUp1 and photoPath as userIcon, so callers must keep the argument order
        // photoPath, name, nickName, mobileNo, sign.
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("userRealName", name);
        map.put("baseBackUp1", nickName);
        map.put("userIcon", photoPath);
        map.put("userSign", sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateInfo(map)
                .map(new Function<ResponseBody, ResponseResult<MyInfo>>() {
                    @Override
                    public ResponseResult<MyInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.optInt("code");
                        String message = object.optString("message");
                        // The payload is null even on success, so a caller wanting the updated
                        // profile has to call myInfo again.
                        return new ResponseResult<>(code, message, null);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * 获取孩子列表
     * @param search
     * @return
     */
    @Override
    public Observable<ResponseResult<List<Children>>> getChildren(String search) {
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getChilderenList(map)
                .map(new Function<ResponseBody, ResponseResult<List<Children>>>() {
                    @Override
                    public ResponseResult<List<Children>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // Strict accessors: a missing code or message, or a result that is not an
                        // array, throws and reaches subscribers as an error.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<Children> list = new ArrayList<>();
                        // Each array element is turned back into JSON text and mapped by Gson onto
                        // Children; an empty array gives an empty list.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            Children children = gson.fromJson(array.get(i).toString(), Children.class);
                            list.add(children);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> deleteChildren(String studentId) {
        Map<String, String> map = new HashMap<>();
        // The id is sent under student_id, the same key editChild uses.
        map.put("student_id", studentId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).deleteChildren(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // The server message doubles as the payload, so subscribers see the same
                        // text in both places.
                        return new ResponseResult<>(code, message, message);
                    }
                }).compose(RxUtil.defalutObservableSchedule());

    }

    /*
     * 修改学生信息
     * */
    @Override
    public Observable<ResponseResult<String>> editChild(String student_id, String name, String birthday, String isFirst) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("birthday", birthday);
        map.put("student_id", student_id);
        map.put("isFirst", isFirst); //0 : 非第一个孩子,
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).editChildren(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // result is required here; getString throws if the key is absent, so a
                        // response carrying only code and message becomes an error.
                        String result = object.getString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
