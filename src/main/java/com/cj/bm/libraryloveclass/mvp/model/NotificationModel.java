/*
 * Loads the message list from RongCloudService and converts its "result" array into Notification
 * objects with Gson inside an RxJava map step, then composes RxUtil.defalutObservableSchedule().
 * Every top-level field is read with a throwing getter, so a reply missing "code", "message" or a
 * "result" array ends the stream with onError instead of producing an empty list.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.NotificationContract;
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
public class NotificationModel extends BaseModel implements NotificationContract.Model {

    @Inject
    public NotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Notification>>> getMsgList() {
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class)
                .getMsgList()
                .map(new Function<ResponseBody, ResponseResult<List<Notification>>>() {
                    @Override
                    public ResponseResult<List<Notification>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // getInt, getString and getJSONArray throw JSONException when a key is
                        // missing or has the wrong type.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<Notification> data = new ArrayList<>();
                        // Each element is turned back into JSON text and handed to Gson. An empty
                        // array gives an empty list, and a JSON null element becomes a null entry
                        // because Gson returns null for the text "null".
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            Notification notification = gson.fromJson(result.get(i).toString(), Notification.class);
                            data.add(notification);
                        }

                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
