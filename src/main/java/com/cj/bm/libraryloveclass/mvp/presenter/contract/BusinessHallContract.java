/*
 * Describes the business-hall screen as a chain of filters. Grade and school-stage lists load by
 * area id, and the subject list loads by school id. Course and exam lists load by area, school,
 * subject and course together, one page at a time. Each Model call emits a list inside a
 * ResponseResult, and the TokenView method of the same name receives that list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SchoolList;
import com.cj.bm.libraryloveclass.mvp.model.bean.SubjectList;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BusinessHallContract {

    /**
     * Only the course and exam callbacks carry a position next to their list; the grade, stage and
     * subject callbacks take the list alone.
     */
    interface View extends TokenView {

        /**
         * 获取年级列表
         */
        void getCourseList(List<CourseList> courseList);

        /**
         * 获取学段列表
         */
        void getSchoolList(List<SchoolList> schoolList);

        /**
         * 获取科目分类列表
         */
        void getSubjectList(List<SubjectList> subjects);

        /**
         * 获取课程列表
         */
        void getBusinessClass(int position, List<BusinessClass> classList);

        /**
         * 获取考试列表
         */
        void getBusinessExam(int position, List<BusinessExam> examList);

    }



    /**
     * getBusinessClass differs from getBusinessExam by an extra classOrContent argument; both take
     * pageIndex and pageSize as Strings, as every id here is.
     */
    interface Model extends IModel {
        /**
         * 获取年级列表
         */
        Observable<ResponseResult<List<CourseList>>> getCourseList(String areaId);

        /**
         * 获取学段列表
         */
        Observable<ResponseResult<List<SchoolList>>> getSchoolList(String areaId);

        /**
         * 获取科目分类列表
         */
        Observable<ResponseResult<List<SubjectList>>> getSubjectList(String schoolId);

        /**
         * 获取课程列表
         */
        Observable<ResponseResult<List<BusinessClass>>> getBusinessClass(String areaId, String schoolId, String subjectId, String courseId, String classOrContent, String pageIndex, String pageSize);

        /**
         * 获取考试列表
         */
        Observable<ResponseResult<List<BusinessExam>>> getBusinessExam(String areaId, String schoolId, String subjectId, String courseId, String pageIndex, String pageSize);
    }


    /**
     * Declares no methods.
     */
    interface Callback {

    }
}
