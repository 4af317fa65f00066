/*
 * Retrofit endpoints that return raw ResponseBody observables.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TestService {

    @PUT
    Observable<ResponseBody> testPut();


    /**
     * Takes a ready-made RequestBody, so the caller sets its content type.
     */
    @POST("api/casUser/login")
    Observable<ResponseBody> testHttps(@Body RequestBody body);
}
