package com.cj.bm.libraryloveclass.mvp.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.ApiException;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MainContract;
import com.cj.bm.libraryloveclass.utils.BitmapUtil;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Model behind the main screen. It covers the user avatar, the unread message count and the area
 * id lookup.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<Bitmap>> getUserAvatar() {
        // Two requests run in sequence. The profile is fetched first, then the avatar image from
        // the URL found in it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .myInfo()
                .flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String str = responseBody.string();
                        JSONObject jsonObj = new JSONObject(str);
                        JSONObject json = jsonObj.optJSONObject("result");
                        String userIcon = "";
                        if (json != null) {
                            userIcon = json.optString("userIcon");
                            String userName = json.optString("userRealName");
                            String userNickName = json.optString("baseBackUp1");
                            // These are written to UserInfo's static fields as a side effect,
                            // before the avatar is requested. They are set even if the avatar step
                            // later fails.
                            UserInfo.userIcon = userIcon;
                            UserInfo.userName = userName;
                            UserInfo.userNickName = userNickName;
                        }
                        // The literal text "null" counts as an empty URL. The exception ends the
                        // stream with an error, so the image request is never made.
                        if (TextUtils.isEmpty(userIcon) || "null".equals(userIcon)) {
                            throw new ApiException("avatar url is null");
                        }

                        return mRepositoryManager.obtainRetrofitService(UserService.class)
                                .getUserAvatar(userIcon);
                    }
                }).map(new Function<ResponseBody, ResponseResult<Bitmap>>() {
                    @Override
                    public ResponseResult<Bitmap> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // bytes() loads the whole image into memory at once.
                        byte[] bytes = responseBody.bytes();
                        Bitmap bitmap = BitmapUtil.getBitmapFromByte(JApplication.getApplication(), bytes);
                        ResponseResult result;
                        // A failed decode is not a stream error. It yields code 1 with a null
                        // bitmap, while success is code 0.
                        if (bitmap == null) {
                            result = new ResponseResult(1, "failure", bitmap);
                        } else {
                            result = new ResponseResult(0, "success", bitmap);
                        }
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<Bitmap>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> getMsgCount() {
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class)
                .getMsgCount()
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String temp = responseBody.string();
                        JSONObject jsonObj = new JSONObject(temp);
                        // getInt and getString throw when a key is missing. That surfaces as a
                        // stream error instead of a ResponseResult.
                        int code = jsonObj.getInt("code");
                        String message = jsonObj.getString("message");
                        String result = jsonObj.getString("result");
                        ResponseResult responseResult;
                        // Any non-zero code is flattened to 1 with a count of "0", and the server
                        // message is dropped.
                        if (code == 0) {
                            responseResult = new ResponseResult(0, message, result);
                        } else {
                            responseResult = new ResponseResult(1, "failure", "0");
                        }
                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> getAreaId(String areaName) {
        // The area is looked up by name under the key "name".
        Map<String, String> map = new HashMap<>();
        map.put("name", areaName);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAreaId(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String temp = responseBody.string();
                        JSONObject jsonObj = new JSONObject(temp);
                        // Unlike getMsgCount, the server code and message are passed through
                        // unchanged. A missing "result" or "cd" throws.
                        int code = jsonObj.getInt("code");
                        String message = jsonObj.getString("message");
                        JSONObject result = jsonObj.getJSONObject("result");
                        String cd = result.getString("cd");
                        return new ResponseResult(code, message, cd);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
