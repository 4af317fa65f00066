/*
 * Backs the home screen. The Model exposes Observables for home data, the user's avatar Bitmap, a
 * reading guide string and a version check. The View receives each result, the home data as a
 * JSONObject. getHome also takes a Callback whose only method mirrors the View's showContent.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import android.graphics.Bitmap;

import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UpdateVersion;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public interface HomeContract {

    interface Model extends IModel {
        /**
         * Returns a raw okhttp ResponseBody and also receives a Callback, so home content can
         * reach the screen through Callback.showContent as well as through the stream.
         */
        Observable<ResponseBody> getHome(Callback callback);
        Observable<ResponseResult<Bitmap>> getUserAvatar();
        Observable<ResponseResult<String>> getReadbookGuide();
        Observable<ResponseResult<UpdateVersion>> getVersion(String version, String platform);

    }

    interface View extends BaseView {
        void showContent(JSONObject response);
        void showUserAvatar(ResponseResult<Bitmap> bitmaps);
        void readbookGuide(ResponseResult<String> responseResult);
        void getVersion(ResponseResult<UpdateVersion> responseResult);
    }

    /**
     * Its single method has the same signature as View.showContent, so a parsed JSONObject can be
     * passed straight through to the View.
     */
    interface Callback {
        void showContent(JSONObject response);

    }
}
