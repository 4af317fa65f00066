/*
 * Fetches the class tab's result text from UserService.loveClass and wraps it in a
 * ResponseResult<String>. The raw JSON body is parsed inside map, then RxUtil's default scheduling
 * transformer is applied. Dagger constructs the model with the shared repository manager, and it
 * is scoped to a fragment.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Model for the class tab.
 */
@FragmentScope
public class ClassModel extends BaseModel implements ClassContract.Model {

    @Inject
    public ClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result text (a web address) is passed on as it is; a missing one becomes "".
     */
    @Override
    public Observable<ResponseResult<String>> loveClass() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loveClass()
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() consumes the body, so it is read into data once and every field
                        // is parsed from that text.
                        String data = responseBody.string();
                        // A body that is not a JSON object makes this constructor throw, and map
                        // turns the exception into onError for the subscriber.
                        JSONObject object = new JSONObject(data);
                        // The opt readers never throw on a missing key: a missing code gives 0 and
                        // a missing message gives "". For example, {"code":200} yields
                        // ResponseResult(200, "", "").
                        int code = object.optInt("code");
                        String message = object.optString("message");
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
