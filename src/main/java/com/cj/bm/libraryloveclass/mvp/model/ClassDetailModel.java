/*
 * Loads the data for the class detail screen from GradeService and turns each JSON reply into a
 * ResponseResult. Requests carry a class id, grade id or work type in a small string map. Replies
 * share one envelope of code, message and result, and differ in how result is read: as a list
 * bound element by element, as the first element of a list, or as one optional object. Only the
 * two star methods accept a missing result; the others fail the Observable when result is not an
 * array. Each chain is composed with RxUtil's default schedule transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.model.bean.FindAchievement;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.GradeService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassDetailContract;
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
 * Model for the class detail screen: homework results of the class, the child's homework state,
 * the week and month stars, grades and the evaluation of a graded test.
 */
@ActivityScope
public class ClassDetailModel extends BaseModel implements ClassDetailContract.Model {

    /**
     * The repository manager handed to BaseModel supplies the GradeService used by every method
     * here.
     */
    @Inject
    public ClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Results of the class for workType "0" (today) or "1" (this week); the first entry is
     * the user's child.
     */
    @Override
    public Observable<ResponseResult<List<ClassDetail>>> getClassDetail(String classId, String workType) {
        // Both keys are always sent together. workType is passed as given and is not checked
        // against any set of values here.
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("workType", workType);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getClassDetail(map)
                .map(new Function<ResponseBody, ResponseResult<List<ClassDetail>>>() {
                    @Override
                    public ResponseResult<List<ClassDetail>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result throws here and errors the Observable, while an empty
                        // array gives an empty list.
                        JSONArray array = object.getJSONArray("result");
                        List<ClassDetail> list = new ArrayList<>();
                        // Elements are appended in reply order, so whatever the server puts at
                        // index 0 stays at index 0 of the list.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            ClassDetail item = gson.fromJson(array.get(i).toString(), ClassDetail.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ClassDetail>>>defalutObservableSchedule());
    }

    /**
     * The child's homework state; sent under "class_id" as ClassStatusModel sends it to the same
     * path.
     */
    @Override
    public Observable<ResponseResult<ClassDetail>> getClassStatusChildHomework(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getClassStatusChildHomework(map)
                .map(new Function<ResponseBody, ResponseResult<ClassDetail>>() {
                    @Override
                    public ResponseResult<ClassDetail> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // result must be present as an array. If it is missing, getJSONArray
                        // throws and the Observable errors rather than emitting a null detail.
                        JSONArray array = object.getJSONArray("result");
                        // Only the first element is used; an empty array gives null.
                        ClassDetail result = null;
                        if (array.length() > 0) {
                            Gson gson = new Gson();
                            // Example: a result of two objects yields the detail parsed from the
                            // first. An empty array yields a ResponseResult whose data is null, so
                            // callers have to check it before use.
                            result = gson.fromJson(array.get(0).toString(), ClassDetail.class);
                        }
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<ClassDetail>>defalutObservableSchedule());
    }

    /**
     * Evaluation entries for gradeId, sent under gradeId and bound one by one to Evaluate in reply
     * order. A missing result array errors the Observable, and an empty one gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String gradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", gradeId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getEvaluateDetail(map)
                .map(new Function<ResponseBody, ResponseResult<List<Evaluate>>>() {
                    @Override
                    public ResponseResult<List<Evaluate>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<Evaluate> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // A fresh Gson is built per element. Each entry is parsed from its own
                            // JSON text, so entries are independent of one another.
                            Gson gson = new Gson();
                            Evaluate item = gson.fromJson(array.get(i).toString(), Evaluate.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<Evaluate>>>defalutObservableSchedule());
    }

    /**
     * Grade records of class classId, sent under classId. Each element of result is bound to
     * FindAchievement in reply order; an empty array gives an empty list, and a missing one errors
     * the Observable.
     */
    @Override
    public Observable<ResponseResult<List<FindAchievement>>> getGrade(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getGrade(map)
                .map(new Function<ResponseBody, ResponseResult<List<FindAchievement>>>() {
                    @Override
                    public ResponseResult<List<FindAchievement>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<FindAchievement> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            FindAchievement item = gson.fromJson(array.get(i).toString(), FindAchievement.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<FindAchievement>>>defalutObservableSchedule());
    }

    /**
     * Last month's star of class classId. When result is an object, it is bound to
     * ClassDetail.BaseBackUp3Bean, the same type getLastWeekStar returns.
     */
    @Override
    public Observable<ResponseResult<ClassDetail.BaseBackUp3Bean>> getLastMonthStar(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getLastMonthStar(map)
                .map(new Function<ResponseBody, ResponseResult<ClassDetail.BaseBackUp3Bean>>() {
                    @Override
                    public ResponseResult<ClassDetail.BaseBackUp3Bean> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is consumed by string(), so the same text serves both the
                        // envelope fields and the star object.
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // Null when nobody is the star: result missing or not an object.
                        JSONObject star = object.optJSONObject("result");
                        // Example: an object in result yields a filled bean. A result that is JSON
                        // null, absent or a plain string yields a ResponseResult with null data,
                        // with code and message still set from the reply.
                        ClassDetail.BaseBackUp3Bean result = null;
                        if (star != null) {
                            Gson gson = new Gson();
                            // The star object is reserialized to text and parsed by Gson; fields
                            // the bean does not declare are skipped.
                            result = gson.fromJson(star.toString(), ClassDetail.BaseBackUp3Bean.class);
                        }
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<ClassDetail.BaseBackUp3Bean>>defalutObservableSchedule());
    }

    /**
     * Parses exactly as getLastMonthStar does but calls getLastWeekStar. The two methods differ
     * only in the service method used.
     */
    @Override
    public Observable<ResponseResult<ClassDetail.BaseBackUp3Bean>> getLastWeekStar(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getLastWeekStar(map)
                .map(new Function<ResponseBody, ResponseResult<ClassDetail.BaseBackUp3Bean>>() {
                    @Override
                    public ResponseResult<ClassDetail.BaseBackUp3Bean> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // Null when nobody is the star: result missing or not an object.
                        JSONObject star = object.optJSONObject("result");
                        // Starting from null means a reply without a star object still emits,
                        // rather than erroring as the list methods do.
                        ClassDetail.BaseBackUp3Bean result = null;
                        if (star != null) {
                            Gson gson = new Gson();
                            result = gson.fromJson(star.toString(), ClassDetail.BaseBackUp3Bean.class);
                        }
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<ClassDetail.BaseBackUp3Bean>>defalutObservableSchedule());
    }
}
