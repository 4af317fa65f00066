/*
 * Requests a page of library books matching category, name or ISBN filters and turns the JSON
 * reply into HomeBooks objects. booksList sends every filter as a string parameter and lets
 * Utils.paseResponse build the ResponseResult envelope from the parsed reply. It then replaces the
 * envelope's result with the list that formatArray builds. formatArray walks the result array and
 * hands each object to parse, which flattens the nested bookImg and books objects into one
 * HomeBooks.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchBookContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.FragmentScope;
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

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class FragmentSearchBookModel extends BaseModel implements FragmentSearchBookContract.Model {


    @Inject
    public FragmentSearchBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HomeBooks>>> booksList(String bookCategory, String extensionCategory, String pageSize,
                                                                 String pageIndex, String bookName, String isbn) {
        // All six filters go into the map unconditionally, including null or empty ones, and
        // paging values travel as strings.
        Map<String, String> params = new HashMap<>();
        params.put("bookCategory", bookCategory);
        params.put("extensionCategory", extensionCategory);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("bookName", bookName);
        params.put("isbn", isbn);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).booksList(params)
               .map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
                   @Override
                   public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                       String data = responseBody.string();
                       JSONObject JSONResponse = new JSONObject(data);
                       // The envelope comes back raw-typed, which lets setResult below store the
                       // book list without a generic type check.
                       ResponseResult result = Utils.paseResponse(JSONResponse);
                       // optJSONArray returns null when result is missing or is not an array, and
                       // formatArray turns that into an empty list instead of an error.
                       JSONArray detailsArray = JSONResponse.optJSONArray("result");
                       List<HomeBooks> books = formatArray(detailsArray);
                       result.setResult(books);
                       return result;
                   }
               })
               .compose(RxUtil.<ResponseResult<List<HomeBooks>>>defalutObservableSchedule());
    }

    private List<HomeBooks> formatArray(JSONArray detailsArray) {
        List<HomeBooks> books = new ArrayList<>();
        // Null or empty arrays yield an empty list, and entries that are not objects are skipped.
        // For example, an array of [object, 5, object] gives two books.
        if (null != detailsArray && detailsArray.length() > 0) {
            for (int i = 0; i < detailsArray.length(); i++) {
                JSONObject aJSON = detailsArray.optJSONObject(i);
                if (null != aJSON) {
                    HomeBooks bean = parse(aJSON);
                    books.add(bean);
                }
            }
        }
        return books;
    }

    /**
     * Every field is read with opt methods, so missing keys give defaults instead of exceptions: 0
     * for ints and an empty string for strings.
     */
    private HomeBooks parse(JSONObject jsonObject) {
        int libraryId = jsonObject.optInt("libraryId");
        int borrowCount = jsonObject.optInt("borrowCount");
        // The image URL sits in a nested bookImg object under a key of the same name; without that
        // object, imgUrl stays empty.
        JSONObject bookImg = jsonObject.optJSONObject("bookImg");
        String imgUrl = "";
        if (null != bookImg) {
            imgUrl = bookImg.optString("bookImg");
        }

        JSONObject books = jsonObject.optJSONObject("books");
        String id = "";
        String edition = "";
        String press = "";
        String author = "";
        String bookName = "";
        // price stays 0.0 only when books is absent. If books exists but lacks price, optDouble
        // returns NaN.
        double price = 0.0d;
        String briefIntroduction = "";
        if (null != books) {
            // The id handed to HomeBooks comes from the seriesNo field.
            id = books.optString("seriesNo");
            edition = books.optString("edition");
            press = books.optString("press");
            author = books.optString("author");
            bookName = books.optString("bookName");
            price = books.optDouble("price");
            briefIntroduction = books.optString("briefIntroduction");
        }


        // id is already a String, so String.valueOf leaves it as it is. libraryId is converted
        // from its int value, so a missing libraryId becomes "0".
        return new HomeBooks(String.valueOf(id), imgUrl, bookName, author, edition, borrowCount, String.valueOf(libraryId), price,
                press, briefIntroduction);
    }
}
