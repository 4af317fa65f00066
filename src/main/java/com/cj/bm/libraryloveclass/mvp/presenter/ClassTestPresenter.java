/*
 * Submits scores for a series and reports back. subAnswer sends seriesNo and the ScoreInfo list to
 * the model and, in onNext, gives the view the response's message field rather than its result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ClassTestModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassTestContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassTestPresenter extends BasePresenter<ClassTestContract.View,ClassTestContract.Model> {
    @Inject
    public ClassTestPresenter(ClassTestModel model) {
        super(model);
    }

    /**
     * The view sees only message; any result payload in the response is not passed on.
     */
    public void subAnswer(String seriesNo, List<ScoreInfo> scoreInfoList){
        mModel.subAnswer(seriesNo,scoreInfoList)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> responseResult) {
                        mView.subAnswer(responseResult.message);
                    }
                });
    }
}
