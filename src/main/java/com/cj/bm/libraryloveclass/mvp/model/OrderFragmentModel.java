/*
 * Fetches the order list from PayService.getApplyList and turns the raw response body into a
 * ResponseResult that holds Order objects. The code, message and result fields are read by hand
 * with org.json. Each array element is decoded into an Order with Gson, and the stream then goes
 * through the shared RxUtil scheduling transformer.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.OrderFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class OrderFragmentModel extends BaseModel implements OrderFragmentContract.Model {

    @Inject
    public OrderFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Order>>> getOrderList() {
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .getApplyList()
                .map(new Function<ResponseBody, ResponseResult<List<Order>>>() {
                    @Override
                    public ResponseResult<List<Order>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads and consumes the whole body, so it can be read only once.
                        String json = responseBody.string();
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt, getString and getJSONArray throw if a key is missing or has the
                        // wrong type, and the map operator passes that exception to the subscriber
                        // as an error.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray jsonArray = jsonObject.getJSONArray("result");

                        List<Order> data = new ArrayList<>();
                        // Each element is turned back into text and then decoded by Gson. A result
                        // holding two objects gives a list of two Orders, and an empty array gives
                        // an empty list.
                        for(int i = 0; i < jsonArray.length(); i++){
                            Gson gson = new Gson();
                            Order order = gson.fromJson(jsonArray.get(i).toString(),Order.class);
                            data.add(order);
                        }
                        return new ResponseResult<List<Order>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
