/*
 * Pages through a user's borrowing history for a fragment-scoped view. The constructor takes a
 * HistoryBorrowingModel, yet both refresh and loadMore call bookhistorys on the separately
 * injected MyBorrowModel with phone, status, a page size of 10 and pageIndex. A code-0 reply goes
 * to showContent with 1 from refresh or 3 from loadMore, and a non-empty one advances pageIndex.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.HistoryBorrowingModel;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoryBorrowingContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HistoryBorrowingPresenter extends BasePresenter<HistoryBorrowingContract.View, HistoryBorrowingContract.Model> implements HistoryBorrowingContract.Callback {
    /**
     * Member injection fills this after the constructor has run, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    MyBorrowModel mMyBorrowModel;
    int pageSize = 10;
    int pageIndex = 1;
    @Inject
    public HistoryBorrowingPresenter(HistoryBorrowingModel model) {
        super(model);
    }


    public void refresh(String phone, String status){
        pageIndex=1;
        // Page size comes before page index here, e.g. (phone, status, "10", "1") on refresh.
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(
                new CommonObserver<ResponseResult<List<MyBorrow>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                        if (listResponseResult.code==0){
                            if(listResponseResult.getResult().size()>0)
                                pageIndex++;
                            mView.showContent(1,listResponseResult.getResult());
                        }
                    }
                });
    }

    public void loadMore(String phone, String status){
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(
                new CommonObserver<ResponseResult<List<MyBorrow>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                        if (listResponseResult.code==0){
                            // If the list is empty, pageIndex stays put, so the next loadMore
                            // repeats the request for that same page.
                            if(listResponseResult.getResult().size()>0)
                                pageIndex++;
                            mView.showContent(3,listResponseResult.getResult());
                        }

                    }
                });
    }
}
