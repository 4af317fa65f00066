/*
 * Pairs a data layer and a screen for the loan list. Each Model method returns an RxJava
 * Observable of a ResponseResult: borrowed books, deposit status, definedBorrow and a prepay
 * order. The View methods receive those results. Callback declares no members.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MyLoanContract {

    interface Callback {
    }

    interface Model extends IModel {
        /**
         * Paging and the two time filters are all passed as strings, including pageNum.
         */
        Observable<ResponseResult<List<LibraryBean>>> bookBorrow(String token, String type, String pageNum, String start_time, String end_time);

        Observable<ResponseResult<Deposit>> checkDeposit(String token);

        Observable<ResponseResult> definedBorrow(String token, String type, String time);

        Observable<ResponseResult<PayInfo>> createPrePay(String token, String money, String type, String pay_type);

    }

    interface View extends BaseView {
        void definedBorrow(ResponseResult r, String time);

        void checkDeposit(ResponseResult r);

        void showPrePay(ResponseResult<PayInfo> responseResult);

        /**
         * The page number comes back as an int, while bookBorrow sends it as a string.
         */
        void showContent(int pageNum, List<LibraryBean> libraryBeenList);

        void payResponse();
    }
}
