/*
 * Declares a Model that submits a course test's answers and a TokenView that receives the String
 * result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassTestContract {

    /**
     * Receives a String, the same type the Model's ResponseResult carries.
     */
    interface View extends TokenView {

        /**
         * 课程测试提交答案
         */
        void subAnswer(String answer);
    }

    /**
     * Answers are sent as a list of ScoreInfo beans together with the test id.
     */
    interface Model extends IModel {

        /**
         * 课程测试提交答案
         */
        Observable<ResponseResult<String>> subAnswer(String testId, List<ScoreInfo> answer);

    }
}
