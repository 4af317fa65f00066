/*
 * Fragment-scoped presenter that loads two lists, applications and exam applications, filtered by
 * a state string. Each list comes from the model, is observed with a CommonObserver tied to the
 * view and this presenter, and goes to the matching view method.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ApplyFragmentModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ApplyFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: ApplyFragmentPresenter
 */
@FragmentScope
public class ApplyFragmentPresenter extends BasePresenter<ApplyFragmentContract.View, ApplyFragmentContract.Model> {
    @Inject
    public ApplyFragmentPresenter(ApplyFragmentModel model) {
        super(model);
    }

    /**
     * state is passed to the model unchanged. The view receives result.result as is, with no check
     * of the response code.
     */
    public void getApplyList(String state) {
        mModel.getApplyList(state)
                .subscribe(new CommonObserver<ResponseResult<List<Apply>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Apply>> result) {
                        mView.getApplyList(result.result);
                    }
                });
    }

    /**
     * Works the same way as getApplyList but for exam entries. An empty or null list is passed to
     * the view unchanged.
     */
    public void getApplyExamList(String state) {
        mModel.getApplyExamList(state)
                .subscribe(new CommonObserver<ResponseResult<List<ApplyExam>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ApplyExam>> result) {
                        mView.getApplyExamList(result.result);
                    }
                });
    }
}
