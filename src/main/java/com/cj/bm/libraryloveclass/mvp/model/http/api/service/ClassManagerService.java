/*
 * Declares the Retrofit endpoints for classes, exams, students, homework, reviews, coupons,
 * schools and the home page. Most calls are POSTs whose parameters come from a String-to-String
 * map sent as the request body through whatever converter the Retrofit instance is built with, so
 * the server-side key names live in the caller's map, not in these signatures. Every method
 * returns an Observable of the raw ResponseBody, which starts the call only on subscription and
 * leaves parsing to the caller.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ClassManagerService {
    //报名页面查询该课是否可以报名
    @POST("classes/findStatus")
    Observable<ResponseBody> ifApply(@Body Map<String, String> body);

    //报名页面查询该课是预约还是报名
    @POST("exam/findStatus")
    Observable<ResponseBody> ifApplyExam(@Body Map<String, String> body);

    //报名
    @POST("classes/addRel1")
    Observable<ResponseBody> apply(@Body Map<String, String> body);

    //预约
    @POST("exam/addRel")
    Observable<ResponseBody> applyExam(@Body Map<String, String> body);

    //推荐图书是否可以借
    @POST("recommend/myBorrow")
    Observable<ResponseBody> getBorrowStatus();

    //获取班级课程
    @POST("app/classList_new")
    Observable<ResponseBody> getBusinessClass(@Body Map<String, String> body);

    //获取预约列表
    @POST("app/examList")
    Observable<ResponseBody> getBusinessExam(@Body Map<String, String> body);

    //班级作业状态查询
    @POST("grade/list")
    Observable<ResponseBody> getClassStatus(@Body Map<String, String> body);

    //班级作业详情查询
    @POST("grade/find")
    Observable<ResponseBody> getClassStatusChildHomework(@Body Map<String, String> body);

    //获取课表
    @POST("classes/find")
    Observable<ResponseBody> getClass(@Body Map<String, String> body);

    //获取我的班级列表
    @POST("app/findAll")
    Observable<ResponseBody> getClassesList();

    //获取课程列表
    @POST("app/findCourse")
    Observable<ResponseBody> getCourseList(@Body Map<String, String> body);

    //获取我的预约列表
    @POST("app/findExam")
    Observable<ResponseBody> getApplyExamList(@Body Map<String, String> body);

    //获取我的报名列表
    @POST("app/findClass")
    Observable<ResponseBody> getApplyList(@Body Map<String, String> body);

    //我的主页信息
    @GET("newhomepage/index")
    Observable<ResponseBody> getMain();

    //获取学校列表
    @POST("school/list")
    Observable<ResponseBody> getSchoolList(@Body Map<String, String> body);

    //获取所有学科列表
    @POST("app/findSubject")
    Observable<ResponseBody> getSubjectList();

    //查询用户姓名
    @POST("student/findStudentName")
    Observable<ResponseBody> getUserName(@Body Map<String, String> body);

    //课程评价列表
    @POST("classEvaluate/page")
    Observable<ResponseBody> getCourseReviewList(@Body Map<String, String> body);

    //添加点评
    @POST("classEvaluate/add")
    Observable<ResponseBody> addCourseReview(@Body Map<String, String> body);

    //添加孩子
    @POST("student/add")
    Observable<ResponseBody> addChildren(@Body Map<String, String> body);

    //删除孩子
    @POST("student/del")
    Observable<ResponseBody> deleteChildren(@Body Map<String, String> body);

    //编辑孩子
    @POST("student/edit")
    Observable<ResponseBody> editChildren(@Body Map<String, String> body);

    //小孩列表
    @POST("student/list")
    Observable<ResponseBody> getChilderenList(@Body Map<String, String> body);

    //修改孩子的作业状态
    @POST("grade/add")
    Observable<ResponseBody> editHomeworkStatus(@Body Map<String, String> body);

    //获取优惠列表
    @POST("coupon/selRel")
    Observable<ResponseBody> getDiscountList(@Body Map<String, String> body);

    //老师评论
    @POST("advice/add")
    Observable<ResponseBody> commitTeacherComment(@Body Map<String, String> body);

    @GET("v2?ak=YOUR_API_KEY&mcode=YOUR_MCODE;com.cj.bm.library&width=280&height=140")
    Observable<ResponseBody> test();

    //获取所有作业
    @POST("work/lists")
    Observable<ResponseBody> getHomeworkDetail(@Body Map<String, String> body);
}
