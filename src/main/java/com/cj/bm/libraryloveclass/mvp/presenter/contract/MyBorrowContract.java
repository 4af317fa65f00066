/*
 * The Model covers borrowing: paged history by user and type, the overdue count, paying a penalty
 * and cancelling a book, each keyed by a String id. The token-aware View here takes only the
 * overdue count.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyBorrowContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<MyBorrow>>> bookhistorys(String userId, String type, String page, String pageSize);
        Observable<ResponseResult<Integer>> getOverdueBooks();
        Observable<ResponseResult<String>> payPenaltyAmount(String borrowId);
        Observable<ResponseResult> cancelBook(String borrowId);
    }

    interface View extends TokenView {
        /**
         * Only the count callback sits here; the list, penalty and cancel results match the View
         * methods in InLendingContract.
         */
        void showOverdueBooks(ResponseResult<Integer> responseResult);
    }
    interface Callback {
    }
}
