/*
 * Fetches the details for one library by id through LibraryDetailModel and shows them only when
 * the response code is 0.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.LibraryDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LibraryDetailPresenter extends BasePresenter<LibraryDetailContract.View, LibraryDetailContract.Model> implements LibraryDetailContract.Callback {
    @Inject
    public LibraryDetailPresenter(LibraryDetailModel model) {
        super(model);
    }

    public void libraryDetail(String libraryId) {
        mModel.libraryDetail(libraryId).subscribe(new CommonObserver<ResponseResult<LibraryDetail>>(mView, this) {
            @Override
            public void onNext(ResponseResult<LibraryDetail> libraryDetailResponseResult) {
                // Any other code ends onNext without a view call, so the screen keeps whatever it
                // showed before. Only the unwrapped LibraryDetail is passed on, not the response
                // wrapper.
                if (libraryDetailResponseResult.code == 0) {
                    mView.showContent(libraryDetailResponseResult.getResult());
                }
            }
        });
    }
}
