/*
 * Runs a paged book search. The Model returns a wrapped HomeBooks list as an Observable, and the
 * View receives the bare list with an int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentSearchBookContract {

    interface Model extends IModel {
        /**
         * All six filters, including page_size and page, are Strings, so numeric paging values are
         * converted to text before calling.
         */
        Observable<ResponseResult<List<HomeBooks>>> booksList(String search, String category_id, String
            area_id, String s, String page_size, String page);
    }

    interface View extends BaseView {
        void showContent(int flag, List<HomeBooks> homeBooksList);
    }
}
