/*
 * Loads ClassDetail entries for an id and start date through the Model's Observable. The
 * token-aware View receives the unwrapped list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentHomeworkIsFinishContract {

    interface Model extends IModel {
        /**
         * Both arguments are Strings; getting the date text right is left to the code building the
         * request.
         */
        Observable<ResponseResult<List<ClassDetail>>> getClassDetail(String id, String beginDate);       
    }

    interface View extends TokenView {
        void getClassDetail(List<ClassDetail> classDetailList);  
    }
}
