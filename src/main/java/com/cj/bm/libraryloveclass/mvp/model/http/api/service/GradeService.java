/*
 * Declares Retrofit POST endpoints for grades, evaluation details, homework by class and by day,
 * homework edits and weekly or monthly star lists. Each takes a String map converted into the
 * request body and returns an Observable of the raw ResponseBody, sent only when subscribed.
 * getClassStatusChildHomework targets grade/find, the same path ClassManagerService uses for its
 * method of that name.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GradeService {

    /* 查詢成績作業*/
    @POST("achieveGrade/findAchievement")
    Observable<ResponseBody> getGrade(@Body Map<String, String> params);

    /* 查詢评分细节*/
    @POST("achieveGrade/achieveDateil")
    Observable<ResponseBody> getEvaluateDetail(@Body Map<String, String> params);

    /* 查詢作业*/
    @POST("grade/findGrade")
    Observable<ResponseBody> getClassDetail(@Body Map<String, String> params);

    /* 查詢作业每天*/
    @POST("grade/findEveryDay")
    Observable<ResponseBody> getClassDetailEveryDay(@Body Map<String, String> params);

    /* 查詢作业每个班级*/
    @POST("grade/homeWork")
    Observable<ResponseBody> getHomewrokList(@Body Map<String, String> params);

    /*查询作业班级状态*/
    @POST("grade/find")
    Observable<ResponseBody> getClassStatusChildHomework(@Body Map<String, String> body);

    /* 修改作业*/
    @POST("grade/edit")
    Observable<ResponseBody> subAnswer(@Body Map<String, String> params);

    /* 查询周星*/
    @POST("grade/findWeekStar")
    Observable<ResponseBody> getLastWeekStar(@Body Map<String, String> params);

    /* 查询月星*/
    @POST("grade/findMonthStar")
    Observable<ResponseBody> getLastMonthStar(@Body Map<String, String> params);
}
