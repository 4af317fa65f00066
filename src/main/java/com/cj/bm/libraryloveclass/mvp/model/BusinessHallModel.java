/*
 * Serves the business hall screen: the school, subject and course lists used as filters, and the
 * paged class and exam lists. Each method sends its arguments to ClassManagerService as a map,
 * parses the JSON reply in an RxJava map step and applies RxUtil's defalutObservableSchedule
 * transformer, so parse failures reach the subscriber as errors. getSubjectList sends nothing, and
 * getBusinessClass hands its whole request to FragmentSearchOrganizationModel. The course, school
 * and subject lists need a "result" array, while the exam list accepts a reply without "result".
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SchoolList;
import com.cj.bm.libraryloveclass.mvp.model.bean.SubjectList;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BusinessHallContract;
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
 * Model for the business hall: the class and exam lists and their school, subject and course
 * filters. The filters carry the names the user picked, under the *_id keys.
 */
@FragmentScope
public class BusinessHallModel extends BaseModel implements BusinessHallContract.Model {

    @Inject
    public BusinessHallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Course levels of a subject; the presenter passes the subject name.
     */
    @Override
    public Observable<ResponseResult<List<CourseList>>> getCourseList(String subject_id) {
        Map<String, String> map = new HashMap<>();
        // The argument is sent as given under the single key "subject_id".
        map.put("subject_id", subject_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getCourseList(map)
                .map(new Function<ResponseBody, ResponseResult<List<CourseList>>>() {
                    @Override
                    public ResponseResult<List<CourseList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // getInt, getString and getJSONArray all throw when their key is missing
                        // or has the wrong type, so a reply without a "result" array ends the
                        // stream with an error rather than giving an empty list.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<CourseList> list = new ArrayList<>();
                        // Each element is written back to JSON text and read by Gson into a
                        // CourseList; an empty array gives an empty list. Example: a result of
                        // four objects gives four items in server order.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            CourseList item = gson.fromJson(array.get(i).toString(), CourseList.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<CourseList>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<SchoolList>>> getSchoolList(String prov_cd) {
        Map<String, String> map = new HashMap<>();
        // prov_cd is the only parameter sent for the school list.
        map.put("prov_cd", prov_cd);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getSchoolList(map)
                .map(new Function<ResponseBody, ResponseResult<List<SchoolList>>>() {
                    @Override
                    public ResponseResult<List<SchoolList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // Same strict parsing as getCourseList: a missing code, message or result
                        // array ends the stream with an error.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<SchoolList> list = new ArrayList<>();
                        // Converted one element at a time with Gson into SchoolList, keeping the
                        // server's order.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            SchoolList item = gson.fromJson(array.get(i).toString(), SchoolList.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<SchoolList>>>defalutObservableSchedule());
    }

    /**
     * All subjects; the service takes no body, so school_id is not sent.
     */
    @Override
    public Observable<ResponseResult<List<SubjectList>>> getSubjectList(String school_id) {
        // school_id is never read, so the request is the same whatever school is passed.
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getSubjectList()
                .map(new Function<ResponseBody, ResponseResult<List<SubjectList>>>() {
                    @Override
                    public ResponseResult<List<SubjectList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // Parsed the same strict way as the other lists, into SubjectList items.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<SubjectList> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            SubjectList item = gson.fromJson(array.get(i).toString(), SubjectList.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<SubjectList>>>defalutObservableSchedule());
    }

    /**
     * The same request and reply as the course search, so FragmentSearchOrganizationModel serves it.
     */
    @Override
    public Observable<ResponseResult<List<BusinessClass>>> getBusinessClass(String pageSize, String currentPage, String prov_cd, String school_id, String subject_id, String course_id, String class_name) {
        // A new FragmentSearchOrganizationModel is built on this model's repository manager for
        // each call, and its Observable is returned as is, so parsing and scheduling for classes
        // follow that model.
        return new FragmentSearchOrganizationModel(mRepositoryManager)
                .getBusinessClass(pageSize, currentPage, prov_cd, school_id, subject_id, course_id, class_name);
    }

    /**
     * Same request as getBusinessClass without the class name. The rows sit in result.rows; a
     * missing result gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<BusinessExam>>> getBusinessExam(String pageSize, String currentPage, String prov_cd, String school_id, String subject_id, String course_id) {
        // Six keys, with no class name; currentPage and pageSize go out as the strings the caller
        // passed.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("school_id", school_id);
        params.put("subject_id", subject_id);
        params.put("course_id", course_id);
        params.put("prov_cd", prov_cd);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getBusinessExam(params)
                .map(new Function<ResponseBody, ResponseResult<List<BusinessExam>>>() {
                    @Override
                    public ResponseResult<List<BusinessExam>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject response = new JSONObject(json);
                        int code = response.getInt("code");
                        String message = response.getString("message");
                        List<BusinessExam> data = new ArrayList<>();
                        // optJSONObject returns null when "result" is missing, is JSON null or is
                        // not an object, and each of those gives an empty list with the reply's
                        // code and message.
                        JSONObject object = response.optJSONObject("result");
                        if (null != object) {
                            // Once "result" is an object it must hold a "rows" array; getJSONArray
                            // throws otherwise and the stream ends with an error.
                            JSONArray array = object.getJSONArray("rows");
                            // Example: {"code":0,"message":"ok","result":{"rows":[{},{}]}} gives a
                            // list of two BusinessExam items, while "result":{"rows":[]} gives an
                            // empty list.
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                BusinessExam businessExam = gson.fromJson(array.get(i).toString(), BusinessExam.class);
                                data.add(businessExam);
                            }
                        }
                        // The code is not checked here, so a failure code still arrives as a
                        // normal value and the caller must read it.
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<BusinessExam>>>defalutObservableSchedule());
    }
}
