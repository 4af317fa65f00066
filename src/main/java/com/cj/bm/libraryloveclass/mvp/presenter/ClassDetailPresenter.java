/*
 * Loads the parts of a class detail screen through separate model calls: one ClassDetail record, a
 * ClassDetail list filtered by work type, week and month BaseBackUp3Bean records, FindAchievement
 * entries and Evaluate entries. Every method subscribes a CommonObserver and forwards the payload
 * to the matching view callback in onNext. getClassDetail is the only one that passes extra
 * context back: it echoes its workType so the view can tell which list has arrived. The calls
 * share no state, so their answers may reach the view in any order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ClassDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.model.bean.FindAchievement;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.View,ClassDetailContract.Model> {
    /**
     * The injected model goes directly to BasePresenter.
     */
    @Inject
    public ClassDetailPresenter(ClassDetailModel model) {
        super(model);
    }

    public void getClassStatusChildHomework(String classId) {
        // Same model method name as in ClassStatusPresenter, but here the payload type is
        // ClassDetail.
        mModel.getClassStatusChildHomework(classId)
                .subscribe(new CommonObserver<ResponseResult<ClassDetail>>(mView,this) {


                    @Override
                    public void onNext(ResponseResult<ClassDetail> classStatusChildHomeworkResponseResult) {
                        mView.getClassStatusChildHomework(classStatusChildHomeworkResponseResult.result);
                    }
                });
    }

    /**
     * workType is final so the anonymous observer can capture it. It is handed back unchanged
     * alongside the list, so two overlapping calls stay distinguishable. For example, calls with
     * "a" then "b" give the view (listA, "a") and (listB, "b"), in whichever order the responses
     * land.
     */
    public void getClassDetail(String classId, final String workType) {
        mModel.getClassDetail(classId,workType)
                .subscribe(new CommonObserver<ResponseResult<List<ClassDetail>>>(mView,this) {

                    @Override
                    public void onNext(ResponseResult<List<ClassDetail>> listResponseResult) {
                        mView.getClassDetail(listResponseResult.result,workType);
                    }
                });
    }

    public void getLastWeekStar(String classId) {
        // The week and month calls share the BaseBackUp3Bean payload type and differ only in which
        // model and view methods they use.
        mModel.getLastWeekStar(classId).subscribe(new CommonObserver<ResponseResult<ClassDetail.BaseBackUp3Bean>>(mView,this) {
            @Override
            public void onNext(ResponseResult<ClassDetail.BaseBackUp3Bean> baseBackUp3BeanResponseResult) {
                mView.getLastWeekStar(baseBackUp3BeanResponseResult.result);
            }
        });
    }
    public void getLastMonthStar(String classId) {
        // Counterpart of getLastWeekStar for the month; the payload is forwarded the same way.
        mModel.getLastMonthStar(classId).subscribe(new CommonObserver<ResponseResult<ClassDetail.BaseBackUp3Bean>>(mView, this) {
            @Override
            public void onNext(ResponseResult<ClassDetail.BaseBackUp3Bean> baseBackUp3BeanResponseResult) {
                mView.getLastMonthStar(baseBackUp3BeanResponseResult.result);
            }
        });
    }

    public void getGrade(String classId) {
        // The FindAchievement list reaches the view as it is, with no filtering or ordering here.
        mModel.getGrade(classId).subscribe(new CommonObserver<ResponseResult<List<FindAchievement>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<FindAchievement>> listResponseResult) {
                mView.getGrade(listResponseResult.result);
            }
        });
    }

    public void getEvaluateDetail(String gradeId) {
        // Keyed by a grade id rather than a class id. The Evaluate list goes to the view
        // unchanged.
        mModel.getEvaluateDetail(gradeId).subscribe(new CommonObserver<ResponseResult<List<Evaluate>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<Evaluate>> listResponseResult) {
                mView.getEvaluateDetail(listResponseResult.getResult()) ;
            }
        });
    }
}
