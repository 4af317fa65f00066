/*
 * Declares Retrofit endpoints for deposits and user payments, each returning an RxJava Observable
 * of the raw ResponseBody that callers parse themselves; the request runs only on subscription.
 * createPrePay sends form fields, the others send query parameters or nothing, and Retrofit leaves
 * out any field or query whose argument is null.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CapitalService {
    /*
     * 当前押金支付
     * */
    @FormUrlEncoded
    @POST("userPay/createPrePay")
    Observable<ResponseBody> createPrePay(@Field("payType") String payType, @Field("payChannel") String payChannel, @Field("realPayAmount") String realPayAmount, @Field("bookHisNo") String bookHisNo);

    /*
     *  前往押金
     * */
    @GET("userPay/toPayDeposit")
    Observable<ResponseBody> toPayDeposit();

    /*
     *  支付违约金
     * */
    @GET("userPay/payPenaltyAmount")
    Observable<ResponseBody> payPenaltyAmount(@Query("bookHisNo") String bookHisNo);

    /*
     * 查询用户支付记录
     * */
    @GET("userPay/selectUserPayHis")
    Observable<ResponseBody> selectUserPayHis(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /*
     * 退款
     * */
    @POST("userPay/refunds")
    Observable<ResponseBody> refunds();
}
