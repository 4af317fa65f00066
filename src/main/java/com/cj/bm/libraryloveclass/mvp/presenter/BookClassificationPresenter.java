/*
 * Presenter that loads the book category list through its model and shows it in the view. It
 * implements the contract's Callback, so the view starts a load through loadContent. Only replies
 * with code 0 reach the view.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.BookClassificationModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookClassificationContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * description: BookClassificationPresenter
 */
@ActivityScope
public class BookClassificationPresenter extends BasePresenter<BookClassificationContract.View, BookClassificationContract.Model>
        implements BookClassificationContract.Callback {
    @Inject
    public BookClassificationPresenter(BookClassificationModel model) {
        super(model);
    }

    @Override
    public void loadContent() {
        mModel.bookCategory()
                .subscribe(new CommonObserver<ResponseResult<List<BookClassification>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<BookClassification>> result) {
                        // A reply with any other code does nothing here, so the view keeps its
                        // previous content.
                        if (result.code==0){
                            // Passes the literal 1 as the first argument, together with the
                            // category list from getResult().
                            mView.showContent(1,result.getResult());
                        }
                    }
                });
    }

}
