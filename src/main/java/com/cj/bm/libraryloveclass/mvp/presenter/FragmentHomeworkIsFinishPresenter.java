/*
 * Fragment-scoped presenter that asks FragmentHomeworkIsFinishModel for class homework details by
 * class identifier and time string, then passes the resulting list to the view. The subscription
 * goes through CommonObserver, which receives the view and this presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentHomeworkIsFinishModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentHomeworkIsFinishContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentHomeworkIsFinishPresenter extends BasePresenter<FragmentHomeworkIsFinishContract.View,FragmentHomeworkIsFinishContract.Model>{

    @Inject
    public FragmentHomeworkIsFinishPresenter(FragmentHomeworkIsFinishModel model) {
        super(model);
    }

    //获取作业班级详情
    public void getClassDetail(String classId,String time){
        // Both arguments are forwarded unchanged, so the caller and the model decide the format of
        // the time string, and only the result list reaches getClassDetail.
        mModel.getClassDetail(classId, time).subscribe(new CommonObserver<ResponseResult<List<ClassDetail>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<ClassDetail>> listResponseResult) {
                mView.getClassDetail(listResponseResult.result);
            }
        });
    }
}
