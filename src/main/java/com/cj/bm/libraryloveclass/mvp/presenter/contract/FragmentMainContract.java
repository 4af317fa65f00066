/*
 * Drives a token-aware main tab. The Model resolves an area name to an id and loads the Main
 * payload as Observables. The View handles both results.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface FragmentMainContract {

    interface Model extends IModel {
        Observable<ResponseResult<String>> getAreaId(String area);

        Observable<ResponseResult<Main>> getMain();

    }

    interface View extends TokenView {
        /**
         * Unlike getMain, which gets the bare Main, this receives the whole ResponseResult, so the
         * View inspects the status itself.
         */
        void getAreaId(ResponseResult<String> responseResult);

        void getMain(Main main);

    }
}
