/*
 * Fetches one page of the user's payment history and turns the JSON reply into a list of
 * HistoricalRecord items wrapped in a ResponseResult. selectUserPayHis sends the page index and
 * size to PayService. Its map step reads the body as text, lets Utils.paseResponse build the
 * result envelope, and replaces the payload with the list from parseList. parseList walks
 * result.rows and passes each row object to parseObject, which reads the payment fields and picks
 * a localized label for the payment type from the app's string resources.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.PayService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoricalRecordContract;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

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
public class HistoricalRecordModel extends BaseModel implements HistoricalRecordContract.Model {
    /**
     * Dagger builds this model through HistoricalRecordModel_Factory, passing the repository
     * manager that supplies Retrofit services.
     */
    @Inject
    public HistoricalRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HistoricalRecord>>> selectUserPayHis(String pageIndex, String pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .selectUserPayHis(map)
                .map(new Function<ResponseBody, ResponseResult<List<HistoricalRecord>>>() {
                    @Override
                    public ResponseResult<List<HistoricalRecord>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body can be read only once. A malformed reply makes the JSONObject
                        // constructor throw, and the Observable delivers that as an error.
                        String resultStr = responseBody.string();
                        JSONObject jsonObject = new JSONObject(resultStr);
                        ResponseResult result = Utils.paseResponse(jsonObject);
                        List<HistoricalRecord> list = parseList(jsonObject);
                        // The envelope from paseResponse is raw-typed, so the parsed list is set
                        // as its payload without a generic check.
                        result.setResult(list);
                        return result;
                    }
                })
                .compose(RxUtil.<ResponseResult<List<HistoricalRecord>>>defalutObservableSchedule());
    }

    /**
     * Returns an empty list, never null, when the reply has no result object, no rows array or
     * zero rows. Entries that are not JSON objects are skipped, so a rows array of three items
     * with one null yields two records.
     */
    private List<HistoricalRecord> parseList(JSONObject jsonObject){
        List<HistoricalRecord> list = new ArrayList<>();
        if(jsonObject != null){
            JSONObject _resultObj = jsonObject.optJSONObject("result");
            if(_resultObj != null){
                JSONArray rows = _resultObj.optJSONArray("rows");
                if(rows != null && rows.length() > 0){
                    for(int i = 0; i < rows.length(); i++){
                        JSONObject rowObj = rows.optJSONObject(i);
                        if(rowObj != null){
                            HistoricalRecord obj = parseObject(rowObj);
                            list.add(obj);
                        }
                    }
                }
            }

        }
        return list;
    }

    private HistoricalRecord parseObject(JSONObject jsonObject) {
        // The opt getters fall back on missing keys: 0 for payStartDate, payType and seriesNo, and
        // NaN for payAmount.
        long payTime = jsonObject.optLong("payStartDate");
        double payAmount = jsonObject.optDouble("payAmount");
        int payType = jsonObject.optInt("payType");
        int payNo = jsonObject.optInt("seriesNo");
        // A payType that matches none of the four HistoricalRecord type constants keeps this empty
        // label.
        String typeString = "";
        if(payType == HistoricalRecord.TYPE_DEPOSIT_RECHARGE){
            typeString = JApplication.getApplication().getResources().getString(R.string.deposit_recharge);
        }else if(payType == HistoricalRecord.TYPE_LATE_FEES_PAID){
            typeString = JApplication.getApplication().getResources().getString(R.string.late_fees_paid_);
        }else if(payType == HistoricalRecord.TYPE_DEPOSIT_REFUND){
            typeString = JApplication.getApplication().getResources().getString(R.string.deposit_refund);
        }else if(payType == HistoricalRecord.TYPE_EXAM_RECHARGE){
            typeString = JApplication.getApplication().getResources().getString(R.string.exam_recharge);
        }
        // seriesNo is stored as text, so a missing value becomes "0"; the timestamp is formatted
        // by TimeUtil.stampToDate.
        return new HistoricalRecord(String.valueOf(payNo),TimeUtil.stampToDate(payTime),payType,typeString,payAmount);

    }
}
