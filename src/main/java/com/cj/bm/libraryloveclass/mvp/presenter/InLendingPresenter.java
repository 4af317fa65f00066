/*
 * Pages through borrow records for a phone number and status, and handles cancel and penalty
 * actions. All of these go through the field-injected MyBorrowModel rather than the InLendingModel
 * passed to the constructor, so that field must be set before any method runs. refresh and
 * loadMore share pageIndex.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.InLendingModel;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.InLendingContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class InLendingPresenter extends BasePresenter<InLendingContract.View, InLendingContract.Model> implements InLendingContract.Callback {
    @Inject
    MyBorrowModel mMyBorrowModel;
    /**
     * The page size is sent with every request. pageIndex starts at 1 and holds the number of the
     * next page to fetch.
     */
    int pageSize =10;
    int pageIndex = 1;
    @Inject
    public InLendingPresenter(InLendingModel model) {
        super(model);
    }

    public void refresh(String phone,String status){
        // Example: refresh gets 10 records for page 1, so pageIndex becomes 2, and a later
        // loadMore requests page 2. If that page is empty, pageIndex stays 2, so the next loadMore
        // asks for page 2 again.
        pageIndex =1;
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<MyBorrow>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                // A non-zero code skips the view call, and pageIndex stays unchanged.
                if(listResponseResult.code == 0){
                    if(listResponseResult.getResult().size()>0){
                        pageIndex++;
                    }
                    // The value 1 here and 3 in loadMore tell the view which of the two methods
                    // delivered the list.
                    mView.showContent(1,listResponseResult.getResult());
                }

            }
        });
    }

    public void loadMore(String phone, String status){
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<MyBorrow>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                if(listResponseResult.code == 0){
                    if(listResponseResult.getResult().size()>0){
                        pageIndex++;
                    }
                    mView.showContent(3,listResponseResult.getResult());
                }

            }
        });
    }

    public void cancelBook(String seriesNo) {
        mMyBorrowModel.cancelBook(seriesNo).subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult result) {
                mView.cancelBook(result);
            }
        });
    }

    public void payPenaltyAmount(String bookHisNo) {
        mMyBorrowModel.payPenaltyAmount(bookHisNo).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // bookHisNo is passed back with the result so the view can match the reply to the
                // record it was for.
                mView.payPenaltyAmount(bookHisNo,stringResponseResult);
            }
        });
    }
}
