/*
 * Presenter for a book's detail screen: each public method sends one request through the
 * BookDetailModel, subscribes with a CommonObserver bound to the view and to this presenter as
 * callback, and hands the response to a matching view method. The detail and button-state requests
 * reach the view only when the response code is 0, while borrowing, deposit checks and prepay pass
 * the whole ResponseResult on, so the view reads the code itself. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.BookDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BookDetailPresenter extends BasePresenter<BookDetailContract.View,BookDetailContract.Model> implements BookDetailContract.Callback {
    @Inject
    public BookDetailPresenter(BookDetailModel model) {
        super(model);
    }

    /**
     * A response whose code is not 0 produces no view call from onNext.
     */
    public void loadDetail(String bookId,String libraryId) {
        mModel.loadDetail(bookId,libraryId)
                .subscribe(new CommonObserver<ResponseResult<BookDetail>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<BookDetail> bookDetailResponseResult) {
                        if (bookDetailResponseResult.code==0){
                            mView.showContent(bookDetailResponseResult.getResult());
                        }
                    }
                });
    }

    /**
     * The Integer result is passed to the view's judgeButton only when code is 0; nothing in this
     * presenter interprets its value.
     */
    public void judgeButton(String bookId,String libraryId) {
        mModel.judgeButton(bookId,libraryId)
                .subscribe(new CommonObserver<ResponseResult<Integer>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<Integer> result) {
                        if (result.code==0){
                            mView.judgeButton(result.getResult());
                        }
                    }
                });
    }

    /**
     * libraryName is not sent to the model; it is only handed to the view alongside the borrow
     * result.
     */
    public void definedBorrow(String bookId, String libraryId, String remarks,String libraryName) {
        mModel.definedBorrow(bookId, libraryId, remarks)
                .subscribe(new CommonObserver<ResponseResult>(mView, this) {
                    @Override
                    public void onNext(ResponseResult result) {
                        mView.definedBorrow(result,libraryName);
                    }
                });
    }

    public void checkDeposit(String libraryId) {
        mModel.checkDeposit(libraryId)
                .subscribe(new CommonObserver<ResponseResult<Deposit>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<Deposit> depositResponseResult) {
                        mView.checkDeposit(depositResponseResult);
                    }
                });
    }

    /**
     * The view gets showPrePay for the response and then payResponse when the stream ends; since a
     * stream ends with either onError or onComplete, payResponse runs once per finished request,
     * whether it succeeded or failed, and always after the base handler.
     */
    public void createPrePay(String payType, String payChannel, String realPayAmount, String deposit_id) {
        mModel.createPrePay(payType, payChannel, realPayAmount, deposit_id)
                .subscribe(new CommonObserver<ResponseResult>(mView,this) {
                    @Override
                    public void onNext(ResponseResult result) {
                        mView.showPrePay(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.payResponse();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.payResponse();
                    }
                });
    }
}
