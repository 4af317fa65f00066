/*
 * Supplies the data for a filter screen. The Model loads regions under a parent id and a category
 * filter map keyed by String. The View receives each result, with the category map paired with an
 * int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Address;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FilterContract {

    interface Model extends IModel {
        Observable<ResponseResult> getRegion(String parentId);
        Observable<ResponseResult<Map<String, List<CategoryFilter>>>> bookCategoryFilter();
    }

    interface View extends BaseView {
        /**
         * The Model's getRegion returns an untyped ResponseResult, while this method expects
         * ResponseResult<List<Address>>, so the element type is fixed only on the View side.
         */
        void getRegion(ResponseResult<List<Address>> responseResult);
        void showBookCategoryFilter(int flag,Map<String, List<CategoryFilter>> list);
    }

    interface Callback {
    }
}
