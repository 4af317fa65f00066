/*
 * Loads two pieces of class data by class ID through ConversationModel: the list of class users
 * and the class's status. Both methods subscribe a CommonObserver tied to mView and this
 * presenter. They pass only the unwrapped result field of the response to the view; the response's
 * code and message are not read here.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ConversationModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Conversation;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConversationContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConversationPresenter extends BasePresenter<ConversationContract.View, ConversationContract.Model> {

    @Inject
    public ConversationPresenter(ConversationModel model) {
        super(model);
    }

    public void getClassUser(String classID){
        mModel.getClassUser(classID).subscribe(new CommonObserver<ResponseResult<List<Conversation>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Conversation>> listResponseResult) {
                mView.getClassUser(listResponseResult.result);
            }
        });
    }

    public  void getClassStatus(String classID){
        // The bean is named with its full package because the simple name Class would clash with
        // java.lang.Class, which every Java file imports implicitly.
        mModel.getClassStatus(classID).subscribe(new CommonObserver<ResponseResult<com.cj.bm.libraryloveclass.mvp.model.bean.Class>>(mView, this) {
            @Override
            public void onNext(ResponseResult<com.cj.bm.libraryloveclass.mvp.model.bean.Class> classResponseResult) {
                mView.getClassStatus(classResponseResult.result);
            }
        });
    }
}
