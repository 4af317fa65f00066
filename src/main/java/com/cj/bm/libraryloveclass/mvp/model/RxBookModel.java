/*
 * Loads a page of books from ReadBookService.booksList and sends the filters and paging values as
 * string parameters. Utils.paseResponse wraps the reply first. The result array is then parsed
 * into HomeBooks through formatArray and parse, and that list replaces the wrapper's result.
 * Parsing uses the lenient opt accessors, so missing keys give defaults instead of errors.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RxBookContract;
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
public class RxBookModel extends BaseModel implements RxBookContract.Model {

    @Inject
    public RxBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HomeBooks>>> booksList(String bookCategory, String extensionCategory, String pageSize, String pageIndex,String bookName) {

        // All five values go in exactly as given, and a null argument is stored as a null map
        // value.
        Map<String,String> map = new HashMap<>();
        map.put("bookCategory",bookCategory);
        map.put("extensionCategory",extensionCategory);
        map.put("pageSize",pageSize);
        map.put("pageIndex",pageIndex);
        map.put("bookName",bookName);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .booksList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
                    @Override
                    public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject jsonObject = new JSONObject(json);
                        ResponseResult<List<HomeBooks>> response = Utils.paseResponse(jsonObject);

                        // optJSONArray returns null when result is absent or is not an array, and
                        // formatArray then returns an empty list.
                        JSONArray array = jsonObject.optJSONArray("result");
                        List<HomeBooks> contents = formatArray(array);
                        response.setResult(contents);
                        return response;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Returns an empty list for a null or empty array and skips any element that is not a JSON
     * object. For example, [book, 5, book] gives two entries.
     */
    private List<HomeBooks> formatArray(JSONArray array){
        List<HomeBooks> contents = new ArrayList<>();
        if(array != null && array.length() > 0){
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if(obj!= null){
                    HomeBooks content = parse(obj);
                    contents.add(content);
                }
            }
        }
        return contents;
    }

    /**
     * Reads libraryId, borrowCount and the nested bookImg.bookImg URL, then the text fields from
     * the nested books object. Without books, the text stays empty and price stays 0.00. With
     * books, a missing text key gives an empty string and a missing price gives NaN, which is what
     * optDouble returns.
     */
    private HomeBooks parse(JSONObject obj){
        int libraryId = obj.optInt("libraryId");
        int borrowCount = obj.optInt("borrowCount");
        JSONObject bookImgs = obj.optJSONObject("bookImg");
        String imgUrl = "";
        if(bookImgs != null){
            imgUrl = bookImgs.optString("bookImg");
        }

        JSONObject books = obj.optJSONObject("books");
        String seriesNo="";
        String edition="";
        String press="";
        String author="";
        String bookName="";
        double price = 0.00;
        String briefIntroduction = "";
        if(books != null){
            seriesNo = books.optString("seriesNo");
            edition = books.optString("edition");
            press = books.optString("press");
            author = books.optString("author");
            bookName = books.optString("bookName");
            price = books.optDouble("price");
            briefIntroduction = books.optString("briefIntroduction");
        }

        // A libraryId of 42 becomes "42", and a missing one becomes "0".
        HomeBooks bookContent = new HomeBooks(String.valueOf(seriesNo), imgUrl, bookName,author,edition, borrowCount, String.valueOf(libraryId),price,press,briefIntroduction);
        return bookContent;
    }
}
