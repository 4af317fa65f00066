/*
 * Searches libraries by text, area, category and page. The Model returns a wrapped LibraryBean
 * list Observable, and the View receives each page with an int flag.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface LibraryContract {

    interface Model extends IModel {
        /**
         * Here area_id precedes category_id, the reverse of the book and organization searches, so
         * arguments must not be copied across blindly.
         */
        Observable<ResponseResult<List<LibraryBean>>> librarys(String search, String area_id, String category_id,
                                             String s,String page);
    }

    interface View extends BaseView {
        void showContent(int flag, List<LibraryBean> libraryBeanList);
    }
    interface Callback {
    }
}
