/*
 * Pairs a Model that loads a class's status bean and its member list with a TokenView that
 * receives each payload.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Conversation;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 班级已读状态详情
 */
public interface ConversationContract {

    /**
     * The fully qualified Class name is needed because a bare Class would refer to
     * java.lang.Class, which every Java file imports implicitly.
     */
    interface Model extends IModel {
        /**
         * 获取班级状态
         */
        Observable<ResponseResult<com.cj.bm.libraryloveclass.mvp.model.bean.Class>> getClassStatus(String classId);

        /**
         * 获取班级全部用户
         */
        Observable<ResponseResult<List<Conversation>>> getClassUser(String id);

    }


    /**
     * getClassStatus takes the class bean by its full name for the same reason the Model does.
     */
    interface View extends TokenView {

        /**
         * 获取班级状态
         */
        void getClassStatus(com.cj.bm.libraryloveclass.mvp.model.bean.Class classBean);

        /**
         * 获取班级全部用户
         */
        void getClassUser(List<Conversation> classStatus);

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }
}
