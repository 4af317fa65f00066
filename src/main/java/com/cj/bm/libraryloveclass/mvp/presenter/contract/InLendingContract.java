/*
 * Token-aware View for books currently lent out. It takes MyBorrow pages with an int flag, penalty
 * payment results and book cancellation results. The Model declares nothing.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface InLendingContract {

    interface Model extends IModel {
    }

    interface View extends TokenView {
        void showContent(int flag, List<MyBorrow> myBorrows);
        /**
         * The borrowId is passed alongside the response so the View can tell which borrowing the
         * penalty result belongs to.
         */
        void payPenaltyAmount(String borrowId, ResponseResult<String> responseResult);
        void cancelBook(ResponseResult responseResult);
    }
    interface Callback {
    }
}
