/*
 * Fetches class status records and the item attached to one status, returning each to the view.
 * getClassStatus sends a series number and a type and delivers a ClassStatus list.
 * getClassStatusChildHomework sends one status id and delivers a single ClassStatusChildHomework.
 * Both subscribe a CommonObserver and pass the result field to the view in onNext, with no state
 * kept between the calls.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ClassStatusModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatus;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatusChildHomework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassStatusContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassStatusPresenter extends BasePresenter<ClassStatusContract.View, ClassStatusContract.Model> {
    @Inject
    public ClassStatusPresenter(ClassStatusModel model) {
        super(model);
    }

    public void getClassStatus(String seriesNo, String type){
        // seriesNo and type are passed in that order. The list goes to the view unchecked, so an
        // empty or null result is forwarded as it is.
        mModel.getClassStatus(seriesNo,type)
                .subscribe(new CommonObserver<ResponseResult<List<ClassStatus>>>(mView,this) {


                    @Override
                    public void onNext(ResponseResult<List<ClassStatus>> listResponseResult) {
                        mView.getClassStatus(listResponseResult.result);
                    }
                });
    }

    public void getClassStatusChildHomework(String classStatusId) {
        // Takes a status id rather than a series number; the view receives one object, not a list.
        mModel.getClassStatusChildHomework(classStatusId)
                .subscribe(new CommonObserver<ResponseResult<ClassStatusChildHomework>>(mView,this) {


                    @Override
                    public void onNext(ResponseResult<ClassStatusChildHomework> classStatusChildHomeworkResponseResult) {
                        mView.getClassStatusChildHomework(classStatusChildHomeworkResponseResult.result);
                    }
                });
    }
}
