/*
 * Declares a Model that loads the top-level book categories and a BaseView that shows them as a
 * list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface BookClassificationContract {
    interface View extends BaseView {

        /**
         * bookCategory takes no arguments, so the position passed here does not come from the
         * Model call.
         */
        void showContent(int position, List<BookClassification> bookClassification);
    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    /**
     * Only one call is declared, and it emits the whole category list at once.
     */
    interface Model extends IModel {
        /**
         * 一级分类列表
         */
        Observable<ResponseResult<List<BookClassification>>> bookCategory();

    }
}
