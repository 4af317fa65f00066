/*
 * Declares one Retrofit POST, findKeywords, which sends the map as the body of a keyWords/page
 * request and returns the raw response.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InstiutionService {
    //所有机构热点关键字搜索
    @POST("keyWords/page")
    Observable<ResponseBody> findKeywords(@Body Map<String, String> body);

}
