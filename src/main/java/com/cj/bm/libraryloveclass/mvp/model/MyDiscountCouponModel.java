/*
 * Loads a user's discount coupons by mobile number from the class-management service and flattens
 * the server's two coupon groups into one list. The response body is read once as JSON, the status
 * and message come from the top level, and each coupon object is converted with Gson before
 * RxUtil's shared transformer is applied.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyDiscountCouponContract;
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

@ActivityScope
public class MyDiscountCouponModel extends BaseModel implements MyDiscountCouponContract.Model {
    @Inject
    public MyDiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<MyDiscountCoupon>>> getDisountList(String mobileNo) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getDiscountList(map)
                .map(new Function<ResponseBody, ResponseResult<List<MyDiscountCoupon>>>() {
                    @Override
                    public ResponseResult<List<MyDiscountCoupon>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        JSONObject object = new JSONObject(data);
                        // Unlike the opt calls used in MyBorrowModel, these get calls throw
                        // JSONException when a key is missing or of the wrong type, and RxJava
                        // turns that into an error event rather than a partial list.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject result = object.getJSONObject("result");

                        //已使用
                        JSONArray used = result.getJSONArray("used");
                        //可使用
                        JSONArray canuse = result.getJSONArray("canuse");

                        // Used coupons are added first, then usable ones, so with 2 used and 3
                        // usable the list holds 5 entries and positions 0 and 1 are the used pair;
                        // this method does not otherwise mark which group a coupon came from.
                        List<MyDiscountCoupon> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; i < used.length(); i++) {
                            MyDiscountCoupon coupon = gson.fromJson(used.get(i).toString(), MyDiscountCoupon.class);
                            list.add(coupon);
                        }
                        for (int i = 0; i < canuse.length(); i++) {
                            MyDiscountCoupon coupon = gson.fromJson(canuse.get(i).toString(), MyDiscountCoupon.class);
                            list.add(coupon);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }


}
