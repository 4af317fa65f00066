/*
 * Fetches the message list for a fragment. getMsgList asks the injected model for it and passes
 * the list payload to the view's getMsgList when the response arrives.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.NotificationModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.NotificationContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NotificationPresenter extends BasePresenter<NotificationContract.View, NotificationContract.Model> {

    @Inject
    public NotificationPresenter(NotificationModel model) {
        super(model);
    }

    public void getMsgList(){
        // Takes no arguments and does no paging, so each call requests the whole list again. The
        // view gets only the result, not the code or message.
        mModel.getMsgList().subscribe(new CommonObserver<ResponseResult<List<Notification>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<Notification>> listResponseResult) {
                mView.getMsgList(listResponseResult.result);
            }
        });
    }
}
