/*
 * Retrofit endpoints for login, registration, auth codes, passwords, areas, profile data,
 * agreements and the home page. Every call returns the raw ResponseBody as an Observable and sends
 * any Map argument as the request body through the Retrofit converter. Paths are relative to the
 * base URL, except for getUserAvatar, which takes its address at call time. Some paths here are
 * also declared in ReadBookService and UserService2, so each of those interfaces reaches the same
 * endpoint.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {

    @POST("users/sign/login2")
    Observable<ResponseBody> login(@Body Map<String, String> map);

    @GET("city/selceity1")
    Observable<ResponseBody> getArea1();

    @POST("city/selByName")
    Observable<ResponseBody> getAreaId(@Body Map<String, String> map);


    @POST("users/checkPassWord")
    Observable<ResponseBody> checkPassword(
            @Body Map<String, String> map);

    @GET
    Observable<ResponseBody> getUserAvatar(@Url String url);

    @GET("libraryUsers/add")
    Observable<ResponseBody> getRegion();


    /**
     * Registration and the auth code request carry all their fields in the map, so key names must
     * match the server's.
     */
    @POST("users/add")
    Observable<ResponseBody> register(@Body Map<String, String> map);


    @POST("users/getAuthCode")
    Observable<ResponseBody> getAuthCode(@Body Map<String, String> map);

    @GET("city/selceity")
    Observable<ResponseBody> getArea();

    @POST("city/selceity2")
    Observable<ResponseBody> getArea2(@Body Map<String, String> map);

    @POST("libraryUsers/area2")
    Observable<ResponseBody> getArea3(@Body Map<String, String> map);

    @POST("users/toResetPassword")
    Observable<ResponseBody> toResetPassword(@Body Map<String, String> map);

    @GET("users/myInfo")
    Observable<ResponseBody> myInfo();

    /**
     * Profile changes go out as string map entries in a single body, unlike the multipart version
     * in UserService2.
     */
    @POST("users/updateMyInfo")
    Observable<ResponseBody> updateInfo(@Body Map<String, String> map);

    @GET("index/loveClass")
    Observable<ResponseBody> loveClass();

    @POST("users/sign/loginOut")
    Observable<ResponseBody> logout();


    @POST("agreement/sel")
    Observable<ResponseBody> getAgreement();

    @GET("user/modify")
    Observable<ResponseBody> agreeProtocol();

    @GET("users/authUsers")
    Observable<ResponseBody> ifAgree();

    /**
     * The three index calls below duplicate paths declared in ReadBookService.
     */
    @GET("index/getOverdueBooks")
    Observable<ResponseBody> getOverdueBooks();

    @GET("index/getReadbookGuide")
    Observable<ResponseBody> getReadbookGuide();

    @GET("index/index")
    Observable<ResponseBody> getHome();


}
