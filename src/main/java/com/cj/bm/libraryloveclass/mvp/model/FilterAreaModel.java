/*
 * Loads the list of filter areas from the user service as an RxJava stream. The reply's code and
 * message are read with org.json, and each item of the "result" array is mapped to a FilterArea
 * with Gson, keeping server order. RxUtil's shared scheduling transformer is applied last.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterAreaContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class FilterAreaModel extends BaseModel implements FilterAreaContract.Model
{
    @Inject
    public FilterAreaModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<FilterArea>>> getArea()
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea().map(new Function<ResponseBody, ResponseResult<List<FilterArea>>>()
        {
            @Override
            public ResponseResult<List<FilterArea>> apply(@NonNull ResponseBody responseBody) throws Exception
            {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                // getInt, getString and getJSONArray all throw JSONException when their key is
                // missing or "result" is not an array, and that error ends the stream.
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");
                JSONArray result = jsonObject.getJSONArray("result");
                List<FilterArea> data = new ArrayList<>();
                // An empty "result" array still returns normally, with an empty list as the
                // payload. A three-item array gives three FilterArea objects in the same order.
                for (int i = 0; i < result.length(); i++)
                {
                    // A new Gson is created for each element; no parser state is carried from one
                    // item to the next.
                    Gson gson = new Gson();
                    FilterArea filterArea = gson.fromJson(result.get(i).toString(), FilterArea.class);
                    data.add(filterArea);
                }


                return new ResponseResult<>(code, message, data);
            }
        }).compose(RxUtil.<ResponseResult<List<FilterArea>>>defalutObservableSchedule());
    }
}
