/*
 * Submits test answers for a series. The answer list is serialized to JSON with Gson and sent
 * through GradeService as a string parameter, together with the series number. The response is
 * reduced to its code and message, and any result field in the body is not read.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.GradeService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassTestContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ClassTestModel extends BaseModel implements ClassTestContract.Model {
    @Inject
    public ClassTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> subAnswer(String seriesNo, List<ScoreInfo> answerList) {
        // Gson writes the list as a JSON array string, so the server receives all answers as one
        // text parameter; a null list becomes the text null.
        Gson gson = new Gson();
        String answer = gson.toJson(answerList);
        Map<String, String> param = new HashMap<>();
        param.put("seriesNo", seriesNo);
        param.put("answer", answer);
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .subAnswer(param)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        // If the code or message field is missing, getInt or getString throws, and
                        // the observable ends with that error.
                        int code = responseJSONObject.getInt("code");
                        String descMsg = responseJSONObject.getString("message");

                        // The two-argument constructor carries no payload from this response.
                        ResponseResult<String> ret = new ResponseResult<>(code, descMsg);
                        return ret;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
