/*
 * Serves the main container screen. The Model exposes Observables for the avatar Bitmap, an area
 * id looked up by name and a message count. The View receives each whole ResponseResult. Presenter
 * types the presenter to this View.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import android.graphics.Bitmap;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.presenter.IPresenter;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        Observable<ResponseResult<Bitmap>> getUserAvatar();

        Observable<ResponseResult<String>> getAreaId(String area);

        /**
         * The count arrives as a String inside the result, so any numeric use needs parsing by the
         * receiver.
         */
        Observable<ResponseResult<String>> getMsgCount();
    }

    interface View extends BaseView {
        void showUserAvatar(ResponseResult<Bitmap> result);

        void getAreaId(ResponseResult<String> responseResult);

        void getMsgCount(ResponseResult<String> responseResult);
    }

    /**
     * The only contract in this set that declares a Presenter type, binding IPresenter to this
     * contract's View.
     */
    interface Presenter extends IPresenter<View> {

    }

    interface Callback {

    }
}
