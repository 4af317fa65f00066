/*
 * Loads a borrow-status summary and a list of recommended books. The status call parses strictly
 * with getInt, getString and getJSONObject and hands the result object to Gson, so any missing
 * field becomes an error for the subscriber. The book-list call parses leniently.
 * Utils.paseResponse builds the ResponseResult, formatArray and parse turn the recommandBooks
 * array into HomeBooks with defaults for absent fields, and a missing array gives an empty list.
 * Both streams pass through RxUtil's default schedule transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentBorrowBookContract;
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
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class FragmentBorrowBookModel extends BaseModel implements FragmentBorrowBookContract.Model {

    @Inject
    public FragmentBorrowBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<Main.BooksStatusBean>> getBorrowStatus() {
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getBorrowStatus().map(new Function<ResponseBody, ResponseResult<Main.BooksStatusBean>>() {
                    @Override
                    public ResponseResult<Main.BooksStatusBean> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("message");
                        JSONObject result = jsonObject.getJSONObject("result");
                        // A new Gson is made for each response. The result object is turned back
                        // into a string with toString so Gson can map it onto BooksStatusBean.
                        Gson gson = new Gson();
                        Main.BooksStatusBean statusBean = gson.fromJson(result.toString(), Main.BooksStatusBean.class);
                        return new ResponseResult<Main.BooksStatusBean>(code, msg, statusBean);
                    }
                }).compose(RxUtil.<ResponseResult<Main.BooksStatusBean>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<HomeBooks>>> getBookList() {
        Observable<ResponseResult<List<HomeBooks>>> result = mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .getBookList().map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
            @Override
            public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                ResponseResult response = Utils.paseResponse(jsonObject);
                JSONObject obj = jsonObject.optJSONObject("result");
                // A missing result object and a missing recommandBooks key both yield null here,
                // which formatArray treats as an empty list.
                JSONArray array = obj == null ? null : obj.optJSONArray("recommandBooks");
                List<HomeBooks> maps = formatArray(array);
                response.setResult(maps);
                return response;
            }
        }).compose(RxUtil.<ResponseResult<List<HomeBooks>>>defalutObservableSchedule());
        return result;
    }

    /**
     * Keeps array order and skips entries that are not objects.
     */
    private List<HomeBooks> formatArray(JSONArray array) {
        List<HomeBooks> maps = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    HomeBooks map = parse(object);
                    maps.add(map);
                }
            }
        }
        return maps;
    }

    private HomeBooks parse(JSONObject jsonObject) {
        // libraryId and borrowCount default to 0 when absent or not numeric.
        int libraryId = jsonObject.optInt("libraryId");
        int borrowCount = jsonObject.optInt("borrowCount");
        JSONObject bookImg = jsonObject.optJSONObject("bookImg");
        // These are the values used when bookImg or books is absent: empty strings and a price of
        // 0.0.
        String imgUrl = "";
        if (bookImg != null) {
            imgUrl = bookImg.optString("bookImg");
        }
        JSONObject books = jsonObject.optJSONObject("books");
        String edition = "";
        String publish = "";
        String author = "";
        String name = "";
        String seriesNo = "";
        double price = 0.0;
        String desc = "";
        // When books is present but has no price, optDouble returns NaN rather than 0.0. Callers
        // formatting the price see NaN only in that case.
        if (books != null) {
            seriesNo = books.optString("seriesNo");
            edition = books.optString("edition");
            publish = books.optString("press");
            author = books.optString("author");
            name = books.optString("bookName");
            price = books.optDouble("price");
            desc = books.optString("briefIntroduction");
        }
        // libraryId is turned into a string, so 12 becomes "12" and a missing id becomes "0".
        return new HomeBooks(String.valueOf(seriesNo), imgUrl, name, author, edition, borrowCount, String.valueOf(libraryId), price, publish, desc);
    }
}
