/*
 * Fetches a user's borrowing records and overdue-book count, requests a penalty payment string and
 * cancels a book, all through Retrofit services obtained from the repository manager. Each public
 * method builds a request map or calls the service directly, reads the raw response body as a JSON
 * string, lets Utils.paseResponse build the ResponseResult, replaces its payload with the value
 * parsed here, and then applies RxUtil's shared transformer. Borrow records go through parseBooks,
 * which walks the rows array and hands each object to parseObject for field extraction, timestamp
 * formatting and the remaining-days text.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyBorrowContract;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBorrowModel extends BaseModel implements MyBorrowContract.Model {
    @Inject
    public MyBorrowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<MyBorrow>>> bookhistorys(String phone, String status, String pageSize, String pageIndex) {
        // Map keys are the request parameter names; pageSize arrives before pageIndex among the
        // arguments, so a caller who swaps them sends the page number as the size.
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phone);
        map.put("status", status);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).bookhistorys(map)
                .map(new Function<ResponseBody, ResponseResult<List<MyBorrow>>>() {
                    @Override
                    public ResponseResult<List<MyBorrow>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // OkHttp lets a response body be read only once, so the text is captured
                        // here and both the status fields and the payload are parsed from this one
                        // JSONObject.
                        String data = responseBody.string();
                        // Text that is not valid JSON throws here, and RxJava delivers that
                        // exception to the subscriber's error path instead of a result.
                        JSONObject result = new JSONObject(data);
                        ResponseResult responseResult = Utils.paseResponse(result);
                        // The outer object is replaced by its nested result object; optJSONObject
                        // yields null when that key is missing or not an object, and parseBooks
                        // then returns an empty list rather than failing.
                        result = result.optJSONObject("result");
                        List<MyBorrow> myBorrows = parseBooks(result);
                        responseResult.setResult(myBorrows);
                        return responseResult;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult> cancelBook(String seriesNo) {
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", seriesNo);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).cancelBook(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Only the status matters for a cancel, so the body goes straight to the
                        // ResponseBody overload of paseResponse and no payload is set here.
                        return Utils.paseResponse(responseBody);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * 获取逾期书的数量
     * @return
     */
    @Override
    public Observable<ResponseResult<Integer>> getOverdueBooks() {

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).getOverdueBooks()
                .map(new Function<ResponseBody, ResponseResult<Integer>>() {
                    @Override
                    public ResponseResult<Integer> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject result = new JSONObject(data);
                        ResponseResult responseResult = Utils.paseResponse(result);
                        // optInt falls back to 0 when result is absent or not numeric, so a
                        // missing count reads as zero overdue books rather than an error.
                        int count = result.optInt("result");
                        responseResult.setResult(count);
                        return responseResult;
                    }
                })
                .compose(RxUtil.<ResponseResult<Integer>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> payPenaltyAmount(String bookHisNo) {
        Map<String, String> map = new HashMap<>();
        map.put("bookHisNo", bookHisNo);
        return mRepositoryManager.obtainRetrofitService(PayService.class).payPenaltyAmount(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject result = new JSONObject(data);
                        ResponseResult responseResult = Utils.paseResponse(result);
                        // optString gives an empty string when result is missing, so an absent
                        // amount reaches callers as empty text.
                        String amount = result.optString("result");
                        responseResult.setResult(amount);
                        return responseResult;
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * 封装json数据为借阅实体类
     * @param result 数据
     * @return
     */
    private List<MyBorrow> parseBooks(JSONObject result) {
        // Returns a list in every case: a null input, or a missing or empty rows array, all yield
        // an empty list.
        List<MyBorrow> resultBooks = new ArrayList<>();

        if (result != null) {
            JSONArray array = result.optJSONArray("rows");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject object = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so rows [{...}, 5, {...}]
                    // produces two records, not three.
                    if (object == null) {
                        continue;
                    }
                    MyBorrow book = parseObject(object);
                    resultBooks.add(book);
                }
            }
        }
        return resultBooks;
    }
    private MyBorrow parseObject(JSONObject renderObj) {
        String bookName = renderObj.optString("bookName");  // 书名
        String libraryName = renderObj.optString("libraryName");    // 当前所在的图书馆
        String bookImg = renderObj.optString("bookImg");
        long bookOrderDate = renderObj.optLong("bookOrderDate");    // 显示借阅完成的时间
        long bookStartDate = renderObj.optLong("bookStartDate");    // 预借书的时间
        long bookBackDate = renderObj.optLong("bookBackDate");      // 应还的时间
        long bookRealBack = renderObj.optLong("bookRealBack");      // 实际还书的时间
        // optLong returns 0 for a missing key, which is why 0 is treated below as the server
        // having sent no current time.
        long today = renderObj.optLong("today");
        int seriesNo = renderObj.optInt("seriesNo");
        int bookId = renderObj.optInt("bookId");
        int status = renderObj.optInt("status");
        // When the server omits today, the device clock in milliseconds stands in, so the
        // remaining-days text then depends on the phone's time setting.
        if (today == 0) {
            Date date = new Date();
            today = date.getTime();
        }
        String remainDate;
        // Only the overdue-return and to-be-returned statuses compare the reference time with the
        // due date; every other status gets whatever TimeUtil produces for two zero stamps.
        if (status == MyBorrow.STATUS_OVERDUE_RETURN) {
            remainDate = TimeUtil.calculationTimeDiffForDay(today, bookBackDate);
        } else if (status == MyBorrow.STATUS_TO_BE_RETURNED) {
            remainDate = TimeUtil.calculationTimeDiffForDay(today, bookBackDate);
        } else {
            remainDate = TimeUtil.calculationTimeDiffForDay(0, 0);
        }

        // Each date below is stored twice, as TimeUtil.stampToDate text and as the raw millisecond
        // stamp; a missing stamp is 0 and is formatted anyway.
        MyBorrow book = new MyBorrow();

        book.setBookName(bookName);
        book.setLibraryName(libraryName);
        book.setBookImg(bookImg);

        // 预借的时间
        book.setBookOrderDate(TimeUtil.stampToDate(bookOrderDate));
        book.setBookOrderDateStamp(bookOrderDate);
        book.setBookStartDate(TimeUtil.stampToDate(bookStartDate));
        book.setBookStartDateStamp(bookStartDate);

        // 应该还的时间
        book.setBookBackDateStamp(bookBackDate);
        book.setBookBackDate(TimeUtil.stampToDate(bookBackDate));

        // 实际还书的时间
        book.setBookRealBackSStamp(bookRealBack);
        book.setBookRealBack(TimeUtil.stampToDate(bookRealBack));

        // The stored today is the one the remaining-days text was computed from, server value or
        // device clock.
        book.setToday(today);
        book.setSeriesNo(seriesNo);
        book.setBookId(bookId);
        // The integer status is stored as text, so 2 becomes "2".
        book.setStatus(String.valueOf(status));

        book.setReturnDaysRemaining(remainDate);

        return book;


    }

}
