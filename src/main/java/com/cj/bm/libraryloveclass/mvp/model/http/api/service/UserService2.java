/*
 * Retrofit endpoints for login, registration, password reset, auth codes and profile data. They
 * send named form fields or multipart parts instead of a converted map body. Each @Field becomes a
 * key=value pair in an application/x-www-form-urlencoded body. All calls return the raw
 * ResponseBody as an Observable.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;

public interface UserService2 {


    @FormUrlEncoded
    @POST("users/sign/login")
    Observable<ResponseBody> login(@Field("mobileNo") String mobileNo, @Field("password") String password);

    @FormUrlEncoded
    @POST("users/add")
    Observable<ResponseBody> register(@Field("mobileNo") String mobileNo, @Field("smsCode") String smsCode
            , @Field("password") String password, @Field("restPassword") String restPassword);

    /**
     * Uses PUT with form fields here, while UserService posts this path with a map body.
     */
    @FormUrlEncoded
    @PUT("users/toResetPassword")
    Observable<ResponseBody> toResetPassword(@Field("mobileNo") String mobileNo, @Field("smsCode") String smsCode
            , @Field("password") String password, @Field("restPassword") String restPassword);

    /**
     * The isRegister flag is sent as text, so the caller chooses its string form.
     */
    @FormUrlEncoded
    @POST("users/getAuthCode")
    Observable<ResponseBody> getAuthCode(@Field("mobileNo") String mobileNo, @Field("isRegister") String isRegister);


    @GET("users/myInfo")
    Observable<ResponseBody> myInfo();

    /**
     * Each map entry becomes one part, named by its key and typed by the content type of its
     * RequestBody.
     */
    @Multipart
    @POST("users/udpateMyInfo")
    Observable<ResponseBody> updateInfo(@PartMap Map<String, RequestBody> formData);
    @GET("index/index")
    Observable<ResponseBody> getHome();
}
