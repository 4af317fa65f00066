/*
 * Fetches book categories as an Observable of a ResponseResult holding a list. The response body
 * is parsed with org.json and Utils.paseResponse builds the base result. Each entry of
 * result.bookCategories is then turned into a BookClassification with Gson, and RxUtil's default
 * scheduling transformer is applied to the stream.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookClassificationContract;
import com.cj.bm.libraryloveclass.utils.Utils;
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
public class BookClassificationModel extends BaseModel implements BookClassificationContract.Model {
    @Inject
    public BookClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<BookClassification>>> bookCategory() {
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .bookCategory().map(new Function<ResponseBody, ResponseResult<List<BookClassification>>>() {
                    @Override
                    public ResponseResult<List<BookClassification>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        // paseResponse builds the result from the top-level object; the category
                        // list is attached afterwards with setResult.
                        ResponseResult<List<BookClassification>> result = Utils.paseResponse(object);
                        JSONObject object1 = object.optJSONObject("result");
                        // Without a result object, the caller gets the base result exactly as
                        // paseResponse left it.
                        if (object1 == null) {
                            return result;
                        }
                        // getJSONArray throws if bookCategories is missing or is not an array,
                        // which ends the Observable with an error.
                        JSONArray array = object1.getJSONArray("bookCategories");
                        List<BookClassification> list = new ArrayList<>();
                        // An empty array still produces an empty, non-null list.
                        if (array != null && array.length() > 0) {
                            parseClass(array, list);
                        }
                        result.setResult(list);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<List<BookClassification>>>defalutObservableSchedule());
    }

    /**
     * Entries that are not JSON objects are skipped, so the list can be shorter than the array;
     * for example, an array of an object, the number 5 and another object gives two items.
     */
    private void parseClass(JSONArray array, List<BookClassification> list) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                BookClassification classification = paseObject(object);
                list.add(classification);
            }
        }
    }


    /**
     * Turns one category back into JSON text and lets Gson bind its fields to BookClassification
     * by name. A new Gson is created for each entry.
     */
    private BookClassification paseObject(JSONObject object) {
        String json = object.toString();
        Gson gson = new Gson();
        BookClassification classification = gson.fromJson(json, BookClassification.class);
        return classification;
    }

}
