/*
 * Loads chat-related data for a class. getClassUser fetches the class's users as Conversation
 * objects, and getClassStatus fetches the class record through ClassManagerService. Both read
 * code, message and the result array from the raw body with org.json, bind the elements with Gson,
 * and apply the RxUtil schedule transformer last.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Class;
import com.cj.bm.libraryloveclass.mvp.model.bean.Conversation;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConversationContract;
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
public class ConversationModel extends BaseModel implements ConversationContract.Model {
    @Inject
    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Conversation>>> getClassUser(String classID) {
        Map<String, String> param = new HashMap<>();
        param.put("class_id", classID);
        // This uses a different service interface than getClassStatus; both send only the class_id
        // parameter.
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class)
                .getClassUser(param)
                .map(new Function<ResponseBody, ResponseResult<List<Conversation>>>() {
                    @Override
                    public ResponseResult<List<Conversation>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        // getInt, getString and getJSONArray throw when a field is missing, which
                        // turns the response into an observable error.
                        int code = responseJSONObject.getInt("code");
                        String descMsg = responseJSONObject.getString("message");
                        JSONArray result = responseJSONObject.getJSONArray("result");
                        List<Conversation> data = new ArrayList<>();
                        // Each element becomes one Conversation, in array order; an empty result
                        // array yields an empty list rather than null.
                        for(int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            Conversation userConversation = gson.fromJson(result.get(i).toString(), Conversation.class);
                            data.add(userConversation);
                        }
                        ResponseResult<List<Conversation>> ret = new ResponseResult<List<Conversation>>(code, descMsg, data);
                        return ret;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<Class>> getClassStatus(String classID) {
        Map<String, String> param = new HashMap<>();
        param.put("class_id", classID);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getClass(param)
                .map(new Function<ResponseBody, ResponseResult<Class>>() {
                    @Override
                    public ResponseResult<Class> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseStr = responseBody.string();
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        int code = responseJSONObject.getInt("code");
                        String descMsg = responseJSONObject.getString("message");
                        // Only the first element is read, and no length check comes before it. An
                        // empty result array makes get(0) throw JSONException, so the subscriber
                        // receives an error instead of a null payload.
                        JSONArray result = responseJSONObject.getJSONArray("result");
                        Gson gson = new Gson();
                        // Class is the imported project bean, which shadows java.lang.Class
                        // throughout this file, so Class.class here names the bean type.
                        Class aclass = gson.fromJson(result.get(0).toString(), Class.class);
                        ResponseResult<Class> ret = new ResponseResult<>(code, descMsg, aclass);
                        return ret;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
