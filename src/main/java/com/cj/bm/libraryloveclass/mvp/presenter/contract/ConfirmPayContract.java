/*
 * Describes payment confirmation. The Model creates class, book or exam prepayment orders, each
 * emitting a PayInfo inside a ResponseResult. The TokenView receives that whole result and a
 * separate argument-free payment response.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface ConfirmPayContract {

    /**
     * Class payment alone takes a couponId. Class and book payment take wayPay and wePay, while
     * exam payment takes one payWay; all values are Strings.
     */
    interface Model extends IModel {


        /**
         * 班级课程支付
         */
        Observable<ResponseResult<PayInfo>> createClassPrePay(String userId, String classId, String childId, String wayPay, String wePay, String couponId);

        /**
         * 图书支付
         */
        Observable<ResponseResult<PayInfo>> createBookPrePay(String childId, String bookId, String wayPay, String wePay);

        /**
         * 创建考级订单
         */
        Observable<ResponseResult<PayInfo>> createExamPrePay(String userId, String examId, String childId, String payWay);

    }

    /**
     * showPrePay takes the whole ResponseResult<PayInfo>, so it can read more than the PayInfo
     * payload.
     */
    interface View extends TokenView {

        /**
         * 支付宝缴费预支付
         */
        void showPrePay(ResponseResult<PayInfo> payInfo);

        /**
         * Has no argument and no Model counterpart.
         */
        void payResponse();

    }

    /**
     * Declares no methods.
     */
    interface Callback {

    }


}
