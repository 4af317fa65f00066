/*
 * Fetches the homework list for a class and work type and converts each JSON entry into a Homework
 * with Gson. The request parameters go into a map passed to GradeService, and Utils.paseResponse
 * builds the ResponseResult from the parsed body. The converted list is attached with setResult
 * before RxUtil's default schedule transformer is applied.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.GradeService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentDailyHomeworkContract;
import com.cj.bm.libraryloveclass.utils.Utils;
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

@FragmentScope
public class FragmentDailyHomeworkModel extends BaseModel implements FragmentDailyHomeworkContract.Model {

    @Inject
    public FragmentDailyHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Homework>>> getHomeworkList(String classNo, String workType) {
        // classNo is sent under the key classId.
        Map<String, String> params = new HashMap<>();
        params.put("classId", classNo);
        params.put("workType", workType);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomewrokList(params)
                .map(new Function<ResponseBody, ResponseResult<List<Homework>>>() {
                    @Override
                    public ResponseResult<List<Homework>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        JSONArray result = jsonObject.optJSONArray("result");
                        Gson gson = new Gson();
                        List<Homework> data = new ArrayList<>();
                        // The null check sits in the loop condition, so a missing or non-array
                        // result gives an empty list instead of an error.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // Each element is turned back into a string and mapped by Gson. A JSON
                            // null element becomes a null entry in the list, and an element Gson
                            // can't map sends an error to the subscriber.
                            Homework e = gson.fromJson(result.get(i).toString(), Homework.class);
                            data.add(e);
                        }

                        responseResult.setResult(data);
                        return responseResult;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

}
