/*
 * Pages through a user's borrow history filtered by status, ten records per request, and hands
 * each page to the view. refresh and loadMore share pageIndex: refresh restarts at page 1, and
 * each successful non-empty page moves the index forward so the next loadMore asks for the
 * following page. Requests go through the field-injected MyBorrowModel. The FailBorrowModel given
 * to the constructor is only passed to BasePresenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FailBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FailBorrowContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FailBorrowPresenter extends BasePresenter<FailBorrowContract.View, FailBorrowContract.Model> implements FailBorrowContract.Callback{
    int pageSize = 10;
    int pageIndex = 1;

    @Inject MyBorrowModel mMyBorrowModel;
    @Inject
    public FailBorrowPresenter(FailBorrowModel model) {
        super(model);
    }

    public void refresh(String phone,String status) {
        pageIndex = 1;
        // Example: refresh sends pageSize "10" and pageIndex "1". A non-empty page moves pageIndex
        // to 2, so the next loadMore asks for page "2".
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<MyBorrow>>>(mView,this) {

            @Override
            public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                // Only code 0 is handled; any other code leaves pageIndex unchanged and nothing is
                // shown.
                if (listResponseResult.code == 0){
                    if (listResponseResult.getResult().size() > 0)
                        pageIndex++;
                    // refresh passes 1 to showContent and loadMore passes 3, which lets the view
                    // tell the two kinds of page apart.
                    mView.showContent(1,listResponseResult.getResult());
                }
            }
        });
    }

    public void loadMore(String phone,String status) {
        mMyBorrowModel.bookhistorys(phone,status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<MyBorrow>>>(mView,this) {

            @Override
            public void onNext(ResponseResult<List<MyBorrow>> listResponseResult) {
                if (listResponseResult.code == 0) {
                    // An empty page does not advance the index, so a later loadMore asks for the
                    // same page again.
                    if (listResponseResult.getResult().size() > 0)
                        pageIndex++;
                    mView.showContent(3, listResponseResult.getResult());
                }
            }

        });
    }
}
