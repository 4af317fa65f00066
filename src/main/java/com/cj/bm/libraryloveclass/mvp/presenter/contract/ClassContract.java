/*
 * Declares a Model with one argument-free call emitting a String result and a BaseView that
 * receives that whole result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface ClassContract {

    interface View extends BaseView {

        /**
         * Takes the full ResponseResult<String>, not just its payload.
         */
        void loveClass(ResponseResult<String> response);

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    interface Model extends IModel {

        /**
         * 课程爱心
         */
        Observable<ResponseResult<String>> loveClass();

    }
}
