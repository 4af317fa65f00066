/*
 * Pairs a Model that loads one homework-grading record and a list of answer statuses with a
 * TokenView that receives each.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatus;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatusChildHomework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassStatusContract {

    /**
     * Each method takes the unwrapped payload of its same-named Model call.
     */
    interface View extends TokenView {

        /**
         * 作业批改
         */
        void getClassStatusChildHomework(ClassStatusChildHomework classStatusChildHomework);

        /**
         * 答题详情
         */
        void getClassStatus(List<ClassStatus> classStatus);
    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    /**
     * Both calls share a detail id, and getClassStatus also needs a test id, both passed as
     * Strings.
     */
    interface Model extends IModel {

        /**
         * 作业批改
         */
        Observable<ResponseResult<ClassStatusChildHomework>> getClassStatusChildHomework(String detailId);

        /**
         * 答题详情
         */
        Observable<ResponseResult<List<ClassStatus>>> getClassStatus(String testId,String detailId);

    }
}
