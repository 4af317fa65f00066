/*
 * Looks up areas by name through UserService.getArea2. The search text goes out as a one-entry
 * map, and the JSON reply is read with org.json. Each element of the result array becomes a
 * FilterArea through Gson, and RxUtil's default scheduling is applied. Each call is independent,
 * and nothing is cached between searches.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SearchCityContract;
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
 * Model for the city search screen.
 */
@ActivityScope
public class SearchCityModel extends BaseModel implements SearchCityContract.Model {

    @Inject
    public SearchCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Cities whose name matches str, sent under "name". A missing "code", "message" or "result"
     * array throws and ends the stream with an error.
     */
    @Override
    public Observable<ResponseResult<List<FilterArea>>> searchCity(String str) {
        Map<String, String> map = new HashMap<>();
        // str is sent unchanged under name; empty or null text is not filtered out before the
        // request.
        map.put("name", str);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea2(map)
                .map(new Function<ResponseBody, ResponseResult<List<FilterArea>>>() {
                    @Override
                    public ResponseResult<List<FilterArea>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() consumes the body, so it is read once and all parsing works on
                        // that text.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // An empty array yields an empty list with the reply's code and message.
                        // For example, {"code":0,"message":"ok","result":[]} gives
                        // ResponseResult(0,"ok",[]).
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<FilterArea> data = new ArrayList<>();
                        for (int i = 0; i < result.length(); i++) {
                            // Elements convert one at a time, and a JSON null becomes a null
                            // entry. If an element's values cannot be read into FilterArea's field
                            // types, fromJson throws, failing the whole search.
                            Gson gson = new Gson();
                            FilterArea filterArea = gson.fromJson(result.get(i).toString(), FilterArea.class);
                            data.add(filterArea);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<FilterArea>>>defalutObservableSchedule());
    }
}
