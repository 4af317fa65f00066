/*
 * Backs the user-info screen. Each public method asks the injected model for one remote operation
 * (fetch info, update it, list children, delete a child or edit one) and subscribes with a
 * CommonObserver. That observer forwards the reply to a matching view method. The methods keep no
 * state of their own beyond the model and view reached through BasePresenter, so they can be
 * called in any order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.MyInfoModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyInfoContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyInfoPresenter extends BasePresenter<MyInfoContract.View, MyInfoContract.Model>
        implements MyInfoContract.Callback {

    @Inject
    public MyInfoPresenter(MyInfoModel model) {
        super(model);
    }

    public void myInfo(){
        // Only the result payload reaches showContent, not the response code or message.
        mModel.myInfo().subscribe(new CommonObserver<ResponseResult<MyInfo>>(mView,this) {
            @Override
            public void onNext(ResponseResult<MyInfo> responseResult) {
                mView.showContent(responseResult.result);
            }
        });
    }

    public void updateInfo(String photoPath, String name, String nickName, String mobileNo, String sign){
        mModel.updateInfo(photoPath,name,nickName,mobileNo,sign)
                .subscribe(new CommonObserver<ResponseResult<MyInfo>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<MyInfo> myInfoResponseResult) {
                        // Unlike the other calls here, the whole ResponseResult is handed to the
                        // view, so it receives the code and message along with the result.
                        mView.updateInfo(myInfoResponseResult);
                    }

                    // The base handler runs first, and then errorBack notifies the view. This is
                    // the only method in this class that reports a failure to the view directly.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.errorBack();
                    }
                });
    }

    public void getMyChildren(String search){
        mModel.getChildren(search).subscribe(new CommonObserver<ResponseResult<List<Children>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<Children>> listResponseResult) {
                // The search string goes to the model unchanged, and the view receives the list
                // payload.
                mView.showChildren(listResponseResult.result);
            }
        });
    }

    public void deleteChildren(String student_id){
        mModel.deleteChildren(student_id).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteChildren(stringResponseResult.result);
            }
        });
    }

    public void editChild(String student_id, String name, String birthday, String isFirst){
        mModel.editChild(student_id, name, birthday, isFirst).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // editChild forwards the response message, while deleteChildren forwards the
                // result string.
                mView.editChild(stringResponseResult.message);
            }
        });
    }


}
