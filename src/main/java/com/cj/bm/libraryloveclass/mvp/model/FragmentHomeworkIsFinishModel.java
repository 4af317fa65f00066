/*
 * Loads one class's detail rows for a given day from GradeService.getClassDetailEveryDay. The
 * class id and time go out as a form map. The JSON reply is read with org.json, and each element
 * of the result array is converted to ClassDetail with Gson. RxUtil's default scheduling is then
 * applied. Nothing is kept between calls, so every request fetches afresh.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.GradeService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentHomeworkIsFinishContract;
import com.cj.jcore.di.scope.FragmentScope;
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
 * Model for the finished and unfinished homework lists of one day.
 */
@FragmentScope
public class FragmentHomeworkIsFinishModel extends BaseModel implements FragmentHomeworkIsFinishContract.Model {

    @Inject
    public FragmentHomeworkIsFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Results of the class for the day time. A missing "result" array gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<ClassDetail>>> getClassDetail(String classId, String time) {
        // Keys are sent exactly as written, classId and time in camel case. Both arguments go out
        // unchanged, null included.
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("time", time);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getClassDetailEveryDay(map)
                .map(new Function<ResponseBody, ResponseResult<List<ClassDetail>>>() {
                    @Override
                    public ResponseResult<List<ClassDetail>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // code and message are strict reads, so a reply missing either throws and
                        // ends the stream with an error. result is read leniently instead: if it
                        // is missing or not an array, it yields an empty list. For example,
                        // {"code":1,"message":"ok"} gives ResponseResult(1,"ok",[]).
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.optJSONArray("result");
                        List<ClassDetail> list = new ArrayList<>();
                        if (array != null) {
                            // One Gson serves every element. Each element is turned back into JSON
                            // text and mapped onto ClassDetail by field name. A JSON null element
                            // becomes the text "null", which Gson returns as a null entry in the
                            // list.
                            Gson gson = new Gson();
                            for (int i = 0; i < array.length(); i++) {
                                ClassDetail classDetail = gson.fromJson(array.get(i).toString(), ClassDetail.class);
                                list.add(classDetail);
                            }
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ClassDetail>>>defalutObservableSchedule());
    }
}
