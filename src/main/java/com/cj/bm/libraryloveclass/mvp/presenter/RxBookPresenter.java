/*
 * Pages through a book list for a fragment, with refresh and load-more sharing one page counter.
 * Both methods send the same three filters to the model, plus pageSize and pageIndex as strings. A
 * successful, non-empty reply advances the counter, so the next loadMore asks for the following
 * page. loadMore reuses whatever page the last reply left, so switching filters without calling
 * refresh continues from that page.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.RxBookModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RxBookContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RxBookPresenter extends BasePresenter<RxBookContract.View, RxBookContract.Model> {

    /**
     * Next page to request, counted from 1; it rises by one after each successful reply that is
     * not empty.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every request; nothing in this class changes it.
     */
    private int pageSize = 10;

    @Inject
    public RxBookPresenter(RxBookModel model) {
        super(model);
    }

    public void refresh(String bookCategory, String extensionCategory, String bookName) {
        // The counter is reset before the request is built, so the query asks for page 1.
        pageIndex = 1;

        mModel.booksList(bookCategory, extensionCategory, String.valueOf(pageSize), String.valueOf(pageIndex), bookName).subscribe(
                new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                        // Replies with any other code are dropped, with no change to the counter
                        // and no view update.
                        if (listResponseResult.code == 0) {
                            // An empty page leaves the counter where it was. For example, after
                            // refresh returns 10 books pageIndex is 2; if loadMore then gets 0
                            // books, the next loadMore asks for page 2 again.
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            // 1 = refresh
                            mView.showContent(1, listResponseResult.getResult());
                        }
                    }
                });
    }

    /**
     * Unlike refresh, this does not reset the counter, so it continues from the last successful
     * non-empty page.
     */
    public void loadMore(String bookCategory, String extensionCategory, String bookName) {

        mModel.booksList(bookCategory, extensionCategory, String.valueOf(pageSize), String.valueOf(pageIndex), bookName).subscribe(
                new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                        if (listResponseResult.code == 0) {
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            // 3 = load more
                            mView.showContent(3, listResponseResult.getResult());
                        }
                    }
                });
    }
}
