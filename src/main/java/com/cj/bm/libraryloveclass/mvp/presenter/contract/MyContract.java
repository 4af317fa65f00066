/*
 * Supplies a token-aware profile tab. The Model loads the user's MyInfo and starts a deposit
 * payment. The View receives the unwrapped profile and the full deposit response.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface MyContract {

    interface Model extends IModel {
        Observable<ResponseResult<MyInfo>> myInfo();
        /**
         * Returns the same MyInfo type as myInfo, so deposit state is read from a profile object.
         */
        Observable<ResponseResult<MyInfo>> toPayDeposit();
    }

    interface View extends TokenView {
        void showContent(MyInfo myInfo);
        void toPayDeposit(ResponseResult<MyInfo> responseResult);
    }
}
