/*
 * Fetches class-status data through the ClassManagerService network interface obtained from the
 * injected repository manager. Both methods put their arguments into a string map, call the
 * service, then map the raw response body into a ResponseResult. The mapping reads the JSON fields
 * code, message and result by hand and converts array elements with Gson. The RxUtil schedule
 * transformer is applied last, so parsing runs inside the same observable chain, and any JSON or
 * Gson failure reaches the subscriber as an error.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatus;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatusChildHomework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassStatusContract;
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
public class ClassStatusModel extends BaseModel implements ClassStatusContract.Model {
    @Inject
    public ClassStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ClassStatus>>> getClassStatus(String classID, String type) {
        Map<String, String> param = new HashMap<>();
        param.put("class_id", classID);
        param.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getClassStatus(param)
                .map(new Function<ResponseBody, ResponseResult<List<ClassStatus>>>() {
                    @Override
                    public ResponseResult<List<ClassStatus>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body into memory, and an OkHttp body can be
                        // read only once, so the text is kept in responseStr and parsed from
                        // there.
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        // getInt, getString and getJSONArray throw JSONException when a key is
                        // missing or has the wrong type, which ends the observable with an error
                        // instead of yielding a partial result.
                        int code = responseJSONObject.getInt("code");
                        String descMsg = responseJSONObject.getString("message");
                        JSONArray jsonArray = responseJSONObject.getJSONArray("result");
                        List<ClassStatus> result = new ArrayList<>();
                        // Each array element is turned back into JSON text and bound to
                        // ClassStatus by Gson. An empty result array yields an empty list, never
                        // null; a result of two objects gives a two-element list in the same
                        // order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Gson gson = new Gson();
                            ClassStatus cls = gson.fromJson(jsonArray.get(i).toString(), ClassStatus.class);
                            result.add(cls);
                        }
                        ResponseResult<List<ClassStatus>> ret = new ResponseResult<>(code, descMsg, result);
                        return ret;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<ClassStatusChildHomework>> getClassStatusChildHomework(String classID) {
        Map<String, String> param = new HashMap<>();
        param.put("class_id", classID);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getClassStatusChildHomework(param)
                .map(new Function<ResponseBody, ResponseResult<ClassStatusChildHomework>>() {
                    @Override
                    public ResponseResult<ClassStatusChildHomework> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        int code = responseJSONObject.getInt("code");
                        String descMsg = responseJSONObject.getString("message");
                        JSONArray jsonArray = responseJSONObject.getJSONArray("result");
                        // Only the first array element is used. With a result of [] the payload
                        // stays null, and with three elements the last two are ignored.
                        ClassStatusChildHomework result = null;
                        if(jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            result = gson.fromJson(jsonArray.get(0).toString(), ClassStatusChildHomework.class);
                        }
                        ResponseResult<ClassStatusChildHomework> ret = new ResponseResult<>(code, descMsg, result);
                        return ret;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
