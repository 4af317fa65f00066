/*
 * Loads a page of libraries near a location from ReadBookService and turns the JSON reply into a
 * ResponseResult holding a list of LibraryBean. librarys collects location, paging and an optional
 * area into a parameter map, reads the reply body as text, and builds the envelope with
 * Utils.paseResponse. parseList then maps each element of result.rows to a bean through Gson. A
 * missing result or rows gives an empty list rather than null, so callers can iterate it without a
 * check. The observable leaves with RxUtil's default scheduling transformer applied.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import android.text.TextUtils;

import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryContract;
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
public class LibraryModel extends BaseModel implements LibraryContract.Model {

    @Inject
    public LibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取图书馆列表
     */
    @Override
    public Observable<ResponseResult<List<LibraryBean>>> librarys(String lat, String lon,
                                                                  String pageSize, String pageIndex, String area) {
        Map<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        // TextUtils.isEmpty is true for both null and "", so area is sent only when it has text.
        // The other four values are put in unconditionally.
        if (!TextUtils.isEmpty(area)) {
            map.put("area", area);
        }
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .librarys(map)
                .map(new Function<ResponseBody, ResponseResult<List<LibraryBean>>>() {
                    @Override
                    public ResponseResult<List<LibraryBean>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body can be read only once, so all parsing works from this string.
                        // Malformed JSON throws here and reaches subscribers as an error.
                        String value = responseBody.string();
                        JSONObject jsonObj = new JSONObject(value);
                        ResponseResult responseResult = Utils.paseResponse(jsonObj);
                        JSONObject result = jsonObj.optJSONObject("result");
                        List<LibraryBean> list = parseList(result);
                        responseResult.setResult(list);
                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<List<LibraryBean>>>defalutObservableSchedule());
    }

    private List<LibraryBean> parseList(JSONObject json) {
        List<LibraryBean> list = new ArrayList<>();
        if (json != null) {
            JSONArray rows = json.optJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                for (int i = 0; i < rows.length(); i++) {
                    // Rows that are not JSON objects come back null from optJSONObject and are
                    // skipped, so the list can be shorter than rows. For example, three rows with
                    // one number among them give two beans.
                    JSONObject tmp = rows.optJSONObject(i);
                    if (tmp != null) {
                        Gson gson = new Gson();
                        // Gson fills LibraryBean fields whose names match the row's keys and
                        // ignores keys that have no matching field.
                        LibraryBean bean = gson.fromJson(tmp.toString(), LibraryBean.class);
                        list.add(bean);
                    }
                }
            }

        }
        return list;
    }
}
