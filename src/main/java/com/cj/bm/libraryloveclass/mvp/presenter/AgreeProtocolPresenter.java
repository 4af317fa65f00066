/*
 * Presenter for the agreement screen that records the user's agreement and asks whether the user
 * has already agreed. Both requests go through the model and are observed with CommonObserver tied
 * to the view and this presenter. Only the success path is written here: agreeProtocol reports
 * fixed text and ifAgree passes the server's IfAgree result through.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import android.util.Log;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.AgreeProtocolModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.AgreeProtocol;
import com.cj.bm.libraryloveclass.mvp.model.bean.IfAgree;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AgreeProtocolContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * description: AgreeProtocolPresenter
 */
@ActivityScope
public class AgreeProtocolPresenter extends BasePresenter<AgreeProtocolContract.View, AgreeProtocolContract.Model>
        implements AgreeProtocolContract.Callback {

    @Inject
    public AgreeProtocolPresenter(AgreeProtocolModel model) {
        super(model);
    }

    /**
     * Implements the contract's Callback, so the view can trigger it through that interface.
     */
    @Override
    public void agreeProtocol() {
        // Debug log that marks each call.
        Log.d("TAG","AgreeProtocolPresenter");
        mModel.agreeProtocol()
                .subscribe(new CommonObserver<ResponseResult<AgreeProtocol>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<AgreeProtocol> result) {
                        // The view gets the fixed string "成功" whenever onNext fires. The
                        // AgreeProtocol payload and the response code are never read.
                        mView.agree("成功");

                    }
                });
    }

    public void ifAgree(){
        mModel.ifAgree()
                .subscribe(new CommonObserver<ResponseResult<IfAgree>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<IfAgree> ifAgreeResponseResult) {
                        // Passes the result field unchanged, whatever code came back.
                        mView.ifAgree(ifAgreeResponseResult.result);
                    }
                });
    }
}
