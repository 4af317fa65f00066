/*
 * Pages through a book search for a fragment-scoped view. refresh and loadMore send the same
 * filters to the model's booksList and share pageIndex as the page cursor, with a fixed pageSize
 * of 10. Both push a code-0 result to showContent, passing 1 from refresh and 3 from loadMore.
 * pageIndex advances only on a code-0 response with a non-empty list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchBookModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchBookContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentSearchBookPresenter extends BasePresenter<FragmentSearchBookContract.View, FragmentSearchBookContract.Model>{
    /**
     * This is the next page to request. refresh resets it to 1, so a loadMore before any refresh
     * still starts at page 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public FragmentSearchBookPresenter(FragmentSearchBookModel model) {
        super(model);
    }

    public void refresh(String bookCategory,String extensionCategory,String bookName,String isbn){
        pageIndex = 1;
        // Page size goes before page index here, e.g. ("10", "1") on refresh.
        mModel.booksList(bookCategory,extensionCategory, String.valueOf(pageSize), String.valueOf(pageIndex),bookName,isbn).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                if (listResponseResult.code==0){
                    if(listResponseResult.getResult().size()>0)
                        pageIndex++;
                    mView.showContent(1,listResponseResult.getResult());
                }
            }
        });
    }

    public void loadMore(String bookCategory,String extensionCategory,String bookName,String isbn){
        mModel.booksList(bookCategory,extensionCategory, String.valueOf(pageSize), String.valueOf(pageIndex),bookName,isbn).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                if (listResponseResult.code==0){
                    // An empty page leaves pageIndex alone, so calling loadMore again asks for the
                    // same page. A non-zero code skips both the increment and the view update.
                    if(listResponseResult.getResult().size()>0)
                        pageIndex++;
                    mView.showContent(3,listResponseResult.getResult());
                }
            }
        });
    }
}
