/*
 * Retrofit endpoints for reading and borrowing books, the home page, libraries, categories and the
 * reading deposit. Every method returns an RxJava Observable of the raw ResponseBody, so callers
 * parse the reply themselves. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface. Methods that take a Map send it as the request body
 * through that instance's converter, so the keys must match what each endpoint expects.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReadBookService {

    /**
     * 可否定制借阅
     */
    @GET("read/judgeButton")
    Observable<ResponseBody> judgeButton();

    /**
     * 职业课程
     */
    @POST("index/findParam")
    Observable<ResponseBody> loveClass(@Body Map<String, String> map);

    /**
     * 首页猜你喜欢
     */
    @POST("index/recommandBooks")
    Observable<ResponseBody> getBookList();

    /**
     * 退还领阅押金
     */
    @POST("userDeposit/delete")
    Observable<ResponseBody> refundPayment(@Body Map<String, String> map);

    /**
     * 领阅押金充值订单查询
     */
    @POST("userDeposit/userDetail")
    Observable<ResponseBody> getPayment();

    /**
     * The same path is also declared in UserService, so either interface can reach it.
     */
    @GET("index/getOverdueBooks")
    Observable<ResponseBody> getOverdueBooks();

    @GET("read/bookCategoryFilter")
    Observable<ResponseBody> bookCategory();

    @POST("bookCategory/listAll")
    Observable<ResponseBody> bookFilter();

    /**
     * Paging and filter values travel as string entries in the map, so numbers must be converted
     * to text first.
     */
    @POST("bookCategory/page")
    Observable<ResponseBody> bookCategoryFilter(@Body Map<String, String> map);

    @POST("library/detail")
    Observable<ResponseBody> libraryDetail(@Body Map<String, String> map);

    @POST("read/bookDetail")
    Observable<ResponseBody> bookDetail(@Body Map<String, String> map);

    @POST("read/bookBorrow")
    Observable<ResponseBody> bookBorrow(@Body Map<String, String> map);

    @POST("read/definedBorrow")
    Observable<ResponseBody> definedBorrow(@Body Map<String, String> map);

    @POST("bookExtCategory/page")
    Observable<ResponseBody> getRegion(@Body Map<String, String> map);

    @POST("toRead/bookhistorys")
    Observable<ResponseBody> bookhistorys(@Body Map<String, String> map);

    /**
     * Also declared in UserService and UserService2 under the same path.
     */
    @GET("index/index")
    Observable<ResponseBody> getHome();

    @GET("index/getReadbookGuide")
    Observable<ResponseBody> getReadbookGuide();

    /**
     * Like every Map-based call here, a value with a nested structure has to be flattened into a
     * string first.
     */
    @POST("read/booksList")
    Observable<ResponseBody> booksList(@Body Map<String, String> map);


    @POST("read/librarys")
    Observable<ResponseBody> librarys(@Body Map<String, String> map);

    @POST("toRead/cancelBook")
    Observable<ResponseBody> cancelBook(@Body Map<String, String> map);

    @POST("BooksLibrary/page")
    Observable<ResponseBody> libraryBooksList(@Body Map<String, String> map);

    @POST("library/check")
    Observable<ResponseBody> checkDeposit(@Body Map<String, String> map);
}
