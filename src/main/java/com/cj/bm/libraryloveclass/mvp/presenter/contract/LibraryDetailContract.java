/*
 * Fetches one library's detail by id as a wrapped Observable. The View receives the unwrapped
 * LibraryDetail.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface LibraryDetailContract {

    interface Model extends IModel {
        Observable<ResponseResult<LibraryDetail>> libraryDetail(String id);
    }

    interface View extends BaseView {
        void showContent(LibraryDetail libraryDetail);
    }
    interface Callback {
    }
}
