/*
 * Repeats two CapitalService endpoints against the same relative paths, with the same raw
 * ResponseBody Observables; its createPrePay adds a mobileNo form field ahead of the same four
 * fields.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CapitalService2 {
    /*
     * 当前押金支付
     * */
    @FormUrlEncoded
    @POST("userPay/createPrePay")
    Observable<ResponseBody> createPrePay(@Field("mobileNo") String mobileNo, @Field("payType") String payType, @Field("payChannel") String payChannel, @Field("realPayAmount") String realPayAmount, @Field("bookHisNo") String bookHisNo);

    /*
     *  前往押金
     * */
    @GET("userPay/toPayDeposit")
    Observable<ResponseBody> toPayDeposit();

}
