/*
 * Activity-scoped presenter that defines no requests. Its constructor hands the model to
 * BasePresenter, then creates an OkHttpClient and cancels the calls on that client's dispatcher.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyQRCodeModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyQRCodeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@ActivityScope
public class MyQRCodePresenter extends BasePresenter<MyQRCodeContract.View, MyQRCodeContract.Model>
        implements MyQRCodeContract.Callback {

    @Inject
    public MyQRCodePresenter(MyQRCodeModel model) {
        super(model);
        OkHttpClient httpClient = new OkHttpClient();
        // The client lives only in this local variable, so cancelAll reaches only calls queued or
        // running on this new instance's dispatcher.
        httpClient.dispatcher().cancelAll();

    }
}
