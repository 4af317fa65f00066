/*
 * Loads the user's avatar, a message count and an area id through the injected model, forwarding
 * each ResponseResult to a matching view method. For avatar and count, failures are also turned
 * into a result object with code 1, so the view gets a callback on every outcome. getAreaId does
 * not override onError, so its failures go to CommonObserver's inherited handling and the view's
 * getAreaId is not called.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import android.graphics.Bitmap;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MainModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MainContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.View,MainContract.Model> implements MainContract.Presenter,MainContract.Callback{

    @Inject
    public MainPresenter(MainModel model) {
        super(model);
    }

    @Override
    public void getUserAvatar() {
        mModel.getUserAvatar().subscribe(new CommonObserver<ResponseResult<Bitmap>>(mView,this) {
            @Override
            public void onNext(ResponseResult<Bitmap> bitmapResponseResult) {
                // The result is passed on unchecked, so the view has to inspect its code itself.
                mView.showUserAvatar(bitmapResponseResult);
            }

            @Override
            public void onError(Throwable e) {
                // 1: error code
                ResponseResult<Bitmap> responseResult = new ResponseResult<>(1);
                // Sending a failure result lets the view use one handler for both outcomes. The
                // stack trace is printed only after the view has been updated.
                mView.showUserAvatar(responseResult);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getMsgCount() {
        mModel.getMsgCount().subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.getMsgCount(stringResponseResult);
            }

            @Override
            public void onError(Throwable e) {
                // Failure handling here is the same as for the avatar: the view's getMsgCount
                // receives a code 1 result instead of nothing.
                ResponseResult<String> responseResult = new ResponseResult<>(1);
                mView.getMsgCount(responseResult);
                e.printStackTrace();
            }
        });
    }

    public void getAreaId(String area){
        mModel.getAreaId(area).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> responseResult) {
                mView.getAreaId(responseResult);
            }
        });
    }
}
