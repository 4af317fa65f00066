/*
 * Feeds a token-aware borrowing tab. The Model returns Observables for the home book list and the
 * borrow status. The View receives each payload already unwrapped from ResponseResult.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentBorrowBookContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<HomeBooks>>> getBookList();
        /**
         * The status type is the nested BooksStatusBean of Main, so changes to Main's structure
         * also affect this call.
         */
        Observable<ResponseResult<Main.BooksStatusBean>> getBorrowStatus();
    }

    interface View extends TokenView {
        void getBookList(List<HomeBooks> homeBooksList);
        void getBorrowStatus(Main.BooksStatusBean booksStatus);
    }
}
