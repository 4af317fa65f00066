/*
 * The Model fetches areas as an Observable of a wrapped response. The View's getArea takes the
 * bare List<FilterArea>, so the ResponseResult is unwrapped before it reaches the screen.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface FilterAreaContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<FilterArea>>> getArea();
    }

    interface View extends BaseView {
        void getArea(List<FilterArea> list);
    }
}
