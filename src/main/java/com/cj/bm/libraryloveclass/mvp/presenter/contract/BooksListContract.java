/*
 * Declares a Model with two book-list queries, a general one and a library-specific one, and a
 * BaseView that shows a list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface BooksListContract {

    interface View extends BaseView {

        /**
         * Both Model calls emit List<HomeBooks>, the type this method accepts, together with a
         * position.
         */
        void showContent(int position, List<HomeBooks> booksList);

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    /**
     * LibraryBooksList adds userId and libraryId and takes pageSize without a pageIndex; all
     * values are Strings.
     */
    interface Model extends IModel {

        /**
         * 本地全部教材列表
         */
        Observable<ResponseResult<List<HomeBooks>>> booksList(String categoryId, String schoolId, String sortType, String bookName, String pageIndex, String pageSize);

        /**
         * 机构精选
         */
        Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(String userId, String libraryId, String categoryId, String schoolId, String sortType,
                                                                     String bookName, String pageSize
        );

    }
}
