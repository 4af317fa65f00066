/*
 * Drives the home screen. Each public method starts one request through the injected HomeModel,
 * subscribes with a CommonObserver bound to the view and this presenter, and passes the outcome to
 * a matching view method. getHome also hands the presenter to the model as a
 * HomeContract.Callback. That lets the model push a JSONObject back through showContent, which
 * forwards it to the same view method used for the parsed HTTP body.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import android.graphics.Bitmap;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.HomeModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UpdateVersion;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.View, HomeContract.Model> implements HomeContract.Callback {
    @Inject
    public HomePresenter(HomeModel model) {
        super(model);
    }

    public void getHome() {
        // Passing this lets the model report content through showContent as well as through the
        // Observable it returns.
        Observable<ResponseBody> home = mModel.getHome(this);

        home.subscribe(new CommonObserver<ResponseBody>(mView, this) {
            @Override
            public void onNext(ResponseBody body) {
                // body.string() reads the whole response once. A read or JSON error is printed
                // and then passed to onError.
                try {
                    String jsonStr = body.string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    mView.showContent(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(e);
                }
            }
        });
    }


    /**
     * This is the callback entry from the model; it forwards the object unchanged to the view.
     */
    @Override
    public void showContent(JSONObject object) {
        mView.showContent(object);
    }

    public void getUserAvatar() {
        mModel.getUserAvatar().subscribe(new CommonObserver<ResponseResult<Bitmap>>(mView, this) {
            @Override
            public void onNext(ResponseResult<Bitmap> bitmapResponseResult) {
                mView.showUserAvatar(bitmapResponseResult);
            }

            @Override
            public void onError(Throwable e) {
                ResponseResult<Bitmap> br = new ResponseResult<Bitmap>(1);
                mView.showUserAvatar(br);
                e.printStackTrace();
            }
        });
    }

    public void getReadbookGuide() {
        mModel.getReadbookGuide().subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.readbookGuide(stringResponseResult);
            }
        });
    }

    public void getVersion(String version) {
        // The first argument is a fixed string; only the version passed in varies between calls.
        // The view receives the whole ResponseResult, not just its payload.
        mModel.getVersion("A03", version).subscribe(new CommonObserver<ResponseResult<UpdateVersion>>(mView, this) {
            @Override
            public void onNext(ResponseResult<UpdateVersion> updateVersionResponseResult) {
                mView.getVersion(updateVersionResponseResult);
            }
        });
    }
}
