/*
 * Describes the book-detail screen: a Model that loads a book, checks the borrow button state,
 * submits a custom borrow, looks up a deposit and creates a prepayment, and a BaseView that
 * receives each result. Some View methods take the unwrapped payload and others take the whole
 * ResponseResult.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface BookDetailContract {

    /**
     * All ids, the borrow count and the payment choices are passed as Strings; definedBorrow emits
     * an untyped ResponseResult.
     */
    interface Model extends IModel {

        /**
         * 教材详情
         */
        Observable<ResponseResult<BookDetail>> loadDetail(String bookId, String userId);

        /**
         * 到馆借阅按钮
         */
        Observable<ResponseResult<Integer>> judgeButton(String bookId, String categoryId);

        /**
         * 自定义借阅申请
         */
        Observable<ResponseResult> definedBorrow(String bookId, String borrowNum, String userId);

        /**
         * 查询一本书的押金
         */
        Observable<ResponseResult<Deposit>> checkDeposit(String bookId);


        /**
         * 图书支付
         */
        Observable<ResponseResult<PayInfo>> createPrePay(String childId, String bookId, String wayPay, String wePay);
    }

    /**
     * judgeButton takes an int matching judgeButton's Integer payload. definedBorrow also receives
     * the bookId, and checkDeposit and showPrePay take whole results, not the Deposit or PayInfo
     * beans.
     */
    interface View extends BaseView {

        /**
         * 教材详情
         */
        void showContent(BookDetail bookDetail);

        /**
         * 到馆借阅按钮
         */
        void judgeButton(int response);

        /**
         * 自定义借阅申请
         */
        void definedBorrow(ResponseResult response, String bookId);


        /**
         * 查询一本书的押金
         */
        void checkDeposit(ResponseResult deposit);


        /**
         * 支付宝缴费预支付
         */
        void showPrePay(ResponseResult<PayInfo> payInfoResponseResult);

        /**
         * Takes no argument and has no counterpart in the Model.
         */
        void payResponse();

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }


}
