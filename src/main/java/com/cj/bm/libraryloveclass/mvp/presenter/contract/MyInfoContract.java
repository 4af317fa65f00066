/*
 * Manages the user profile and children. The Model loads and updates MyInfo, fetches children by
 * type, and adds or deletes a child. The token-aware View has a callback per result plus a
 * no-argument errorBack for failures.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyInfoContract {

    interface Model extends IModel {
        Observable<ResponseResult<MyInfo>> myInfo();
        Observable<ResponseResult<MyInfo>> updateInfo(String phone, String gender, String nickName, String address, String email);
        Observable<ResponseResult<List<Children>>> getChildren(String type);
        /**
         * Takes no child id, while deleteChildren takes only an id, so this call cannot name an
         * existing child to change.
         */
        Observable<ResponseResult<String>> editChild(String childrenName, String grade, String sex, String birthday);
        Observable<ResponseResult<String>> deleteChildren(String id);
    }

    interface View extends TokenView {
        void showContent(MyInfo myInfo);
        void updateInfo(ResponseResult responseResult);
        void showChildren(List<Children> list);
        void editChild(String response);
        void deleteChildren(String response);
        /**
         * Carries no error details, so the View cannot tell which of the five Model calls failed.
         */
        void errorBack();
    }
    interface Callback {
    }
}
