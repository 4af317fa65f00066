/*
 * Searches business classes page by page with province, school, subject, course and class-name
 * filters. getBusinessClass sends the filters as string parameters to the class-manager service
 * and then parses the reply. The top-level code, message and type are required, while the result
 * object is optional and holds a rows array that Gson maps element by element to BusinessClass.
 * Each parsed class is stamped with the top-level type before the list is wrapped in a
 * ResponseResult and passed through defalutObservableSchedule.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchOrganizationContract;
import com.cj.jcore.di.scope.FragmentScope;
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

@FragmentScope
public class FragmentSearchOrganizationModel extends BaseModel implements FragmentSearchOrganizationContract.Model {



    @Inject
    public FragmentSearchOrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseResult<List<BusinessClass>>> getBusinessClass(String pageSize, String currentPage, String prov_cd, String school_id, String subject_id, String course_id,String class_name) {
        // Every filter is put into the map even when it is null or empty; the order of insertion
        // has no effect on a HashMap.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("school_id", school_id);
        params.put("subject_id", subject_id);
        params.put("course_id", course_id);
        params.put("prov_cd", prov_cd);
        params.put("class_name", class_name);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getBusinessClass(params)
               .map(new Function<ResponseBody, ResponseResult<List<BusinessClass>>>() {
                   @Override
                   public ResponseResult<List<BusinessClass>> apply(@NonNull ResponseBody responseBody) throws Exception {
                       String json = responseBody.string();
                       JSONObject response = new JSONObject(json);
                       int code = response.getInt("code");
                       String message = response.getString("message");
                       // type is read with getString, so a reply without it makes the whole stream
                       // fail even when result is present.
                       String type = response.getString("type");
                       List<BusinessClass> data = new ArrayList<>();
                       // A missing result yields an empty list instead of an error. Once result
                       // exists, however, its rows array is required, and getJSONArray throws
                       // without it.
                       JSONObject object = response.optJSONObject("result");
                       if (null != object) {
                           JSONArray array = object.getJSONArray("rows");
                           for (int i = 0; i < array.length(); i++) {
                               Gson gson = new Gson();
                               // Each row is serialised back to text so that Gson can bind it, and
                               // a new Gson is created for every row.
                               BusinessClass businessClass = gson.fromJson(array.get(i).toString(), BusinessClass.class);
                               // Every class receives the reply-level type. For example, a reply
                               // with type "t" and three rows yields three classes whose type is
                               // "t".
                               businessClass.setType(type);
                               data.add(businessClass);
                           }
                       }

                       return new ResponseResult<>(code, message, data);
                   }
               })
               .compose(RxUtil.<ResponseResult<List<BusinessClass>>>defalutObservableSchedule());
    }
}
