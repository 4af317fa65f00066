/*
 * Builds the scan-borrow, custom-borrow, deposit-lookup and deposit-prepay requests as string maps
 * and sends each through a Retrofit service obtained from the repository manager. Each raw
 * response body becomes a ResponseResult inside an RxJava map step. All four request methods keep
 * the same order: fill the map, call the service, read the body once as a string, parse it with
 * org.json, then compose RxUtil.defalutObservableSchedule(). The borrow reply goes through
 * parseList and parse, and parseList also writes the static LibraryBean.sBorrowingDays, which
 * every user of LibraryBean shares. A JSONException or I/O error thrown inside a map step reaches
 * subscribers as onError.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyLoanContract;
import com.cj.bm.libraryloveclass.utils.Utils;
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
 * Declares no fields of its own; every request goes through mRepositoryManager inherited from
 * BaseModel.
 */
@ActivityScope
public class MyLoanModel extends BaseModel implements MyLoanContract.Model {

    @Inject
    public MyLoanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 扫码借阅
     *
     * @param bookId      图书id
     * @param pageSize    请求回来之后显示条数
     * @param pageIndex   从第几条开始请求
     * @param longitude   经度
     * @param latitude    纬度
     */
    @Override
    public Observable<ResponseResult<List<LibraryBean>>> bookBorrow(String bookId, String pageSize, String pageIndex, String longitude, String latitude) {
        // All five arguments go into the map unchanged, and the paging values stay strings;
        // HashMap accepts null values, so a null argument is stored as is.
        Map<String, String> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("longitude", longitude);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("latitude", latitude);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .bookBorrow(map)
                .map(new Function<ResponseBody, ResponseResult<List<LibraryBean>>>() {
                    @Override
                    public ResponseResult<List<LibraryBean>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // responseBody.string() consumes the body, so it is read once, and the
                        // same string feeds both the status parsing and the list parsing.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // Utils.paseResponse builds the result from the top-level object; its
                        // payload is then replaced by the parsed list, which is why the raw
                        // ResponseResult type is used here.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        // optJSONObject returns null when "result" is missing or is not an object;
                        // parseList turns that into an empty list rather than an error.
                        JSONObject data = jsonObject.optJSONObject("result");
                        List<LibraryBean> list = parseList(data);
                        responseResult.setResult(list);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * 自定义借阅
     *
     * @param bookId    图书id
     * @param libraryId 图书馆id
     * @param remarks   借阅备注
     */
    @Override
    public Observable<ResponseResult> definedBorrow(String bookId, String libraryId, String remarks) {
        Map<String, String> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("libraryId", libraryId);
        map.put("remarks", remarks);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .definedBorrow(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // Unlike the optional "result", getInt and getString throw JSONException
                        // when "code" or "message" is missing, which ends the stream with onError.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONObject result = jsonObject.optJSONObject("result");
                        ResponseResult responseResult;
                        // The payload is null when "result" is missing or is not an object;
                        // otherwise Gson maps the object's JSON text onto Deposit, so the
                        // custom-borrow reply carries deposit data.
                        if (result != null) {
                            Gson gson = new Gson();
                            Deposit deposit = gson.fromJson(result.toString(), Deposit.class);
                            responseResult = new ResponseResult<>(code, message, deposit);
                        } else {
                            responseResult = new ResponseResult<>(code, message, null);
                        }
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Builds the library list from the "rows" array of the borrow result. Example:
     * {"baseBackUp1":7,"rows":[{"libraryId":3},5]} sets LibraryBean.sBorrowingDays to 7 and
     * returns one bean, because optJSONObject yields null for the non-object second entry. A null
     * data, a missing "rows" or an empty array returns an empty list and leaves sBorrowingDays
     * unchanged.
     */
    private List<LibraryBean> parseList(JSONObject data) {
        List<LibraryBean> list = new ArrayList<>();
        if (data != null) {
            // optInt gives 0 when "baseBackUp1" is missing or not numeric, and that 0 is still
            // stored if any rows exist.
            int borrowDays = data.optInt("baseBackUp1");
            JSONArray jsonArray = data.optJSONArray("rows");
            if (jsonArray != null && jsonArray.length() > 0) {
                LibraryBean.sBorrowingDays = borrowDays;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        LibraryBean bean = parse(jsonObject);
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Maps one row to a LibraryBean; optString gives "" and optInt gives 0 for missing fields, so
     * a sparse row still yields a bean. The constructor order differs from the read order: name,
     * image, distance, phone, address, id.
     */
    private LibraryBean parse(JSONObject jsonObject) {
        String libraryName = jsonObject.optString("libraryName");
        String libraryAddr = jsonObject.optString("libraryAddr");
        String libraryImg = jsonObject.optString("libraryImg");
        String libraryTel = jsonObject.optString("libraryTel");
        int distance = jsonObject.optInt("distance");
        int libraryId = jsonObject.optInt("libraryId");
        return new LibraryBean(libraryName, libraryImg, distance, libraryTel, libraryAddr, libraryId);
    }

    /**
     * 查询保证金
     *
     * @param libraryId 图书馆id
     */
    @Override
    public Observable<ResponseResult<Deposit>> checkDeposit(String libraryId) {
        // The library id is sent under the key "seriesNo", not "libraryId".
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", libraryId);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .checkDeposit(map)
                .map(new Function<ResponseBody, ResponseResult<Deposit>>() {
                    @Override
                    public ResponseResult<Deposit> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // Parsed like definedBorrow: code and message are required, and a missing
                        // or non-object "result" gives a null Deposit.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONObject result = jsonObject.optJSONObject("result");
                        ResponseResult responseResult;
                        if (result != null) {
                            Gson gson = new Gson();
                            Deposit deposit = gson.fromJson(result.toString(), Deposit.class);
                            responseResult = new ResponseResult<>(code, message, deposit);
                        } else {
                            responseResult = new ResponseResult<>(code, message, null);
                        }
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * 创建充值保证金订单
     *
     * @param payType       支付渠道 微信或者支付宝  字符串
     * @param payChannel    支付渠道 APP/H5/JS 字符串
     * @param realPayAmount 金额
     * @param deposit_id    保证金id
     */
    @Override
    public Observable<ResponseResult<PayInfo>> createPrePay(String payType, String payChannel, String realPayAmount, String deposit_id) {
        // Keys match the parameter names, including the underscore in "deposit_id"; the amount is
        // sent as the caller's string with no formatting.
        Map<String, String> map = new HashMap<>();
        map.put("payType", payType);
        map.put("payChannel", payChannel);
        map.put("realPayAmount", realPayAmount);
        map.put("deposit_id", deposit_id);
        // Uses PayService, while the other three requests use ReadBookService.
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .createDepositPrePay(map)
                .map(new Function<ResponseBody, ResponseResult<PayInfo>>() {
                    @Override
                    public ResponseResult<PayInfo> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        // payType is read from the top level of the response, beside "code", not
                        // from inside "result".
                        String type = jsonObject.optString("payType");
                        // optString gives an empty string when "result" is missing; the value is
                        // handed to PayInfo without further parsing.
                        String preInfo = jsonObject.optString("result");
                        responseResult.setResult(new PayInfo(type, preInfo));
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
