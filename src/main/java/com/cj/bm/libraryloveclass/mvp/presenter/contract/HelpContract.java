/*
 * Loads help entries: the Model's getAgreement returns a wrapped List<Help> Observable, and the
 * View receives the unwrapped list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface HelpContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<Help>>> getAgreement();
    }

    interface View extends BaseView {
        void getAgreement(List<Help> helpList);
    }
}
