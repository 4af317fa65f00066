/*
 * Loads and updates one class's homework through HomeworkDetailModel. Each response's result field
 * is unwrapped before it is handed to the view.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.HomeworkDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeworkDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeworkDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeworkDetailPresenter extends BasePresenter<HomeworkDetailContract.View, HomeworkDetailContract.Model> {

    @Inject
    public HomeworkDetailPresenter(HomeworkDetailModel model) {
        super(model);
    }

    public void getHomeworkDetail(String class_id) {
        // The view receives listResponseResult.result as is, whatever it holds; the wrapper's code
        // and other fields go no further than this observer.
        mModel.getHomeworkDetail(class_id).subscribe(new CommonObserver<ResponseResult<List<HomeworkDetail>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<HomeworkDetail>> listResponseResult) {
                mView.getHomeworkDetail(listResponseResult.result);
            }
        });

    }

    /**
     * The seven day arguments go to the model in the same Monday-to-Sunday order they are declared
     * in, so callers must keep that order. The view gets only the string result of the update.
     */
    public void editHomeworkStatus(String id, String monday, String tuesday, String wednesday, String thursday, String friday, String saturday, String sunday) {
        mModel.editHomeworkStatus(id,monday,tuesday,wednesday,thursday,friday,saturday,sunday).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.editHomeworkStatus(stringResponseResult.result);
            }
        });
    }
}
