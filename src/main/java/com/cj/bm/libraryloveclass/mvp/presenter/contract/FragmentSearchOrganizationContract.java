/*
 * Runs a paged search for BusinessClass entries. The Model returns a wrapped list, and the
 * token-aware View receives the bare list with an int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentSearchOrganizationContract {

    interface Model extends IModel {
        /**
         * Takes the same first six arguments in the same order as
         * FragmentSearchBookContract.booksList, plus a trailing classify String.
         */
        Observable<ResponseResult<List<BusinessClass>>> getBusinessClass(String search, String category_id, String
                area_id, String s, String page_size, String page, String classify);
    }

    interface View extends TokenView {
        void getBusinessClass(int flag,List<BusinessClass> list);
    }
}
