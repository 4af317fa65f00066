/*
 * Backs a course or exam detail screen: checks and submits enrollment for a class or an exam,
 * loads and posts reviews, fetches user info and posts a question about a teacher. Every method
 * makes one CourseDetailModel call, subscribes a CommonObserver bound to mView and this presenter,
 * and forwards one field of the response to a view callback without checking the response code.
 * Class and exam requests share callbacks: both status checks report through showApply and both
 * submissions through apply. The callback itself therefore does not say which kind of request
 * answered.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.CourseDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfo;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.CourseDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.View, CourseDetailContract.Model>{

    @Inject
    public CourseDetailPresenter(CourseDetailModel model) {
        super(model);
    }

    /**
     * Pairs with ifApplyExam, which reports through the same showApply callback.
     */
    public void ifApply(String classID){
        mModel.ifApply(classID).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showApply(stringResponseResult.result);
            }
        });
    }

    public void apply(String classID){
        mModel.apply(classID).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.apply(stringResponseResult.result);
            }
        });
    }

    /**
     * Reports through mView.apply, the same callback the class version uses.
     */
    public  void applyExam(String exam_id){
        mModel.applyExam(exam_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.apply(stringResponseResult.result);
            }
        });
    }

    public void  ifApplyExam(String exam_id){
        mModel.ifApplyExam(exam_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showApply(stringResponseResult.result);
            }
        });
    }

    public void getReviewList(String classId){
        mModel.getReviewList(classId).subscribe(new CommonObserver<ResponseResult<List<OrganizationPinglun>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<OrganizationPinglun>> listResponseResult) {
                mView.getReviewList(listResponseResult.result);
            }
        });
    }

    /**
     * Takes no arguments, so which user's info is loaded is decided inside the model.
     */
    public void myInfo() {
        mModel.myInfo().subscribe(new CommonObserver<ResponseResult<MyInfo>>(mView, this) {
            @Override
            public void onNext(ResponseResult<MyInfo> responseResult) {
                mView.showContent(responseResult.result);
            }
        });
    }

    /**
     * Unlike most handlers here, this one passes the response's message rather than its result to
     * the view.
     */
    public void addReview(String classId,String evaluate,String mobileNo,String userRealName,String userIcon){
        mModel.addReview(classId,evaluate,mobileNo,userRealName,userIcon).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> responseResult) {
                mView.addReview(responseResult.message);
            }
        });
    }

    /**
     * The TeacherInfo object is handed to the model as it is. The message is read through
     * getMessage here, whereas addReview reads the message field directly.
     */
    public void commitTeacherComment(String teacherId, TeacherInfo teacherInfo, String question) {
        mModel.commitTeacherComment(teacherId, teacherInfo, question).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> responseResult) {
                mView.commitTeacherComment(responseResult.getMessage());
            }
        });
    }
}
