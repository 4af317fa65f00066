/*
 * Fetches the class applications and exam applications for one child from ClassManagerService.
 * Both methods send child_id, parse the reply's code, message and "result" array, and turn each
 * array element into a bean with Gson before applying RxUtil's defalutObservableSchedule
 * transformer. The two parsing steps differ only in the bean class they build.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ApplyFragmentContract;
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
 * Model for the applications list: the classes and the exams the user applied for.
 */
@FragmentScope
public class ApplyFragmentModel extends BaseModel implements ApplyFragmentContract.Model {

    @Inject
    public ApplyFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Apply>>> getApplyList(String child_id) {
        // The child id is sent under "child_id" as given.
        Map<String, String> map = new HashMap<>();
        map.put("child_id", child_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getApplyList(map)
                .map(new Function<ResponseBody, ResponseResult<List<Apply>>>() {
                    @Override
                    public ResponseResult<List<Apply>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // A missing code, message or result array throws and ends the stream with
                        // an error.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<Apply> list = new ArrayList<>();
                        // Each element is written back to JSON text and read by Gson into Apply,
                        // so fields Gson cannot match keep their defaults; an empty array gives an
                        // empty list rather than an error. Example: a result of two objects gives
                        // a list of two Apply items in the same order.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            Apply apply = gson.fromJson(array.get(i).toString(), Apply.class);
                            list.add(apply);
                        }
                        // The list is wrapped with the server's code and message without checking
                        // the code, so a failure code still arrives as a normal value rather than
                        // an error.
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<Apply>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<ApplyExam>>> getApplyExamList(String childId) {
        // The parameter is named childId here but is sent under the same "child_id" key as
        // getApplyList.
        Map<String, String> map = new HashMap<>();
        map.put("child_id", childId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getApplyExamList(map)
                .map(new Function<ResponseBody, ResponseResult<List<ApplyExam>>>() {
                    @Override
                    public ResponseResult<List<ApplyExam>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // As in getApplyList, a missing code, message or result array throws and
                        // the subscriber receives an error instead of a list.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<ApplyExam> list = new ArrayList<>();
                        // Same element conversion as getApplyList, into ApplyExam; the list keeps
                        // the server's order.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            ApplyExam applyExam = gson.fromJson(array.get(i).toString(), ApplyExam.class);
                            list.add(applyExam);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ApplyExam>>>defalutObservableSchedule());
    }
}
