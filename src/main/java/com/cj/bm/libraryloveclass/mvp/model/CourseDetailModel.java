/*
 * Turns course-detail requests into RxJava streams of ResponseResult. Each method puts its string
 * parameters into a map and calls a Retrofit service obtained from the inherited repository
 * manager. It reads the raw ResponseBody with org.json (and Gson for list items), then composes
 * RxUtil's shared scheduling transformer. No state is shared between calls, so the methods can be
 * called in any order. Parsing runs inside the map step, so a JSONException or a body-read failure
 * reaches the subscriber as an error, not as a ResponseResult.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfo;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.CourseDetailContract;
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

/**
 * The scope annotation makes the injector reuse one instance within any component that carries
 * this scope.
 */
@ActivityScope

public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {

    /**
     * The injected constructor hands the repository manager to BaseModel, which exposes it as
     * mRepositoryManager for every request below.
     */
    @Inject
    public CourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> ifApply(String classID) {
        Map<String, String> map = new HashMap<>();
        // The key here is "class_id", while the review calls use "classId". Each key is passed to
        // the service unchanged, so the spelling has to stay as it is for each call.
        map.put("class_id", classID);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).ifApply(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                // ResponseBody.string() reads and consumes the body, so the body can be read only
                // once per response.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // getInt and getString throw JSONException when the key is absent, which turns the
                // whole emission into an error.
                final int code = jsonObject.getInt("code");
                final String message = jsonObject.getString("message");
                final String result = jsonObject.getString("result");
                // The payload is the raw "result" value as text.
                return new ResponseResult<String>(code, message, result);
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> apply(String classID) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", classID);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).apply(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                final int code = jsonObject.getInt("code");
                final String message = jsonObject.getString("message");
                // "result" is still required here: if it is missing, getString throws even though
                // the value is not returned.
                final String payUrl = jsonObject.getString("result");

                // The payload is the response code as text, not the "result" value. For example,
                // code 200 gives the result "200".
                return new ResponseResult<String>(code, message, String.valueOf(code));
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> applyExam(String exam_id) {
        Map<String, String> map = new HashMap<>();
        map.put("exam_id", exam_id);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).applyExam(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                final int code = jsonObject.getInt("code");
                final String message = jsonObject.getString("message");
                // As with apply, the "result" key must be present, and the payload is the code as
                // text (code 0 gives "0").
                final String payUrl = jsonObject.getString("result");

                return new ResponseResult<String>(code, message, String.valueOf(code));
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> ifApplyExam(String exam_id) {
        Map<String, String> map = new HashMap<>();
        map.put("exam_id", exam_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).ifApplyExam(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                final int code = jsonObject.getInt("code");
                final String message = jsonObject.getString("message");
                final String payUrl = jsonObject.getString("result");

                // Unlike applyExam, this call returns the "result" text itself as the payload.
                return new ResponseResult<String>(code, message, payUrl);
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<OrganizationPinglun>>> getReviewList(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getCourseReviewList(map).map(new Function<ResponseBody, ResponseResult<List<OrganizationPinglun>>>() {
            @Override
            public ResponseResult<List<OrganizationPinglun>> apply(@NonNull ResponseBody responseBody) throws Exception {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                final int code = jsonObject.getInt("code");
                final String message = jsonObject.getString("message");
                // optJSONArray returns null when "result" is missing or is not an array, so a
                // missing list does not fail the stream.
                final JSONArray result = jsonObject.optJSONArray("result");
                // The two-argument constructor carries no payload, and setResult below is the only
                // place a list is attached.
                ResponseResult<List<OrganizationPinglun>> responseResult = new ResponseResult<List<OrganizationPinglun>>(code, message);
                // For a null or empty array, setResult is never called, so the caller gets no list
                // object rather than an empty list.
                if (result != null && result.length() > 0) {
                    Gson gson = new Gson();
                    List<OrganizationPinglun> data = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        // Each element is turned back into JSON text and mapped by Gson, which
                        // keeps server order. For example, three review objects give a three-item
                        // list.
                        OrganizationPinglun organizationPinglun = gson.fromJson(result.get(i).toString(), OrganizationPinglun.class);
                        data.add(organizationPinglun);

                    }
                    responseResult.setResult(data);
                }

                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<List<OrganizationPinglun>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<MyInfo>> myInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).myInfo().map(new Function<ResponseBody, ResponseResult<MyInfo>>() {
            @Override
            public ResponseResult<MyInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                // This method uses optInt and optString, which default to 0 and "" for missing
                // keys, so a missing code or message does not fail the stream.
                int status = jsonObject.optInt("code");
                String msg = jsonObject.optString("message");
                // optJSONObject gives null when "result" is missing or is not an object, and that
                // null goes straight to JsonUtil.optString.
                JSONObject data = jsonObject.optJSONObject("result");
                String userIcon = JsonUtil.optString(data, "userIcon");
                String userRealName = JsonUtil.optString(data, "userRealName");
                // The nickname is read from the "baseBackUp1" key.
                String nickName = JsonUtil.optString(data, "baseBackUp1");
                String userSign = JsonUtil.optString(data, "userSign");
                String mobileNo = JsonUtil.optString(data, "mobileNo");

                // Only the real name, nickname and signature are turned from null into "".
                // userIcon and mobileNo are passed on as JsonUtil returned them.
                MyInfo myInfo = new MyInfo(userIcon, userRealName == null ? "" : userRealName, nickName == null ? "" : nickName, userSign == null ? "" : userSign, mobileNo);

                return new ResponseResult<MyInfo>(status, msg, myInfo);

            }
        }).compose(RxUtil.<ResponseResult<MyInfo>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> addReview(String classId, String evaluate, String mobileNo, String userRealName, String userIcon) {
        // All five fields go into the map even when null, because HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("evaluate", evaluate);
        map.put("mobileNo", mobileNo);
        map.put("userRealName", userRealName);
        map.put("userIcon", userIcon);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).addCourseReview(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");

                // Only the code and message are kept, so the payload stays empty.
                return new ResponseResult<String>(code, message);
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> commitTeacherComment(String teacherId, TeacherInfo teacherInfo, String question) {
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        Gson gson = new Gson();
        // The whole TeacherInfo is turned into one JSON string and sent as the single
        // "teacherInfo" field.
        String teacher = gson.toJson(teacherInfo);
        map.put("teacherInfo", teacher);
        map.put("question", question);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).commitTeacherComment(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");

                // As with addReview, the server's code and message are the only outcome returned.
                return new ResponseResult<String>(code, message);
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
