/*
 * Handles the payment requests for deposit recharge. createPrePay sends payment type, channel,
 * amount and booking number to the pay service, then turns the reply into a PayInfo. refunds asks
 * the capital service for a refund with no parameters. Both methods parse inside an RxJava map and
 * then apply RxUtil's shared scheduling transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.CapitalService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.DepositRechargeContract;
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
public class DepositRechargeModel extends BaseModel implements DepositRechargeContract.Model {


    @Inject
    public DepositRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<PayInfo>> createPrePay(String payType, String payChannel, String realPayAmount, String bookHisNo) {
        // All four values are sent as strings, so realPayAmount keeps whatever formatting the
        // caller gives it.
        Map<String, String> map = new HashMap<>();
        map.put("payType", payType);
        map.put("payChannel", payChannel);
        map.put("realPayAmount", realPayAmount);
        map.put("bookHisNo", bookHisNo);

        return mRepositoryManager.obtainRetrofitService(PayService.class).createPrePay(map).map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
            @Override
            public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                String string = responseBody.string();
                JSONObject jsonObject = new JSONObject(string);
                // Utils.paseResponse builds the ResponseResult that is returned, and only its
                // result is replaced below. It is used as a raw type, so the PayInfo payload is
                // not type-checked at compile time.
                ResponseResult responseResult = Utils.paseResponse(jsonObject);
                // "payType" is read from the top level of the reply, next to "result", not from
                // inside it. optString gives "" for either key when it is missing.
                String type = jsonObject.optString("payType");
                String preInfo = jsonObject.optString("result");

                responseResult.setResult(new PayInfo(type, preInfo));

                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<PayInfo>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult> refunds() {
        return mRepositoryManager.obtainRetrofitService(CapitalService.class).refunds().map(new Function<ResponseBody, ResponseResult>() {
            @Override
            public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {

                // All parsing is left to the ResponseBody overload of Utils.paseResponse, and
                // nothing is added to the result here.
                return Utils.paseResponse(responseBody);
            }
        }).compose(RxUtil.<ResponseResult>defalutObservableSchedule());
    }
}
