/*
 * Presenter for book lists that pages through results ten at a time, either across all books
 * (refresh, loadMore) or within one library (refreshLibrary, loadMoreLibrary, which add libraryId
 * and author and drop extensionCategory). All four methods share one pageIndex: the refresh
 * variants set it back to 1, and every variant advances it only when a response with code 0 holds
 * at least one book. Results go to showContent with 1 after a refresh and 3 after a load-more, and
 * a load-more should follow the refresh of the same list kind, because the counter does not record
 * which kind last used it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.BooksListModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BooksListContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BooksListPresenter extends BasePresenter<BooksListContract.View,BooksListContract.Model> implements BooksListContract.Callback{
    @Inject
    public BooksListPresenter(BooksListModel model) {
        super(model);
    }

    /**
     * Shared by both list kinds, so calling refreshLibrary after paging the general list restarts
     * at page 1, and a load-more on one kind continues from wherever the other left the counter.
     */
    private int pageIndex=1;
    private int pageSize=10;

    /**
     * pageIndex is reset before the request is built, so page 1 is requested here, and after a
     * non-empty reply with code 0 the counter reads 2.
     */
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

    /**
     * Uses the current pageIndex; an empty page leaves it unchanged, so repeated calls at the end
     * of the list keep asking for the same page.
     */
    public void loadMore(String bookCategory, String extensionCategory, String bookName, String isbn) {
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

    /**
     * Same paging as refresh but against the library-specific list; a non-zero code leaves
     * pageIndex at 1 and calls no view method.
     */
    public void refreshLibrary(String bookCategory, String bookName, String libraryId, String author, String isbn) {
        pageIndex=1;
        mModel.LibraryBooksList(bookCategory,String.valueOf(pageSize),String.valueOf(pageIndex),bookName,libraryId,author,isbn)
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

    /**
     * Continues from the shared counter, for example asking for page 3 after refreshLibrary and
     * one non-empty loadMoreLibrary.
     */
    public void loadMoreLibrary(String bookCategory, String bookName, String libraryId, String author, String isbn) {
        mModel.LibraryBooksList(bookCategory,String.valueOf(pageSize),String.valueOf(pageIndex),bookName,libraryId,author,isbn)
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
