/*
 * Loads the agreement entries from the user service and turns them into a list of Help objects.
 * getAgreement reads code, message and the result array from the raw body with org.json and maps
 * each array element through Gson. It wraps the list in a ResponseResult that is scheduled by
 * defalutObservableSchedule. Unlike the fragment-scoped models, this one carries ActivityScope.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.UserService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HelpContract;
import com.cj.jcore.di.scope.ActivityScope;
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

@ActivityScope
public class HelpModel extends BaseModel implements HelpContract.Model {


    @Inject
    public HelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Help>>> getAgreement() {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgreement()
               .map(new Function<ResponseBody, ResponseResult<List<Help>>>() {
                   @Override
                   public ResponseResult<List<Help>> apply(@NonNull ResponseBody bodyResponse) throws Exception {
                       String result = bodyResponse.string();
                       JSONObject response = new JSONObject(result);
                       int code = response.getInt("code");
                       String message = response.getString("message");
                       // result must be a JSON array: an object, a null value or a missing key
                       // makes getJSONArray throw, and the stream then emits an error. An empty
                       // array gives an empty list.
                       JSONArray array = response.getJSONArray("result");
                       List<Help> helps = new ArrayList<>();
                       for (int i = 0; i < array.length(); i++) {
                           Gson gson = new Gson();
                           // Each element is serialised back to text so Gson can bind it to Help,
                           // and the list keeps the array's order.
                           Help help = gson.fromJson(array.get(i).toString(), Help.class);
                           helps.add(help);
                       }
                       return new ResponseResult<>(code, message, helps);
                   }
               })
               .compose(RxUtil.<ResponseResult<List<Help>>>defalutObservableSchedule());
    }
}
