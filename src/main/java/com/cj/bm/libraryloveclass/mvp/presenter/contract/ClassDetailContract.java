/*
 * Describes a screen that loads answer details, homework grading, growth records, grades and last
 * month's and last week's stars. The Model emits each one as an Observable of a ResponseResult,
 * and the TokenView method with the same name receives the unwrapped payload. The star calls both
 * use the nested ClassDetail.BaseBackUp3Bean type.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.model.bean.FindAchievement;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 班级已读状态详情
 */
public interface ClassDetailContract {

    /**
     * getClassDetail needs a test id and a class id, homework grading needs an exam id, and growth
     * and grades need a child id. Both star lookups take a member id. getClassDetail emits a list,
     * while getClassStatusChildHomework emits a single ClassDetail.
     */
    interface Model extends IModel {
        /**
         * 答题详情
         */
        Observable<ResponseResult<List<ClassDetail>>> getClassDetail(String testId, String classId);

        /**
         * 作业批改
         */
        Observable<ResponseResult<ClassDetail>> getClassStatusChildHomework(String examId);

        /**
         * 成长轨迹详情
         */
        Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String childId);

        /**
         * 成绩
         */
        Observable<ResponseResult<List<FindAchievement>>> getGrade(String childId);

        /**
         * 上月之星
         */
        Observable<ResponseResult<ClassDetail.BaseBackUp3Bean>> getLastMonthStar(String memberId);

        /**
         * 上周之星
         */
        Observable<ResponseResult<ClassDetail.BaseBackUp3Bean>> getLastWeekStar(String memberId);

    }


    /**
     * getClassDetail also receives the classId, the same id the Model call takes. Each other
     * method takes only the payload type its Model counterpart emits.
     */
    interface View extends TokenView {

        /**
         * 答题详情
         */
        void getClassDetail(List<ClassDetail> classDetails,String classId);

        /**
         * 作业批改
         */
        void getClassStatusChildHomework(ClassDetail classStatusChildHomework);

        /**
         * 成长轨迹详情
         */
        void getEvaluateDetail(List<Evaluate> evaluate);

        /**
         * 成绩
         */
        void getGrade(List<FindAchievement> achievements);

        /**
         * 上月之星
         */
        void  getLastMonthStar(ClassDetail.BaseBackUp3Bean backUp);

        /**
         * 上周之星
         */
        void  getLastWeekStar(ClassDetail.BaseBackUp3Bean backUp);

    }
}
