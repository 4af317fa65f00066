/*
 * Declares Retrofit endpoints for libraries and books: categories, library lists by location and
 * area, book search, region lookup, book and library details, borrowing, button state checks, the
 * user's book history and cancelling a reservation. Parameters travel three ways: query pairs on
 * the GETs, form fields on the form-encoded POSTs and a path segment for cancelBook. Each method
 * returns an Observable of the raw ResponseBody, sent only on subscription.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit leaves out a query or field whose argument is null, so a null bookName is simply absent
 * from the request. cancelBook instead throws IllegalArgumentException on a null seriesNo, because
 * path values must not be null. librarys takes lat then lon, while bookBorrow takes longitude then
 * latitude, so callers must match each order.
 */
public interface LibraryService {
    /*
     * 获取图书馆一级类别
     * */
    @GET("library/bookCategory")
    Observable<ResponseBody> bookCategory();

    /*
     * 筛选中的一级类别
     * */
    @GET("library/bookCategoryFilter")
    Observable<ResponseBody> bookCategoryFilter();

    /*
     * 获取图书馆列表
     * */
    @FormUrlEncoded
    @POST("library/librarys")
    Observable<ResponseBody> librarys(@Field("lat") String lat, @Field("lon") String lon, @Field("pageSize") String pageSize, @Field("pageIndex") String pageIndex, @Field("area") String area);

    /*
     * 按图书名查找图书列表
     * */
    @GET("library/booksList")
    Observable<ResponseBody> booksList(@Query("bookCategory") String bookCategory, @Query("extensionCategory") String extensionCategory, @Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex, @Query("bookName") String bookName);

    /*
     * 图书馆顺序查区
     * */
    @GET("library/getRegion")
    Observable<ResponseBody> getRegion(@Query("fatherRegion") String fatherRegion);

    /*
     * 图书具体信息
     * */
    @GET("library/bookDetail")
    Observable<ResponseBody> bookDetail(@Query("bookId") String bookId, @Query("libraryId") String libraryId);

    /*
     * 按图书id查找图书列表
     * */
    @GET("library/bookBorrow")
    Observable<ResponseBody> bookBorrow(@Query("bookId") String bookId, @Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /*
     * 图书馆定点借阅
     * */
    @FormUrlEncoded
    @POST("library/definedBorrow")
    Observable<ResponseBody> definedBorrow(@Field("bookId") String bookId, @Field("libraryId") String libraryId, @Field("remarks") String Remarks);

    /*
     * 定点借阅判断按钮状态
     * */
    @GET("library/judgeButton")
    Observable<ResponseBody> judgeButton(@Query("bookId") String bookId, @Query("libraryId") String libraryId);

    /*
     * 图书馆预约，预订，归还图书
     * */
    @FormUrlEncoded
    @POST("userBookHis/bookhistorys")
    Observable<ResponseBody> bookhistorys(@Field("mobileNo") String mobileNo, @Field("status") String status, @Field("pageSize") String pageSize, @Field("pageIndex") String pageIndex);

    /*
     * 取消预约
     * */
    @PUT("userBookHis/cancelBook/{seriesNo}")
    Observable<ResponseBody> cancelBook(@Path("seriesNo") String seriesNo);

    /*
     * 图书馆具体信息
     * */
    @GET("library/libraryDetail")
    Observable<ResponseBody> libraryDetail(@Query("libraryId") String libraryId);
}
