/*
 * Fetches the user's class list and several chat-related strings for a fragment, and wraps each
 * reply as a ResponseResult. Three methods post a small string map through a Retrofit service
 * obtained from the repository manager; the class list is requested with no arguments. Each reply
 * is read as JSON, code and message are taken from it, and then either a string or a Gson-bound
 * list is taken from result. Every chain is composed with RxUtil's default schedule transformer
 * before it is returned.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseClassContract;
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
 * Model for the class list of the messages tab: my classes, the child's name in a class and
 * the chat tokens.
 */
@FragmentScope
public class ChooseClassModel extends BaseModel implements ChooseClassContract.Model {

    /**
     * The repository manager given here becomes mRepositoryManager in BaseModel. Both
     * ClassManagerService and RongCloudService are obtained from it.
     */
    @Inject
    public ChooseClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Chat token of the user; the presenter passes the user's name and avatar URL.
     */
    @Override
    public Observable<ResponseResult<String>> getRongToken(String name, String url) {
        // The avatar URL goes under portraitUri. Both keys are always put into the map, even when
        // a value is null or empty.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("portraitUri", url);
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getRongToken(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // getInt and getString throw when code or message is missing, and map
                        // passes that on as an error. Only result is read leniently.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result becomes "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Class id of the chat group rongClassID.
     */
    @Override
    public Observable<ResponseResult<String>> getRongClassID(String rongClassID) {
        Map<String, String> map = new HashMap<>();
        // The chat group id goes under groupId to getRongClassToken. Whatever string the server
        // puts in result is returned unchanged.
        map.put("groupId", rongClassID);
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getRongClassToken(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result becomes "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Classes of the user; the service takes no body, so type is not sent.
     */
    @Override
    public Observable<ResponseResult<List<ClassList>>> getClassList(String type) {
        // getClassesList is called with no arguments. A missing result array throws from
        // getJSONArray, so an empty class list has to arrive as an empty array.
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getClassesList()
                .map(new Function<ResponseBody, ResponseResult<List<ClassList>>>() {
                    @Override
                    public ResponseResult<List<ClassList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // code and message are read before result, so a reply without code fails
                        // before the list is looked at.
                        JSONArray array = object.getJSONArray("result");
                        List<ClassList> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element is reparsed from its JSON text into a ClassList, and
                            // the list keeps the server's order.
                            Gson gson = new Gson();
                            ClassList item = gson.fromJson(array.get(i).toString(), ClassList.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ClassList>>>defalutObservableSchedule());
    }

    /**
     * Name of the user's child in class classId.
     */
    @Override
    public Observable<ResponseResult<String>> getUserName(String classId) {
        Map<String, String> map = new HashMap<>();
        // The class id goes under class_id, the same snake-case key ClassDetailModel uses for the
        // child's homework state.
        map.put("class_id", classId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getUserName(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result becomes "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
