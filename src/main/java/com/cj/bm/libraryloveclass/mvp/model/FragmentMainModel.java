/*
 * Fetches home-page data and an area code through Retrofit services obtained from the inherited
 * repository manager. Each method takes the raw response body and reads the envelope fields code,
 * message and result by hand with org.json. It then turns the result into the typed payload and
 * wraps all three in a ResponseResult. Both streams go through RxUtil's defalutObservableSchedule
 * transformer before they are returned to the caller.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentMainContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@FragmentScope
public class FragmentMainModel extends BaseModel implements FragmentMainContract.Model {


    @Inject
    public FragmentMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取主页一些数据
     */
    @Override
    public Observable<ResponseResult<Main>> getMain() {
        // The service is looked up from the repository manager on every call instead of being held
        // in a field, so the model keeps no per-request state.
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getMain()
               .map(new Function<ResponseBody, ResponseResult<Main>>() {
                   @Override
                   public ResponseResult<Main> apply(@NonNull ResponseBody bodyResponse) throws Exception {
                       // string() reads the whole body into memory and consumes it, so the body
                       // can be read only once per response.
                       String result = bodyResponse.string();
                       JSONObject response = new JSONObject(result);
                       // getInt, getString and getJSONObject throw JSONException when a key is
                       // missing or has the wrong type. The exception surfaces as an error from
                       // the observable instead of a result, so a reply with no result object
                       // fails here whatever its code says.
                       int code = response.getInt("code");
                       String message = response.getString("message");
                       JSONObject resultObject = response.getJSONObject("result");
                       Gson gson = new Gson();
                       // Gson binds the result object's fields onto Main by name, and fields that
                       // are absent from the JSON keep their default values.
                       Main main = gson.fromJson(resultObject.toString(), Main.class);
                       return new ResponseResult<Main>(code, message, main);
                   }
               })
               .compose(RxUtil.<ResponseResult<Main>>defalutObservableSchedule());

    }


    @Override
    public Observable<ResponseResult<String>> getAreaId(String areaName) {
        // The area name is sent under the key name, and a null areaName goes into the map as is.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("name", areaName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAreaId(parmas)
               .map(new Function<ResponseBody, ResponseResult<String>>() {
                   @Override
                   public ResponseResult<String> apply(@NonNull ResponseBody bodyResponse) throws Exception {
                       String result = bodyResponse.string();
                       JSONObject jsonObject = new JSONObject(result);
                       int code = jsonObject.getInt("code");
                       String message = jsonObject.getString("message");
                       JSONObject resultObject = jsonObject.getJSONObject("result");
                       // Only the cd field of result is kept. For example, a result of
                       // {"cd":"abc"} yields a ResponseResult whose payload is the string abc; a
                       // result without cd makes getString throw.
                       String cd = resultObject.getString("cd");

                       return new ResponseResult<>(code, message, cd);
                   }
               })
               .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
