/*
 * Fragment-scoped presenter that fetches the borrowing status and the book list from
 * FragmentBorrowBookModel and forwards each unwrapped result to its matching view method. Neither
 * request depends on the other, and each subscription is wrapped in a CommonObserver built with
 * the view and this presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentBorrowBookModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentBorrowBookContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentBorrowBookPresenter extends BasePresenter<FragmentBorrowBookContract.View,FragmentBorrowBookContract.Model> {

    @Inject
    public FragmentBorrowBookPresenter(FragmentBorrowBookModel model) {
        super(model);
    }

    //获取借书状态
    public void getBorrowStatus(){
        mModel.getBorrowStatus().subscribe(new CommonObserver<ResponseResult<Main.BooksStatusBean>>(mView,this) {
            @Override
            public void onNext(ResponseResult<Main.BooksStatusBean> booksStatusBeanResponseResult) {
                // getResult pulls out the payload, and the response code is not checked before the
                // view is called.
                mView.getBorrowStatus(booksStatusBeanResponseResult.getResult());
            }
        });
    }

    //获取图书列表
    public void getBookList(){
        mModel.getBookList().subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                mView.getBookList(listResponseResult.getResult());
            }
        });
    }
}
