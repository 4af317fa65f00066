/*
 * Pairs a Model whose two child-record calls each emit a ResponseResult carrying a String with a
 * TokenView whose matching methods take that String.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface AddChildContract {

    /**
     * Child fields, including sex and birthday, travel as Strings, and only editChild carries an
     * id and a photo value.
     */
    interface Model extends IModel {
        /**
         * 新增孩子
         */
        Observable<ResponseResult<String>> addChild(String childName, String childSex, String birthday);

        /**
         * 修改孩子信息
         */
        Observable<ResponseResult<String>> editChild(String childId, String childName, String childSex, String birthday, String photo);
    }

    /**
     * Each View method takes a plain String, the same type as the payload inside the matching
     * Model method's ResponseResult.
     */
    interface View extends TokenView {
        /**
         * 新增孩子
         */
        void addChild(String response);

        /**
         * 修改孩子信息
         */
        void editChild(String response);
    }
}
