/*
 * Serves the book filter screen. bookFilter fetches the category tree from ReadBookService and
 * converts the reply's "result" array into BookFilter beans with one shared Gson; the book pages
 * come from booksList and books, inherited from BooksPageModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookFilterContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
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

/**
 * Model for the book filter screen: the category tree, then the books of a category.
 */
@ActivityScope
public class BookFilterModel extends BooksPageModel implements BookFilterContract.Model {

    @Inject
    public BookFilterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Categories with their sub-categories. A missing "result" array gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<BookFilter>>> bookFilter() {
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).bookFilter()
                .map(new Function<ResponseBody, ResponseResult<List<BookFilter>>>() {
                    @Override
                    public ResponseResult<List<BookFilter>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject jsonObject = new JSONObject(data);
                        // Utils.paseResponse builds the ResponseResult from the whole reply; only
                        // its result is replaced below, with the parsed list.
                        ResponseResult result = Utils.paseResponse(jsonObject);
                        // optJSONArray returns null when "result" is missing or is not an array,
                        // which is what gives the empty-list case.
                        JSONArray array = jsonObject.optJSONArray("result");
                        List<BookFilter> list = new ArrayList<>();
                        if (array != null) {
                            Gson gson = new Gson();
                            // Example: a result of three category objects gives three BookFilter
                            // items in the same order.
                            for (int i = 0; i < array.length(); i++) {
                                BookFilter bookFilter = gson.fromJson(array.get(i).toString(), BookFilter.class);
                                list.add(bookFilter);
                            }
                        }
                        result.setResult(list);
                        // The result object is raw-typed, so the list is stored without a
                        // compile-time type check and returned as
                        // ResponseResult<List<BookFilter>>.
                        return result;
                    }
                })
                .compose(RxUtil.<ResponseResult<List<BookFilter>>>defalutObservableSchedule());
    }
}
