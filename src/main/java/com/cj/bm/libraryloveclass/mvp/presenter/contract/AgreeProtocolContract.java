/*
 * Describes the protocol-agreement screen: a Model that fetches protocol content and the user's
 * agreement state as Observables, and a TokenView that receives them. ifAgree passes the same
 * IfAgree bean type that the Model wraps.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.AgreeProtocol;
import com.cj.bm.libraryloveclass.mvp.model.bean.IfAgree;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface AgreeProtocolContract {
    /**
     * agree takes a String while agreeProtocol emits an AgreeProtocol bean, so the two signatures
     * do not share a payload type.
     */
    interface View extends TokenView {
        /**
         * 获取协议内容
         */
        void agree(String response);

        /**
         * 是否同意开通用户服务协议
         */
        void ifAgree(IfAgree agree);
    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }

    interface Model extends IModel {
        /**
         * 获取协议内容
         */
        Observable<ResponseResult<AgreeProtocol>> agreeProtocol();

        /**
         * 是否同意开通用户服务协议
         */
        Observable<ResponseResult<IfAgree>> ifAgree();
    }
}
