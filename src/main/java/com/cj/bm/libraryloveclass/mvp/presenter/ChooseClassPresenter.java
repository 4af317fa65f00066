/*
 * Serves the class-choosing screen by turning view requests into model calls and returning each
 * payload to the view. Every public method subscribes a CommonObserver to one model observable. In
 * onNext it passes the result field of the ResponseResult to the view method of the same name. The
 * presenter holds no data of its own, so the four requests can be issued in any order and may
 * overlap.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ChooseClassModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ChooseClassPresenter extends BasePresenter<ChooseClassContract.View, ChooseClassContract.Model> implements ChooseClassContract.Callback {
    /**
     * The model comes in through injection and is passed to BasePresenter unchanged.
     */
    @Inject
    public ChooseClassPresenter(ChooseClassModel model) {
        super(model);
    }

    public void getClassList(String type) {
        // type is forwarded as given. The list reaches the view without a size or null check, so
        // an empty answer is delivered like any other.
        mModel.getClassList(type)
                .subscribe(new CommonObserver<ResponseResult<List<ClassList>>>(mView, this) {


                    @Override
                    public void onNext(ResponseResult<List<ClassList>> classListResponseResult) {
                        mView.getClassList(classListResponseResult.result);
                    }
                });
    }

    public void getRongToken(String name, String url) {
        // name and url go to the model in that order. The view receives only the string in result,
        // not the message or any other part of the response.
        mModel.getRongToken(name, url)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.getRongToken(stringResponseResult.result);
                    }
                });
    }


    public void getRongClassID(String classID) {
        // Same pattern as getRongToken; only the single classID argument differs.
        mModel.getRongClassID(classID)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.getRongClassID(stringResponseResult.result);
                    }
                });
    }

    public void getUserName(String classId) {
        // Takes a class id and yields a single string read straight from the result field.
        mModel.getUserName(classId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {

            @Override
            public void onNext(ResponseResult<String> responseResult) {
                mView.getUserName(responseResult.result);
            }
        });
    }
}
