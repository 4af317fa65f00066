/*
 * Searches areas by a free string: Model.searchCity emits a ResponseResult of FilterArea entries,
 * and View.searchCity receives the bare list. This view extends BaseView rather than TokenView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchCityContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<FilterArea>>> searchCity(String str);
    }

    interface View extends BaseView {
        void searchCity(List<FilterArea> filterAreaList);
    }
}
