/*
 * Loads a class's homework. The Model's Observable returns a wrapped Homework list for a class id
 * and start time, and the token-aware View receives the bare list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentDailyHomeworkContract {

    interface Model extends IModel {      
        /**
         * beginTime is a plain String, so its format is set by the caller, not here.
         */
        Observable<ResponseResult<List<Homework>>> getHomeworkList(String classId, String beginTime);
    }

    interface View extends TokenView {
        void getHomeworkList(List<Homework> list);
    }
}
