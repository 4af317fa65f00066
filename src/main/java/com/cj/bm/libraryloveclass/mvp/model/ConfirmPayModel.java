/*
 * Creates pre-payment orders for three kinds of purchase, class, exam and book, through
 * PayService. Each method puts its arguments into a string map, calls the matching service
 * endpoint, and maps the response body. In that mapping, Utils.paseResponse builds the
 * ResponseResult from the JSON object, then a PayInfo made from the response's payType and result
 * fields is set as its payload. The three parsing functions are identical, so any change to the
 * response format must be made in all of them. The RxUtil schedule transformer is applied at the
 * end of each chain.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConfirmPayContract;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ConfirmPayModel extends BaseModel implements ConfirmPayContract.Model {
    @Inject
    public ConfirmPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<PayInfo>> createClassPrePay(String payType, String payChannel, String realPayAmount, String bookHisNo, String type, String couponsId) {
        Map<String, String> param = new HashMap<>();
        param.put("payType", payType);
        param.put("payChannel", payChannel);
        param.put("realPayAmount", realPayAmount);
        param.put("bookHisNo", bookHisNo);
        param.put("coupons_id", couponsId);
        param.put("type", type);
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .createClassPrePay(param)
                .map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
                    @Override
                    public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is read once into a string, because an OkHttp body cannot be
                        // read twice.
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        ResponseResult<PayInfo> responseResultTmp = Utils.paseResponse(responseJSONObject);
                        // This local payType shadows the method argument of the same name, so
                        // PayInfo gets the value the server returned, not the one the caller sent.
                        // optString returns an empty string when a key is absent, rather than
                        // throwing.
                        String payType = responseJSONObject.optString("payType");
                        String preInfo = responseJSONObject.optString("result");
                        // The result field is passed to PayInfo as text, without further parsing,
                        // so PayInfo holds the pre-pay string as the server sent it.
                        PayInfo payInfo = new PayInfo(payType, preInfo);
                        // The PayInfo becomes the payload of the object paseResponse returned, and
                        // that same object is emitted.
                        responseResultTmp.setResult(payInfo);
                        return responseResultTmp;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<PayInfo>> createExamPrePay(String payType, String payChannel, String realPayAmount, String bookHisNo) {
        Map<String, String> param = new HashMap<>();
        param.put("payType", payType);
        param.put("payChannel", payChannel);
        param.put("realPayAmount", realPayAmount);
        param.put("bookHisNo", bookHisNo);
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .createExamPrePay(param)
                .map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
                    @Override
                    public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        ResponseResult<PayInfo> responseResultTmp = Utils.paseResponse(responseJSONObject);
                        // As in createClassPrePay, this payType is the server's value and shadows
                        // the argument.
                        String payType = responseJSONObject.optString("payType");
                        String preInfo = responseJSONObject.optString("result");
                        PayInfo payInfo = new PayInfo(payType, preInfo);
                        responseResultTmp.setResult(payInfo);
                        return responseResultTmp;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<PayInfo>> createBookPrePay(String payType, String payChannel, String realPayAmount, String bookHisNo) {
        Map<String, String> param = new HashMap<>();
        param.put("payType", payType);
        param.put("payChannel", payChannel);
        param.put("realPayAmount", realPayAmount);
        param.put("bookHisNo", bookHisNo);
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .createBookPrePay(param)
                .map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
                    @Override
                    public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        ResponseResult<PayInfo> responseResultTmp = Utils.paseResponse(responseJSONObject);
                        // The same shadowing applies here: the returned PayInfo carries the
                        // response's payType.
                        String payType = responseJSONObject.optString("payType");
                        String preInfo = responseJSONObject.optString("result");
                        PayInfo payInfo = new PayInfo(payType, preInfo);
                        responseResultTmp.setResult(payInfo);
                        return responseResultTmp;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
