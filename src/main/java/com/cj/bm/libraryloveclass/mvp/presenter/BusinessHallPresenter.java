/*
 * Presenter for a fragment that lists business classes and business exams ten per page, and loads
 * the school, subject and course lists used as filters. Classes and exams share a single
 * pageIndex, which refresh and refreshExam reset to 1 and which any reply with a non-empty result
 * advances. Unlike the book presenters, none of these callbacks check the response code, so a
 * reply with a non-zero code is still shown and can still advance the page. View methods receive 1
 * for a refresh and 3 for an appended page.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.BusinessHallModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SchoolList;
import com.cj.bm.libraryloveclass.mvp.model.bean.SubjectList;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BusinessHallContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BusinessHallPresenter extends BasePresenter<BusinessHallContract.View, BusinessHallContract.Model> {
    @Inject
    public BusinessHallPresenter(BusinessHallModel model) {
        super(model);
    }

    /**
     * Shared by the class and exam lists; switching between them without calling the matching
     * refresh sends the page number reached by the other list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Example: refresh sends pageSize "10" and pageIndex "1"; a reply with 10 classes sets
     * pageIndex to 2, and the view receives them with mode 1.
     */
    public void refresh(String prov_cd, String school_id, String subject_id, String course_id, String class_name) {
        pageIndex = 1;
        mModel.getBusinessClass(String.valueOf(pageSize), String.valueOf(pageIndex), prov_cd, school_id, subject_id, course_id, class_name)
                .subscribe(new CommonObserver<ResponseResult<List<BusinessClass>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<BusinessClass>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getBusinessClass(1, listResponseResult.result);
                    }
                });
    }

    /**
     * Same paging as refresh but for exams, which take no class_name filter.
     */
    public void refreshExam(String prov_cd, String school_id, String subject_id, String course_id) {
        pageIndex = 1;
        mModel.getBusinessExam(String.valueOf(pageSize), String.valueOf(pageIndex), prov_cd, school_id, subject_id, course_id)
                .subscribe(new CommonObserver<ResponseResult<List<BusinessExam>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<BusinessExam>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getBusinessExam(1, listResponseResult.result);
                    }
                });
    }

    /**
     * Requests the page reached so far; an empty reply leaves pageIndex as is, so a further call
     * asks for the same page again.
     */
    public void loadMore(String prov_cd, String school_id, String subject_id, String course_id, String class_name) {
        mModel.getBusinessClass(String.valueOf(pageSize), String.valueOf(pageIndex), prov_cd, school_id, subject_id, course_id, class_name)
                .subscribe(new CommonObserver<ResponseResult<List<BusinessClass>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<BusinessClass>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        // Mode 3 marks this as a load-more reply, as opposed to the 1 sent by
                        // refresh.
                        mView.getBusinessClass(3, listResponseResult.result);
                    }
                });
    }

    /**
     * Mirror of loadMore for exams, advancing the same shared counter.
     */
    public void loadMoreExam(String prov_cd, String school_id, String subject_id, String course_id) {
        mModel.getBusinessExam(String.valueOf(pageSize), String.valueOf(pageIndex), prov_cd, school_id, subject_id, course_id)
                .subscribe(new CommonObserver<ResponseResult<List<BusinessExam>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<BusinessExam>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getBusinessExam(3, listResponseResult.result);
                    }
                });
    }

    /**
     * The three lookup methods keep no state and forward the result list straight to the view,
     * whatever the response code.
     */
    public void getSchoolList(String prov_cd) {
        mModel.getSchoolList(prov_cd)
                .subscribe(new CommonObserver<ResponseResult<List<SchoolList>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<SchoolList>> listResponseResult) {
                        mView.getSchoolList(listResponseResult.result);
                    }
                });
    }

    public void getSubjectList(String school_id) {
        mModel.getSubjectList(school_id)
                .subscribe(new CommonObserver<ResponseResult<List<SubjectList>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<SubjectList>> listResponseResult) {
                        mView.getSubjectList(listResponseResult.result);
                    }
                });
    }

    public void getCourseList(String course_id) {
        mModel.getCourseList(course_id)
                .subscribe(new CommonObserver<ResponseResult<List<CourseList>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<CourseList>> listResponseResult) {
                        mView.getCourseList(listResponseResult.result);
                    }
                });
    }
}
