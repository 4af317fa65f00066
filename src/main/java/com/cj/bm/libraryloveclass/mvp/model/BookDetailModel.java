/*
 * Builds the book detail server calls as Observables: the detail itself, a button status, a borrow
 * request, a deposit check and a deposit prepayment. Each method packs its arguments into a string
 * map for a Retrofit service and reads the raw body with org.json, using Gson for nested objects.
 * It returns a ResponseResult and applies RxUtil's default scheduling transformer. The methods
 * share no state, so each request stands alone.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookDetailContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class BookDetailModel extends BaseModel implements BookDetailContract.Model {
    @Inject
    public BookDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<BookDetail>> loadDetail(String bookId, String libraryId) {
        // HashMap accepts null values, so a null bookId or libraryId is stored under its key
        // rather than rejected here.
        Map<String, String> param = new HashMap<>();
        param.put("bookId", bookId);
        param.put("libraryId", libraryId);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .bookDetail(param).map(new Function<ResponseBody, ResponseResult<BookDetail>>() {
                    @Override
                    public ResponseResult<BookDetail> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        // paseResponse fills the base fields from the top-level object, and the
                        // parsed detail is set on it below.
                        ResponseResult<BookDetail> result = Utils.paseResponse(object);
                        JSONObject info = object.optJSONObject("result");
                        Gson gson = new Gson();
                        // A missing result object leaves the payload null instead of failing;
                        // otherwise Gson binds the object's fields to BookDetail by name.
                        BookDetail detail = info == null ? null : gson.fromJson(info.toString(), BookDetail.class);
                        result.setResult(detail);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<BookDetail>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<Integer>> judgeButton(String bookId, String libraryId) {
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .judgeButton().map(new Function<ResponseBody, ResponseResult<Integer>>() {
                    @Override
                    public ResponseResult<Integer> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        ResponseResult<Integer> result = Utils.paseResponse(object);
                        // The result is a bare number. optInt gives 0 when it is missing or cannot
                        // be read as a number, and converts a numeric string such as "2" to 2.
                        int status = object.optInt("result");
                        result.setResult(status);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<Integer>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult> definedBorrow(String bookId, String libraryId, String remarks) {
        Map<String, String> param = new HashMap<>();
        param.put("bookId", bookId);
        param.put("libraryId", libraryId);
        param.put("remarks", remarks);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .definedBorrow(param).map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        // Unlike the opt calls elsewhere, getInt and getString throw when code or
                        // message is missing, so the Observable errors instead of giving a default
                        // result.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject result = object.optJSONObject("result");
                        ResponseResult result1;
                        // A result object is read as a Deposit; without one the payload is null
                        // while code and message are kept.
                        if (result != null) {
                            Gson gson = new Gson();
                            Deposit deposit = gson.fromJson(result.toString(), Deposit.class);
                            result1 = new ResponseResult<>(code, message, deposit);
                        } else {
                            result1 = new ResponseResult<>(code, message, null);
                        }
                        return result1;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<Deposit>> checkDeposit(String libraryId) {
        Map<String, String> param = new HashMap<>();
        // The libraryId argument is sent under the key seriesNo.
        param.put("seriesNo", libraryId);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .checkDeposit(param).map(new Function<ResponseBody, ResponseResult<Deposit>>() {
                    @Override
                    public ResponseResult<Deposit> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        // A missing code or message ends the stream with an error because these
                        // are get calls, not opt calls.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject result = object.optJSONObject("result");
                        ResponseResult result1;
                        if (result != null) {
                            Gson gson = new Gson();
                            // Gson maps the result object's fields onto Deposit by name, and any
                            // field it lacks stays at Deposit's default.
                            Deposit deposit = gson.fromJson(result.toString(), Deposit.class);
                            result1 = new ResponseResult<>(code, message, deposit);
                        } else {
                            result1 = new ResponseResult<>(code, message, null);
                        }
                        return result1;
                    }
                }).compose(RxUtil.<ResponseResult<Deposit>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<PayInfo>> createPrePay(String payType
            , String payChannel
            , String realPayAmount
            , String deposit_id) {
        // All four values go into the request as strings; realPayAmount is passed through without
        // any number formatting.
        Map<String, String> param = new HashMap<>();
        param.put("payType", payType);
        param.put("payChannel", payChannel);
        param.put("realPayAmount", realPayAmount);
        param.put("deposit_id", deposit_id);
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .createDepositPrePay(param).map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
                    @Override
                    public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject object = new JSONObject(json);
                        ResponseResult<PayInfo> result = Utils.paseResponse(object);
                        // payType is read from the top level of the response, beside code, not
                        // from inside result. A missing key gives an empty string.
                        String type = object.optString("payType");
                        // result is read as a string, so a nested object or number arrives as its
                        // JSON text, and a missing key gives an empty string.
                        String info = object.optString("result");
                        PayInfo payInfo = new PayInfo(type, info);
                        result.setResult(payInfo);
                        return result;
                    }
                }).compose(RxUtil.<ResponseResult<PayInfo>>defalutObservableSchedule());
    }
}
