/*
 * Pairs a Model that loads a child's applications and exam applications as lists with a TokenView
 * that receives each list.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyFragmentContract {

    /**
     * Both calls are keyed only by the child's id, passed as a String.
     */
    interface Model extends IModel {

        /**
         * 申请信息
         */
        Observable<ResponseResult<List<Apply>>> getApplyList(String child_id);

        /**
         * 获取考级申请列表
         */
        Observable<ResponseResult<List<ApplyExam>>> getApplyExamList(String childId);
    }
    /**
     * Each method takes the same element list type that the matching Model call wraps in its
     * ResponseResult.
     */
    interface View extends TokenView{
        /**
         * 申请信息
         */
        void getApplyList(List<Apply> applyList);

        /**
         * 获取考级申请列表
         */
        void getApplyExamList(List<ApplyExam> applyExamList);
    }
}
