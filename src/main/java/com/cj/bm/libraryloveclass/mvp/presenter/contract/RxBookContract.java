/*
 * Pages through a book list. Model.booksList sends token, class_id, keywords, page and perpage as
 * strings and emits a wrapped HomeBooks list, which View.showContent receives together with an int
 * page number.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface RxBookContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<HomeBooks>>> booksList(String token, String class_id, String keywords, String page, String perpage);
    }

    interface View extends BaseView {
        void showContent(int pageNum, List<HomeBooks> homeBooks);
    }
}
