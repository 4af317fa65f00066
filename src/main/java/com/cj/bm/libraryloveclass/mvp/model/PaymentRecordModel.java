/*
 * Serves the payment records screen from two services. ReadBookService lists deposit orders and
 * performs refunds, and PayService lists the payment history. Each method builds a parameter map
 * where one is needed and parses the raw JSON reply with org.json. List elements are converted
 * with Gson, and RxUtil's default scheduling is applied to the stream. Nothing in the model links
 * one call to another, and no results are kept between calls.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;
import com.cj.bm.libraryloveclass.mvp.model.bean.PaymentRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PaymentRecordContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model for the payment records screen: refundable deposit orders, the payment history and
 * refunds.
 */
@ActivityScope
public class PaymentRecordModel extends BaseModel implements PaymentRecordContract.Model {

    @Inject
    public PaymentRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Payment>>> getPayment() {
        // This request carries no parameters, so the server decides which orders belong to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).getPayment()
                .map(new Function<ResponseBody, ResponseResult<List<Payment>>>() {
                    @Override
                    public ResponseResult<List<Payment>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // Unlike getPaymentRecord, every read here is strict. A reply lacking
                        // code, message or a result array errors the stream instead of producing
                        // an empty list.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONArray array = object.getJSONArray("result");
                        List<Payment> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element's JSON text is mapped onto Payment by field name. A
                            // JSON null element becomes a null list entry.
                            Gson gson = new Gson();
                            Payment item = gson.fromJson(array.get(i).toString(), Payment.class);
                            list.add(item);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<Payment>>>defalutObservableSchedule());
    }

    /**
     * The first 100 payments, from the rows of the same reply HistoricalRecordModel reads. A
     * missing result or rows gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<PaymentRecord>>> getPaymentRecord() {
        Map<String, String> map = new HashMap<>();
        // The page index and size are fixed, so this call never asks for a second page. A history
        // longer than the page size is cut off, and no paging state is kept to reach the rest.
        map.put("pageIndex", "1");
        map.put("pageSize", "100");
        return mRepositoryManager.obtainRetrofitService(PayService.class).getPaymentRecord(map)
                .map(new Function<ResponseBody, ResponseResult<List<PaymentRecord>>>() {
                    @Override
                    public ResponseResult<List<PaymentRecord>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // code and message stay strict here; only the nested result is read
                        // leniently.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        List<PaymentRecord> list = new ArrayList<>();
                        // result is expected to be an object that holds a rows array.
                        // optJSONObject and optJSONArray return null when a key is absent or has
                        // another type. Either gap therefore falls through to an empty list. For
                        // example, {"code":0,"message":"ok","result":{"total":3}} yields
                        // ResponseResult(0,"ok",[]).
                        JSONObject result = object.optJSONObject("result");
                        JSONArray rows = result == null ? null : result.optJSONArray("rows");
                        if (rows != null) {
                            // One Gson converts every row, matching PaymentRecord fields by JSON
                            // name.
                            Gson gson = new Gson();
                            for (int i = 0; i < rows.length(); i++) {
                                PaymentRecord record = gson.fromJson(rows.get(i).toString(), PaymentRecord.class);
                                list.add(record);
                            }
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<PaymentRecord>>>defalutObservableSchedule());
    }

    /**
     * Refunds the deposit order order_id; the view gets the result text.
     */
    @Override
    public Observable<ResponseResult<String>> refundPayment(String order_id) {
        Map<String, String> map = new HashMap<>();
        // The order id is sent unchanged under order_id, with no check for null or empty values.
        map.put("order_id", order_id);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).refundPayment(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // code and message must be present or the refund stream errors. For
                        // example, {"code":0,"message":"done"} gives ResponseResult(0,"done","").
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        // A missing result becomes "".
                        String result = object.optString("result");
                        return new ResponseResult<>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
