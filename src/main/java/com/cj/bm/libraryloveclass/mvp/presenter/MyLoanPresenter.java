/*
 * Drives the book-borrowing screen. refresh and loadMore page through LibraryBean entries for a
 * book and a location, while definedBorrow, checkDeposit and createPrePay each forward one server
 * reply to the view. Paging state lives in pageIndex. The coordinates given to refresh are stored
 * and reused by loadMore, so refresh has to run first for loadMore to send a location.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MyLoanModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyLoanContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyLoanPresenter extends BasePresenter<MyLoanContract.View, MyLoanContract.Model>
        implements MyLoanContract.Callback {

    /**
     * Sent with every page request as a string. pageIndex is the next page to ask for: it starts
     * at 1, and a response advances it only when it carries a non-empty page.
     */
    int pageSize = 10;//每页记录数
    int pageIndex = 1;//页码
    /**
     * Coordinates saved by refresh and reused by loadMore. They stay empty strings until refresh
     * is called.
     */
    String longitude="";
    String latitude="";

    @Inject
    public MyLoanPresenter(MyLoanModel model) {
        super(model);
    }

    /**
     * Resets paging, stores the coordinates and requests page 1. For example, a first page of 10
     * items moves pageIndex from 1 to 2, so the next loadMore asks for page 2.
     */
    public void refresh(String bookId,String longitude,String latitude){//刷新
        pageIndex=1;
        this.longitude = longitude;
        this.latitude = latitude;
        mModel.bookBorrow(bookId,String.valueOf(pageSize),String.valueOf(pageIndex),longitude,latitude)
                .subscribe(new CommonObserver<ResponseResult<List<LibraryBean>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<LibraryBean>> listResponseResult) {
                // A response whose code is not 0 is dropped: pageIndex is left alone and the view
                // is not called.
                if (listResponseResult.code == 0){
                    if (listResponseResult.getResult().size()>0)
                        pageIndex ++;
                    mView.showContent(1,listResponseResult.getResult());
                }
            }
        });

    }

    /**
     * Requests the page that pageIndex points at. If that page comes back empty, pageIndex does
     * not move, so a later loadMore asks for the same page again.
     */
    public void loadMore(String bookId){//加载更多
        mModel.bookBorrow(bookId,String.valueOf(pageSize),String.valueOf(pageIndex),longitude,latitude)
                .subscribe(new CommonObserver<ResponseResult<List<LibraryBean>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<LibraryBean>> listResponseResult) {
                if (listResponseResult.code == 0) {
                    if (listResponseResult.getResult().size()>0)
                        pageIndex ++;
                    // The view gets 3 here and 1 from refresh. The two methods otherwise differ
                    // only in that loadMore keeps pageIndex and the stored coordinates.
                    mView.showContent(3, listResponseResult.getResult());
                }
            }
        });

    }

    public void definedBorrow(String bookId,String libraryId,String remarks,String libraryName){
        mModel.definedBorrow(bookId,libraryId,remarks).subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult result) {
                // libraryName is never sent to the model; it is handed straight back to the view
                // together with the reply.
                mView.definedBorrow(result,libraryName);
            }
        });
    }

    public void checkDeposit(String libraryId){
        mModel.checkDeposit(libraryId).subscribe(new CommonObserver<ResponseResult<Deposit>>(mView,this) {
            @Override
            public void onNext(ResponseResult<Deposit> depositResponseResult) {
                mView.checkDeposit(depositResponseResult);
            }
        });
    }

    public void createPrePay(String payType, String payChannel,String realPayAmount, String deposit_id){
        mModel.createPrePay(payType,payChannel,realPayAmount,deposit_id).subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult result) {
                mView.showPrePay(result);
            }

            // payResponse runs after an error and again on completion, so the view hears that the
            // pay request has ended either way. On success it comes after showPrePay.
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
