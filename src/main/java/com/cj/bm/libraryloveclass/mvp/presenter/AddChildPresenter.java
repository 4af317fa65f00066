/*
 * Presenter that sends add-child and edit-child requests through its model and passes the server's
 * message text back to the view. Each call subscribes a CommonObserver bound to both the view and
 * this presenter, and overrides only onNext.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.AddChildModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AddChildContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * description: AddChildPresenter
 */
@ActivityScope
public class AddChildPresenter extends BasePresenter<AddChildContract.View, AddChildContract.Model>
{

    @Inject
    public AddChildPresenter(AddChildModel model) {
        super(model);
    }

    /**
     * The arguments go to the model unchanged. Errors and completion are handled by
     * CommonObserver, not here.
     */
    public void addChild(String name, String birth, String sex) {
        mModel.addChild(name, birth, sex)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> result) {
                        // Only the message field is read. The String payload of the result is
                        // ignored.
                        mView.addChild(result.message);
                    }
                });
    }

    /**
     * isFirst travels as a string, so the caller decides its text form. The view's editChild
     * receives only the reply message.
     */
    public void editChild(String student_id, String name, String birthday, String isFirst, String sex) {
        mModel.editChild(student_id, name, birthday, isFirst, sex)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> result) {
                        mView.editChild(result.message);
                    }
                });
    }

}
