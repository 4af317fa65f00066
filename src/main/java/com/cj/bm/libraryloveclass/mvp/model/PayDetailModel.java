/*
 * Checks a coupon through PayService.checkCoupons. The coupon id is sent as a one-entry parameter
 * map, and the reply is reduced to its code and message. The message fills both the message and
 * the result slot of the returned ResponseResult. The stream then goes through the shared RxUtil
 * scheduling transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PayDetailContract;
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
public class PayDetailModel extends BaseModel implements PayDetailContract.Model {

    @Inject
    public PayDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> checkCoupons(String coupons_id) {
        Map<String,String> map = new HashMap<>();
        map.put("coupons_id",coupons_id);

        return mRepositoryManager.obtainRetrofitService(PayService.class).checkCoupons(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject result = new JSONObject(json);
                        // If code is missing or not an integer, or message is missing, JSONObject
                        // throws, and the map operator turns that into an error for the
                        // subscriber.
                        int code = result.getInt("code");
                        String message = result.getString("message");

                        // No result field is read from the reply. A reply with code 0 and message
                        // "ok" gives ResponseResult(0, "ok", "ok").
                        return new ResponseResult<String>(code,message,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
