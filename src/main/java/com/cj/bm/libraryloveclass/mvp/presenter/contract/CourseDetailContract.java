/*
 * Describes the course-detail screen. Its Model loads reviews, adds a review, checks course or
 * exam enrollment, fetches real-name info, enrolls a child and submits a teacher comment. Every
 * call emits a ResponseResult, mostly with a String payload, and reviews come back as an
 * OrganizationPinglun list. The TokenView receives the unwrapped payloads. Where the Model has a
 * course and an exam variant, the View has only one callback.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfo;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CourseDetailContract {

    /**
     * The Model has both ifApply and ifApplyExam, and both apply and applyExam, but this View
     * declares one showApply and one apply, each taking a String.
     */
    interface View extends TokenView {


        /**
         * 获取评论列表
         */
        void getReviewList(List<OrganizationPinglun> reviewList);

        /**
         * 添加评论
         */
        void addReview(String message);

        /**
         * 是否已报名
         */
        void showApply(String response);

        /**
         * Takes MyInfo, the payload of the argument-free myInfo call.
         */
        void showContent(MyInfo myInfo);

        /**
         * 报名
         */
        void apply(String response);

        /**
         * 添加老师评语
         */
        void commitTeacherComment(String response);
    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    /**
     * All ids and review fields are passed as Strings. commitTeacherComment takes a single
     * TeacherInfo.
     */
    interface Model extends IModel {
        /**
         * 获取评论列表
         */
        Observable<ResponseResult<List<OrganizationPinglun>>> getReviewList(String groupCourseId);

        /**
         * 添加评论
         */
        Observable<ResponseResult<String>> addReview(String classId, String evaluate, String mobileNo, String userRealName,
                                                     String userIcon);

        /**
         * 是否已报名
         */
        Observable<ResponseResult<String>> ifApply(String groupCourseId);

        /**
         * 是否已报名考级
         */
        Observable<ResponseResult<String>> ifApplyExam(String groupCourseId);

        /**
         * 实名认证信息
         */
        Observable<ResponseResult<MyInfo>> myInfo();

        /**
         * 报名
         */
        Observable<ResponseResult<String>> apply(String childId);

        /**
         * 报名考级
         */
        Observable<ResponseResult<String>> applyExam(String childId);

        /**
         * 添加老师评语
         */
        Observable<ResponseResult<String>> commitTeacherComment(String teacherId, TeacherInfo teacherInfo, String question);
    }
}
