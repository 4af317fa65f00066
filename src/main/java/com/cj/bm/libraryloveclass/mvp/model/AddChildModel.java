/*
 * Sends the add-child and edit-child forms to ClassManagerService and turns each raw JSON reply
 * into a ResponseResult holding the code, the message and the result text. Each method puts its
 * arguments into a map under the service's key names, issues the request, parses the body in an
 * RxJava map step and then applies RxUtil's defalutObservableSchedule transformer. A parse failure
 * inside the map step reaches the subscriber as an error instead of a value.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AddChildContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Model for the add-child screen: adds a child or edits one.
 */
@ActivityScope
public class AddChildModel extends BaseModel implements AddChildContract.Model {

    @Inject
    public AddChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 新增孩子. The presenter passes name, birthday (yyyy-MM-dd) and sex ("1" boy, "2" girl).
     */
    @Override
    public Observable<ResponseResult<String>> addChild(String name, String birthday, String sex) {
        // A new map per call, keyed by the names the service expects; the argument values go in as
        // given.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("birthday", birthday);
        map.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).addChildren(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body, so it can be consumed only once per
                        // reply.
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // getInt and getString throw JSONException when code or message is
                        // missing, which ends the stream with an error.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // optString gives an empty string when "result" is missing, so an add
                        // reply without it still succeeds with result "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * 修改孩子信息. The presenter passes student_id, name, birthday, isFirst and sex; an empty
     * value leaves that field unchanged.
     */
    @Override
    public Observable<ResponseResult<String>> editChild(String student_id, String name, String birthday, String isFirst, String sex) {
        // Same map pattern as addChild, with student_id and isFirst sent alongside the three
        // fields addChild sends.
        Map<String, String> map = new HashMap<>();
        map.put("student_id", student_id);
        map.put("name", name);
        map.put("birthday", birthday);
        map.put("isFirst", isFirst);
        map.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).editChildren(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // Like MyInfoModel.editChild, a reply without "result" ends the stream
                        // with an error.
                        String result = object.getString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
