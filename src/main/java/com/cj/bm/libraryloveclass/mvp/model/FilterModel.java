/*
 * Fetches book-category filters and the province list from remote services and turns each raw JSON
 * response body into a ResponseResult. Both public methods follow the same path. They obtain the
 * Retrofit service from the repository manager inherited from BaseModel and read the ResponseBody
 * into a JSONObject. Utils.paseResponse builds the ResponseResult, private helpers parse the
 * "result" object, and setResult stores the parsed data before RxUtil's default schedule
 * transformer is composed. Parsing runs inside the map step, so malformed JSON reaches the
 * subscriber as an error rather than being thrown at the call site. The helpers use opt* lookups,
 * so absent fields become defaults instead of failures.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Address;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class FilterModel extends BaseModel implements FilterContract.Model {

    @Inject
    public FilterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits a ResponseResult whose result is never null. It is an empty map when the response has
     * no "result" object, and otherwise a map holding both category keys.
     */
    @Override
    public Observable<ResponseResult<Map<String, List<CategoryFilter>>>> bookCategoryFilter() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageIndex", "1");
        Observable<ResponseResult<Map<String, List<CategoryFilter>>>> observable = mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .bookCategory().map(new Function<ResponseBody, ResponseResult<Map<String, List<CategoryFilter>>>>() {
                    @Override
                    public ResponseResult<Map<String, List<CategoryFilter>>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body and closes it, so the body can be read
                        // only once in this function.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        // LinkedHashMap keeps keys in insertion order, so anything iterating the
                        // map sees bookCategories before bookExtCategories.
                        Map<String, List<CategoryFilter>> result = new LinkedHashMap<>(2);
                        if (jsonObject1 != null) {
                            paseCate(jsonObject1, result);
                        }
                        responseResult.setResult(result);
                        return responseResult;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
        return observable;
    }

    /**
     * Emits a ResponseResult holding a List of Address. parseAddresses returns an empty list when
     * "result" or its provinceList is absent, so the result is not null.
     */
    @Override
    public Observable<ResponseResult> getRegion(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageIndex", "1");
        Observable<ResponseResult> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRegion().map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        List<Address> addresses = parseAddresses(jsonObject1);
                        responseResult.setResult(addresses);
                        return responseResult;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
        return observable;
    }

    /**
     * Walks provinceList in array order and skips entries that are not JSON objects. For example,
     * an array of three items with one non-object yields two addresses.
     */
    private List<Address> parseAddresses(JSONObject jsonObject) {
        List<Address> provinceList = new ArrayList<>();
        if (jsonObject != null) {
            JSONArray array = jsonObject.optJSONArray("provinceList");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        Address address = parseAddress(object);
                        provinceList.add(address);
                    }
                }
            }
        }
        return provinceList;
    }

    /**
     * Missing keys become empty strings through optString, so an Address is still built from a
     * partial entry.
     */
    private Address parseAddress(JSONObject object) {
        String countryCd = object.optString("countrycd");
        String provinceCd = object.optString("provincecd");
        String provinceName = object.optString("provincename");
        String provinceShortName = object.optString("provinceshortname");
        Address address = new Address(countryCd, provinceCd, provinceName, provinceShortName);
        return address;
    }

    /**
     * Each key is put into the map with its list before any parsing, so both keys are present even
     * when their arrays are missing or empty. For example, a result holding only two
     * bookCategories entries gives bookCategories with two filters and bookExtCategories with an
     * empty list.
     */
    private void paseCate(JSONObject jsonObject, Map<String, List<CategoryFilter>> result) {
        JSONArray bookCategories = jsonObject.optJSONArray("bookCategories");
        List<CategoryFilter> list1 = new ArrayList<>();
        result.put("bookCategories", list1);
        if (bookCategories != null && bookCategories.length() > 0) {
            parseArray(bookCategories, list1, "bookCategories");
        }
        JSONArray bookExtCategories = jsonObject.optJSONArray("bookExtCategories");
        List<CategoryFilter> list2 = new ArrayList<>();
        result.put("bookExtCategories", list2);
        if (bookExtCategories != null && bookExtCategories.length() > 0) {
            parseArray(bookExtCategories, list2, "bookExtCategories");
        }
    }

    /**
     * The type argument is the JSON key the array came from and is copied into each CategoryFilter
     * built from it. Entries that are not objects are skipped.
     */
    private void parseArray(JSONArray array, List<CategoryFilter> list, String type) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject1 = array.optJSONObject(i);
            if (jsonObject1 != null) {
                CategoryFilter c1 = parseObject(jsonObject1, type);
                list.add(c1);
            }
        }
    }

    private CategoryFilter parseObject(JSONObject jsonObject, String type) {
        // optInt gives 0 when seriesNo is missing or can't be read as a number, and the string
        // fields fall back to empty strings.
        int seriesNo = jsonObject.optInt("seriesNo");
        String catName = jsonObject.optString("catName");
        String status = jsonObject.optString("status");
        String categoryImg = jsonObject.optString("categoryImg");
        CategoryFilter categoryFilter = new CategoryFilter(type, seriesNo, catName, status, categoryImg);
        return categoryFilter;

    }

}
