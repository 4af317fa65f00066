/*
 * Fragment-scoped presenter that loads the homework of a class, filtered by work type, from
 * FragmentDailyHomeworkModel and forwards the list to the view. The subscription is wrapped in a
 * CommonObserver built with the view and this presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentDailyHomeworkModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentDailyHomeworkContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentDailyHomeworkPresenter extends BasePresenter<FragmentDailyHomeworkContract.View,FragmentDailyHomeworkContract.Model> {

    @Inject
    public FragmentDailyHomeworkPresenter(FragmentDailyHomeworkModel model) {
        super(model);
    }

    //获取班级下的作业信息
    public void getHomeworkList(String classId,String workType){
        // classId and workType are passed to the model unchanged, without null or empty checks
        // here, and only the result field reaches the view.
        mModel.getHomeworkList(classId, workType).subscribe(new CommonObserver<ResponseResult<List<Homework>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<Homework>> listResponseResult) {
                mView.getHomeworkList(listResponseResult.result);
            }
        });
    }
}
