/*
 * Wraps the home-related network calls, each returning an Observable passed through the RxUtil
 * schedule transformer. getHome hands back the raw home response body unparsed, while
 * getReadbookGuide and getVersion map their JSON replies into ResponseResult values. getUserAvatar
 * chains two requests. It loads the user's info, stores the icon URL, real name and nickname in
 * UserInfo's static fields, then downloads the icon and decodes it into a Bitmap.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UpdateVersion;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.ApiException;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeContract;
import com.cj.bm.libraryloveclass.utils.BitmapUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Injected with the repository manager that supplies the Retrofit service used by each method
     * here.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the response body as is, leaving all reading and parsing to the subscriber.
     */
    @Override
    public Observable<ResponseBody> getHome(HomeContract.Callback callback) {
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .getHome()
                .compose(RxUtil.<ResponseBody>defalutObservableSchedule());
    }


    /**
     * An error from either request, a malformed info reply or a missing icon URL ends the stream
     * with onError before any Bitmap is built.
     */
    @Override
    public Observable<ResponseResult<Bitmap>> getUserAvatar() {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .myInfo()
                .flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject obj = new JSONObject(responseStr);
                        JSONObject resultObj = obj.optJSONObject("result");
                        String url = "";
                        if(resultObj != null){
                            url = resultObj.optString("userIcon");
                            String userName = resultObj.optString("userRealName");
                            String userNickName = resultObj.optString("baseBackUp1");
                            // UserInfo is written here, before the URL check, so the name and
                            // nickname are updated even when the avatar request is then skipped.
                            UserInfo.userIcon = url;
                            UserInfo.userName = userName;
                            UserInfo.userNickName = userNickName;
                        }

                        // Rejects both an empty URL and the literal text null, which optString can
                        // return for a JSON null field. Throwing inside flatMap turns into
                        // onError.
                        if(TextUtils.isEmpty(url) || "null".equals(url)){
                            throw new ApiException("avatar url is null");
                        }
                        // The second request uses the same UserService, and its body feeds the map
                        // step below.
                        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserAvatar(url);
                    }
                })
                .map(new Function<ResponseBody, ResponseResult<Bitmap>>() {
                    @Override
                    public ResponseResult<Bitmap> apply(@NonNull ResponseBody responseBody) throws Exception {

                        byte[] bytes = responseBody.bytes();
                        JApplication app = JApplication.getApplication();
                        // Decoding goes through BitmapUtil with the application context; a null
                        // result is reported rather than thrown.
                        Bitmap bitmap = BitmapUtil.getBitmapFromByte(app,bytes);
                        ResponseResult<Bitmap> result;
                        // Code 1 with message failure marks an image that could not be decoded;
                        // code 0 with success carries the bitmap.
                        if(bitmap == null){
                            result = new ResponseResult<>(1,"failure",bitmap);
                        }else{
                            result = new ResponseResult<>(0,"success",bitmap);
                        }
                        return result;
                    }
                })
                .compose(RxUtil.<ResponseResult<Bitmap>>defalutObservableSchedule());
    }

    /**
     * Asks loveClass for readbook_guide_url and returns the plain string found under result. A
     * missing result gives an empty string, since optString defaults to empty.
     */
    @Override
    public Observable<ResponseResult<String>> getReadbookGuide() {
        Map<String,String> map = new HashMap<>();
        map.put("param_key","readbook_guide_url");
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .loveClass(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // The envelope comes from paseResponse; only its payload is replaced with
                        // the guide URL.
                        ResponseResult result = Utils.paseResponse(jsonObject);
                        String guideUrl = jsonObject.optString("result");
                        result.setResult(guideUrl);
                        return result;
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<UpdateVersion>> getVersion(String type,String edition_id) {

        Map<String,String> map = new HashMap<>();
        map.put("type",type);
        map.put("edition_id",edition_id);

       // Unlike the other parsers, this one builds the ResponseResult itself from code, message
       // and result.
       return mRepositoryManager.obtainRetrofitService(RongCloudService.class)
                .getVersionNew(map)
                .map(new Function<ResponseBody, ResponseResult<UpdateVersion>>() {
                    @Override
                    public ResponseResult<UpdateVersion> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String resultStr = responseBody.string();
                        JSONObject jsonObject = new JSONObject(resultStr);
                        // getInt and getString throw when code or message is missing or of the
                        // wrong type, so such a reply becomes onError rather than taking a
                        // default.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONObject resultObj = jsonObject.optJSONObject("result");
                        UpdateVersion updateVersion = null;
                        // A missing or non-object result leaves updateVersion null, still wrapped
                        // with the reply's code and message. Otherwise Gson fills UpdateVersion
                        // from the result's JSON text.
                        if(resultObj != null){
                            Gson gson = new Gson();
                            updateVersion = gson.fromJson(resultObj.toString(),UpdateVersion.class);
                        }
                        ResponseResult<UpdateVersion> responseResult = new ResponseResult<>(code,message,updateVersion);
                        return responseResult;
                    }
                })
                .compose(RxUtil.<ResponseResult<UpdateVersion>>defalutObservableSchedule());
    }
}
