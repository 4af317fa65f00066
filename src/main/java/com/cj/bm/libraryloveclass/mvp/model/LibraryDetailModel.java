/*
 * Fetches one library's detail from ReadBookService and turns the raw JSON reply into a
 * ResponseResult carrying a LibraryDetail. libraryDetail sends the id, reads the response body as
 * text, and lets Utils.paseResponse build the result envelope from the top-level object. It then
 * hands the nested result object to parseDetail and stores the returned detail in that envelope.
 * parseDetail does not fail on missing keys: absent fields fall back to empty strings, zero and an
 * empty banner list. The observable is finished with RxUtil's default scheduling transformer, so
 * callers subscribe to it directly.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryDetailContract;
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
public class LibraryDetailModel extends BaseModel implements LibraryDetailContract.Model {

    @Inject
    public LibraryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取详情
     * @param libraryId 图书馆id
     */
    @Override
    public Observable<ResponseResult<LibraryDetail>> libraryDetail(String libraryId) {
        // The id goes out under the key seriesNo, and it is the only parameter sent.
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", libraryId);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .libraryDetail(map)
                .map(new Function<ResponseBody, ResponseResult<LibraryDetail>>() {
                    @Override
                    public ResponseResult<LibraryDetail> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() consumes the body, so it is read once here and all parsing
                        // works from this text. Malformed JSON makes the JSONObject constructor
                        // throw, and that reaches subscribers as the observable's error.
                        String value = responseBody.string();
                        JSONObject jsonObj = new JSONObject(value);
                        ResponseResult responseResult = Utils.paseResponse(jsonObj);
                        // optJSONObject gives null when result is missing or is not an object, and
                        // parseDetail handles that case by returning a detail made only of
                        // defaults.
                        JSONObject result = jsonObj.optJSONObject("result");
                        LibraryDetail detail = parseDetail(result);
                        responseResult.setResult(detail);
                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<LibraryDetail>>defalutObservableSchedule());
    }

    /**
     * For a null input or a missing library object the detail has empty strings and the id "0".
     * optInt also gives 0 when seriesNo is absent or not numeric.
     */
    private LibraryDetail parseDetail(JSONObject json) {
        String libraryName = "";
        String libraryAddr = "";
        String libraryTel = "";
        String libraryComments = "";
        int seriesNo = 0;
        List<String> banner = new ArrayList<>();
        if (json != null) {
            JSONObject library = json.optJSONObject("library");
            if (library != null) {
                libraryName = library.optString("libraryName");
                libraryAddr = library.optString("libraryAddr");
                libraryTel = library.optString("libraryTel");
                libraryComments = library.optString("libraryComments");
                seriesNo = library.optInt("seriesNo");
            }
            JSONArray libraryImgsList = json.optJSONArray("libraryImgsList");
            if (libraryImgsList != null && libraryImgsList.length() > 0) {
                for (int i = 0; i < libraryImgsList.length(); i++) {
                    JSONObject tmpJson = libraryImgsList.optJSONObject(i);
                    if (tmpJson != null) {
                        String imageUrl = tmpJson.optString("libraryImg");
                        int tag = tmpJson.optInt("baseBackUp1");
                        // Only images whose baseBackUp1 is nonzero go into the banner. For entries
                        // {libraryImg:"a", baseBackUp1:1} and {libraryImg:"b"}, the banner is just
                        // ["a"], because a missing flag reads as 0.
                        if (tag != 0) {
                            banner.add(imageUrl);
                        }
                    }
                }
            }
        }
        // The numeric seriesNo is turned back into a string, so a missing value arrives as "0".
        return new LibraryDetail(String.valueOf(seriesNo), libraryName, libraryAddr,
                libraryTel, libraryComments, banner);
    }
}
