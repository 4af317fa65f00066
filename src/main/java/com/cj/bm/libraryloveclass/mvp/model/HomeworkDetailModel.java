/*
 * Reads and updates each child's weekly homework flags through ClassManagerService.
 * getHomeworkDetail sends a class id and maps the JSON reply into HomeworkDetail rows.
 * editHomeworkStatus sends one row's id plus seven day values and returns the reply's result text.
 * Both methods parse the raw body with org.json and apply RxUtil's default scheduling. The model
 * holds no state of its own and is scoped to an activity.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeworkDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeworkDetailContract;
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

/**
 * Model for the homework detail screen: the week's homework flags of each child, and setting
 * them.
 */
@ActivityScope
public class HomeworkDetailModel extends BaseModel implements HomeworkDetailContract.Model {

    @Inject
    public HomeworkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HomeworkDetail>>> getHomeworkDetail(String class_id) {
        Map<String, String> map = new HashMap<>();
        // This request uses the snake-case key class_id, unlike the classId key used by the
        // per-day class detail request.
        map.put("class_id", class_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getHomeworkDetail(map)
                .map(new Function<ResponseBody, ResponseResult<List<HomeworkDetail>>>() {
                    @Override
                    public ResponseResult<List<HomeworkDetail>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // All three reads are strict: a missing code, message or result, or a
                        // result that is not an array, throws JSONException inside map. The
                        // subscriber then gets onError instead of a result. An empty array gives
                        // an empty list.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<HomeworkDetail> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element's JSON text is mapped onto HomeworkDetail by field
                            // name. A JSON null element becomes a null entry in the list.
                            Gson gson = new Gson();
                            HomeworkDetail item = gson.fromJson(array.get(i).toString(), HomeworkDetail.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<HomeworkDetail>>>defalutObservableSchedule());
    }

    /**
     * The presenter passes the row id and the seven day flags, Monday to Sunday.
     */
    @Override
    public Observable<ResponseResult<String>> editHomeworkStatus(String id, String monday, String tuesday, String wednesday, String thursday, String friday, String saturday, String sunday) {
        // Every argument goes into the form map unchanged, null included. All eight parameters
        // share the String type, so swapping two arguments at the call site compiles and silently
        // changes the wrong day.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("monday", monday);
        map.put("tuesday", tuesday);
        map.put("wednesday", wednesday);
        map.put("thursday", thursday);
        map.put("friday", friday);
        map.put("saturday", saturday);
        map.put("sunday", sunday);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).editHomeworkStatus(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // code and message must be present or the stream errors. For example,
                        // {"code":0,"message":"ok"} gives ResponseResult(0,"ok","").
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result becomes "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
