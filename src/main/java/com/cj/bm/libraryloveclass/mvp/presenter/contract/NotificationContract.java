/*
 * Fetches the message list for its screen. Model.getMsgList takes no token or paging and emits a
 * ResponseResult wrapping the list, while View.getMsgList receives the bare list, so the result is
 * unwrapped before the view sees it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息contract
 */
public interface NotificationContract {

    interface Callback {
    }

    interface Model extends IModel {
        Observable<ResponseResult<List<Notification>>> getMsgList();
    }

    interface View extends TokenView {
        void getMsgList(List<Notification> notificationList);
    }
}
