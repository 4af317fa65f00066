/*
 * Declares a Model for chat token lookup, class-id mapping, the user's class list and the user's
 * name, paired with a BaseView that receives each String or list payload.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseClassContract {

    /**
     * Each method takes the payload type of the Model call with the same name.
     */
    interface View extends BaseView {
        /**
         * 获取融云token
         */
        void getRongToken(String rongToken);

        /**
         * 根据融云id获取班级id
         */
        void getRongClassID(String classId);

        /**
         * 获取班级列表
         */
        void getClassList(List<ClassList> classList);

        /**
         * Matches the Model's getUserName, which takes a user id and emits a String.
         */
        void getUserName(String name);

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    /**
     * getRongToken needs both a user id and a nickname; the other calls take one id String each.
     */
    interface Model extends IModel {

        /**
         * 获取融云token
         */
        Observable<ResponseResult<String>> getRongToken(String userId, String nickName);

        /**
         * 根据融云id获取班级id
         */
        Observable<ResponseResult<String>> getRongClassID(String rongClassID);

        /**
         * 获取班级列表
         */
        Observable<ResponseResult<List<ClassList>>> getClassList(String userId);

        /**
         * 获取用户数据
         */
        Observable<ResponseResult<String>> getUserName(String userID);

    }
}
