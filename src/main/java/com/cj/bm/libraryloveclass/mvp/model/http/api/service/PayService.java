/*
 * Declares Retrofit POST endpoints for class, exam, book, deposit and general prepayments, plus
 * penalty payment, coupon checks, pending and paid lists and payment history. Most send a String
 * map as the request body, while getObligationList and getApplyList post with none. Each returns
 * an Observable of the raw ResponseBody, started only on subscription. selectUserPayHis and
 * getPaymentRecord post to the same path, so the same map gets the same response from either.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    //支付教室报名
    @POST("userPayAiShangKeClass/createPrePay")
    Observable<ResponseBody> createClassPrePay(@Body Map<String, String> body);

    //支付活动报名
    @POST("userPayExam/createPrePay")
    Observable<ResponseBody> createExamPrePay(@Body Map<String, String> body);

    //支付图书押金
    @POST("userPayAiShangKeBook/createPrePay")
    Observable<ResponseBody> createBookPrePay(@Body Map<String, String> body);

    //支付总押金
    @POST("userPayAiShangKeDeposit/createPrePay")
    Observable<ResponseBody> createDepositPrePay(@Body Map<String, String> body);

    //前往押金
    @POST("userPayAiShangKeOver/createPrePay")
    Observable<ResponseBody> createPrePay(@Body Map<String, String> body);

    //支付违约金
    @POST("userPay/payPenaltyAmount")
    Observable<ResponseBody> payPenaltyAmount(@Body Map<String, String> body);

    //查询支付记录
    @POST("userPay/selectUserPayHis")
    Observable<ResponseBody> selectUserPayHis(@Body Map<String, String> body);

    //校验优惠卷
    @POST("userPay1.2/checkCoupons")
    Observable<ResponseBody> checkCoupons(@Body Map<String, String> body);

    //缴费待支付列表
    @POST("userPayBefore/selPayBefore")
    Observable<ResponseBody> getObligationList();

    //缴费已报名列表
    @POST("userPayBefore/selHavePay")
    Observable<ResponseBody> getApplyList();

    //缴费历史记录列表
    @POST("userPay/selectUserPayHis")
    Observable<ResponseBody> getPaymentRecord(@Body Map<String, String> body);
}
