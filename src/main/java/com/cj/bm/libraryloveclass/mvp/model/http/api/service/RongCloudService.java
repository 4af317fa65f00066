/*
 * Retrofit endpoints for chat tokens, class members, the message list and count, and version
 * checks. Each returns the raw ResponseBody as an Observable, which the caller parses.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RongCloudService {

    @POST("tongxun/find")
    Observable<ResponseBody> getRongClassToken(@Body Map<String, String> map);

    @POST("tongxun/findMember")
    Observable<ResponseBody> getClassUser(@Body Map<String, String> map);

    @POST("tongxun/getToken")
    Observable<ResponseBody> getRongToken(@Body Map<String, String> map);

    /**
     * Both message calls send an empty POST body.
     */
    @POST("msg/selList")
    Observable<ResponseBody> getMsgList();

    @POST("msg/selCount")
    Observable<ResponseBody> getMsgCount();

    @POST("edition/equa")
    Observable<ResponseBody> getVersion(@Body Map<String, String> map);

    /**
     * Same arguments as getVersion, posted to a separate path.
     */
    @POST("edition/equa1")
    Observable<ResponseBody> getVersionNew(@Body Map<String, String> map);

}
