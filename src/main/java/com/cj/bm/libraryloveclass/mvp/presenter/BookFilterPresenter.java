/*
 * Presenter for the filtered book list: bookFilter loads the filter options, while refresh and
 * loadMore page through the matching books ten at a time. The two list methods share the pageIndex
 * counter, which refresh resets and which either method advances only after a page with code 0 and
 * at least one book arrives. The first argument to showContent separates the cases: 1 for a
 * refresh and 3 for an appended page.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.BookFilterModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookFilterContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BookFilterPresenter extends BasePresenter<BookFilterContract.View,BookFilterContract.Model> {
    @Inject
    public BookFilterPresenter(BookFilterModel model) {
        super(model);
    }

    /**
     * Next page to request, counted from 1; it is read when a request is built and changed only in
     * response callbacks, so a loadMore issued before the previous reply arrives sends the same
     * page number again.
     */
    private int pageIndex=1;
    private int pageSize=10;

    /**
     * The options list is forwarded to the view without checking the response code.
     */
    public void bookFilter(){
        mModel.bookFilter()
                .subscribe(new CommonObserver<ResponseResult<List<BookFilter>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<BookFilter>> listResponseResult) {
                        mView.bookFilter(listResponseResult.result);
                    }
                });
    }

    public void refresh(String bookCategory, String extensionCategory, String bookName, String isbn) {
        pageIndex=1;
        mModel.booksList(bookCategory,extensionCategory,String.valueOf(pageSize),String.valueOf(pageIndex),bookName,isbn)
                .subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                        if (listResponseResult.code==0){
                            if (listResponseResult.getResult().size()>0){
                                pageIndex++;
                            }
                            mView.showContent(1,listResponseResult.getResult());
                        }
                    }
                });
    }

    public void loadMore(String bookCategory, String extensionCategory, String bookName, String isbn) {
        // Example: refresh receives 10 items on page 1 and moves pageIndex to 2; this call asks
        // for page 2, and if that returns 0 items pageIndex stays 2, so the next call asks for
        // page 2 again.
        mModel.booksList(bookCategory,extensionCategory,String.valueOf(pageSize),String.valueOf(pageIndex),bookName,isbn)
                .subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                        if (listResponseResult.code==0){
                            if (listResponseResult.getResult().size()>0){
                                pageIndex++;
                            }
                            mView.showContent(3,listResponseResult.getResult());
                        }
                    }
                });
    }
}
