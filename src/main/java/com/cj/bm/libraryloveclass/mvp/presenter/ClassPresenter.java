/*
 * Sends a single request to the model and returns the answer to the view. loveClass subscribes a
 * CommonObserver and, in onNext, passes the full ResponseResult to the view's loveClass, not just
 * its payload.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ClassModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassContract;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ClassPresenter extends BasePresenter<ClassContract.View, ClassContract.Model> implements LibraryContract.Callback {

    @Inject
    public ClassPresenter(ClassModel model) {
        super(model);
    }

    /**
     * Takes no arguments, so the model call receives nothing from the caller.
     */
    public void loveClass() {
        mModel.loveClass().subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> result) {
                mView.loveClass(result);
            }
        });
    }
}
