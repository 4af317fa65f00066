/*
 * Pairs a Model that loads filter options and a paged book list with a TokenView that shows both.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BookFilterContract {

    interface View extends TokenView {

        /**
         * The position argument is not among booksList's parameters.
         */
        void showContent(int position, List<HomeBooks> booksList);

        /**
         * Receives the same BookFilter list type that bookFilter wraps in its ResponseResult.
         */
        void bookFilter(List<BookFilter> applyList);

    }



    /**
     * booksList takes its category, school, sort type, name and paging values as Strings, with
     * pageIndex and pageSize controlling the page.
     */
    interface Model extends IModel {

        /**
         * 教材筛选
         */
        Observable<ResponseResult<List<BookFilter>>> bookFilter();

        /**
         * 本地全部教材列表
         */
        Observable<ResponseResult<List<HomeBooks>>> booksList(String categoryId, String schoolId, String sortType, String bookName, String pageIndex, String pageSize);


    }
}
