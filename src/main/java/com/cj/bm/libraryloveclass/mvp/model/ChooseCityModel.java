/*
 * Turns the area and keyword replies of the server into typed ResponseResult objects for the city
 * chooser. Each method puts its request parameters in a string map and gets the Retrofit service
 * from the repository manager. It then reads the raw ResponseBody as text, takes code and message
 * from the JSON envelope and converts the result part by hand or with Gson. Every chain ends by
 * composing RxUtil's default schedule transformer, so each method returns an Observable and takes
 * no further part once the caller subscribes.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SearchOrganizationHotKeywords;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.InstiutionService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseCityContract;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model for the city chooser: cities by initial letter, city search, the districts of a city,
 * the area id of a place name and the hot keywords.
 */
@ActivityScope
public class ChooseCityModel extends BaseModel implements ChooseCityContract.Model {

    /**
     * The repository manager passed to BaseModel is what every request method below reads as
     * mRepositoryManager to obtain its Retrofit service.
     */
    @Inject
    public ChooseCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Cities grouped by initial letter: "result" is an object whose keys are the letters, each
     * holding an array of cities. The map keeps the order of the reply.
     */
    @Override
    public Observable<ResponseResult<Map<String, List<FilterArea>>>> getCity() {
        // No parameters are sent. The body is read raw because the keys of result are data rather
        // than fixed field names, so they are walked one by one below instead of being bound to a
        // bean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea1()
                .map(new Function<ResponseBody, ResponseResult<Map<String, List<FilterArea>>>>() {
                    @Override
                    public ResponseResult<Map<String, List<FilterArea>>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads and consumes the whole body, so it is read exactly once
                        // and everything after works on the text.
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // getInt and getString throw JSONException when code or message is
                        // missing. RxJava's map turns that into an error on the Observable instead
                        // of an emission.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject result = object.getJSONObject("result");
                        // Insertion order of the map follows whatever order result.keys() yields.
                        // For example, keys A, B, C come out as A, B, C, each with its list of
                        // cities.
                        Map<String, List<FilterArea>> map = new LinkedHashMap<>();
                        // One Gson instance is reused for every city in every letter group.
                        Gson gson = new Gson();
                        Iterator<String> keys = result.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // getJSONArray throws if a letter holds anything other than an array.
                            // That fails the whole reply rather than skipping the letter.
                            JSONArray array = result.getJSONArray(key);
                            List<FilterArea> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                // Each element is turned back into JSON text and parsed by Gson
                                // into a FilterArea. An empty array still puts an empty list under
                                // its letter.
                                FilterArea filterArea = gson.fromJson(array.get(i).toString(), FilterArea.class);
                                list.add(filterArea);
                            }
                            map.put(key, list);
                        }
                        return new ResponseResult<>(code, message, map);
                    }
                }).compose(RxUtil.<ResponseResult<Map<String, List<FilterArea>>>>defalutObservableSchedule());
    }

    /**
     * Cities whose name matches cityName, sent under "name".
     */
    @Override
    public Observable<ResponseResult<List<FilterArea>>> searchCity(String cityName) {
        // The search text goes under the key name, the same key getAreaId uses for a place name,
        // but to getArea2.
        Map<String, String> map = new HashMap<>();
        map.put("name", cityName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea2(map)
                .map(new Function<ResponseBody, ResponseResult<List<FilterArea>>>() {
                    @Override
                    public ResponseResult<List<FilterArea>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // Unlike findKeywords, a missing or non-array result throws here, so the
                        // Observable errors instead of giving an empty list.
                        JSONArray array = object.getJSONArray("result");
                        List<FilterArea> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // A new Gson is built for each element; the parsed items are the same
                            // as with one shared instance.
                            Gson gson = new Gson();
                            FilterArea item = gson.fromJson(array.get(i).toString(), FilterArea.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<FilterArea>>>defalutObservableSchedule());
    }

    /**
     * Districts of the city cityId.
     */
    @Override
    public Observable<ResponseResult<List<Area>>> getArea(String cityId) {
        // The city id goes under cityId. Elements of the reply are bound to Area, not FilterArea
        // as in getCity and searchCity.
        Map<String, String> map = new HashMap<>();
        map.put("cityId", cityId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea3(map)
                .map(new Function<ResponseBody, ResponseResult<List<Area>>>() {
                    @Override
                    public ResponseResult<List<Area>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // getJSONArray throws when result is absent, so a city with no districts
                        // has to come back as an empty array to yield an empty list.
                        JSONArray array = object.getJSONArray("result");
                        List<Area> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            Area item = gson.fromJson(array.get(i).toString(), Area.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<Area>>>defalutObservableSchedule());
    }

    /**
     * Area id (cd) of a place name, as MainModel.getAreaId reads it.
     */
    @Override
    public Observable<ResponseResult<String>> getAreaId(String areaName) {
        // The place name goes under name, as in searchCity, but to the getAreaId endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("name", areaName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAreaId(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String temp = responseBody.string();
                        JSONObject jsonObj = new JSONObject(temp);
                        // A missing "result" or "cd" throws.
                        int code = jsonObj.getInt("code");
                        String message = jsonObj.getString("message");
                        JSONObject result = jsonObj.getJSONObject("result");
                        // Only cd is read from the result object; any other fields of that object
                        // are dropped.
                        String cd = result.getString("cd");
                        return new ResponseResult<>(code, message, cd);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Hot keywords of a type; the presenter passes "" for keywordName and areaId. A missing
     * "result" array gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<SearchOrganizationHotKeywords>>> findKeywords(String keywordName, String areaId, String type) {
        // All three keys are always put, even when a value is empty, so the request map always
        // holds exactly name, areaId and type.
        Map<String, String> map = new HashMap<>();
        map.put("name", keywordName);
        map.put("areaId", areaId);
        map.put("type", type);
        return mRepositoryManager.obtainRetrofitService(InstiutionService.class).findKeywords(map)
                .map(new Function<ResponseBody, ResponseResult<List<SearchOrganizationHotKeywords>>>() {
                    @Override
                    public ResponseResult<List<SearchOrganizationHotKeywords>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // optJSONArray gives null not only for a missing result but also for one
                        // that is present and not an array. The check below turns both cases into
                        // an empty list rather than an error.
                        JSONArray array = object.optJSONArray("result");
                        List<SearchOrganizationHotKeywords> list = new ArrayList<>();
                        if (array != null) {
                            // The Gson instance is created only when there is an array to parse,
                            // and it is shared by all of its elements.
                            Gson gson = new Gson();
                            for (int i = 0; i < array.length(); i++) {
                                SearchOrganizationHotKeywords keywords = gson.fromJson(array.get(i).toString(), SearchOrganizationHotKeywords.class);
                                list.add(keywords);
                            }
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<SearchOrganizationHotKeywords>>>defalutObservableSchedule());
    }
}
