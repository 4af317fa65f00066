/*
 * Base model for screens that page through books from ReadBookService. booksList builds the
 * request parameters and hands the reply to books, which subclasses also call with their own
 * requests; books parses the body, builds the ResponseResult with Utils.paseResponse and sets its
 * result to a HomeBooks list. formatArray and parse turn each array entry into a HomeBooks,
 * filling defaults for missing fields so one incomplete entry does not fail the whole page.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pages of books from the book service, for the books list and the book filter.
 */
public abstract class BooksPageModel extends BaseModel {

    public BooksPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<ResponseResult<List<HomeBooks>>> booksList(String bookCategory, String extensionCategory, String pageSize,
                                                                 String pageIndex, String bookName, String isbn) {
        // Each call sends all six keys, with the values passed as given.
        Map<String, String> params = new HashMap<>();
        params.put("bookCategory", bookCategory);
        params.put("extensionCategory", extensionCategory);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("bookName", bookName);
        params.put("isbn", isbn);
        return books(mRepositoryManager.obtainRetrofitService(ReadBookService.class).booksList(params));
    }

    /**
     * Reads a reply whose "result" is the array of books itself; a missing one gives an empty list.
     */
    protected Observable<ResponseResult<List<HomeBooks>>> books(Observable<ResponseBody> reply) {
        // Takes any request whose reply has a "result" array of book entries; the caller picks the
        // endpoint, and this method only parses and applies the schedule transformer.
        return reply
                .map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
                    @Override
                    public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject jsonObject = new JSONObject(data);
                        ResponseResult result = Utils.paseResponse(jsonObject);
                        // optJSONArray gives null when "result" is missing or not an array;
                        // formatArray turns that null into an empty list.
                        JSONArray array = jsonObject.optJSONArray("result");
                        List<HomeBooks> books = formatArray(array);
                        // The ResponseResult from paseResponse is raw-typed, so its result is set
                        // to the list without a compile-time check.
                        result.setResult(books);
                        return result;
                    }
                })
                .compose(RxUtil.<ResponseResult<List<HomeBooks>>>defalutObservableSchedule());
    }

    private List<HomeBooks> formatArray(JSONArray array) {
        List<HomeBooks> books = new ArrayList<>();
        if (null != array && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not JSON objects are skipped.
                JSONObject aJSON = array.optJSONObject(i);
                if (null != aJSON) {
                    HomeBooks bean = parse(aJSON);
                    books.add(bean);
                }
            }
        }
        return books;
    }

    private HomeBooks parse(JSONObject jsonObject) {
        // optInt gives 0 for a missing libraryId or borrowCount, so such a book gets libraryId "0"
        // and zero borrows.
        int libraryId = jsonObject.optInt("libraryId");
        int borrowCount = jsonObject.optInt("borrowCount");
        JSONObject bookImg = jsonObject.optJSONObject("bookImg");
        String imgUrl = "";
        if (null != bookImg) {
            // The image URL sits one level down, at bookImg.bookImg.
            imgUrl = bookImg.optString("bookImg");
        }

        JSONObject books = jsonObject.optJSONObject("books");
        String id = "";
        String edition = "";
        String press = "";
        String author = "";
        String bookName = "";
        // price stays 0.0 only when there is no "books" object; if "books" exists without a usable
        // price, optDouble returns NaN.
        double price = 0.0d;
        String briefIntroduction = "";
        if (null != books) {
            // The HomeBooks id comes from "seriesNo", not from an "id" field.
            id = books.optString("seriesNo");
            edition = books.optString("edition");
            press = books.optString("press");
            author = books.optString("author");
            bookName = books.optString("bookName");
            price = books.optDouble("price");
            briefIntroduction = books.optString("briefIntroduction");
        }

        // Example:
        // {"libraryId":3,"borrowCount":5,"bookImg":{"bookImg":"a.jpg"},"books":{"seriesNo":"s1","bookName":"B","price":12.5}}
        // gives id "s1", imgUrl "a.jpg", libraryId "3", borrowCount 5, price 12.5 and empty
        // strings for the other text fields. Arguments follow the constructor order, so swapping
        // two String arguments would compile and store values in the wrong fields.
        return new HomeBooks(id, imgUrl, bookName, author, edition, borrowCount, String.valueOf(libraryId), price,
                press, briefIntroduction);
    }
}
