/*
 * Base RxJava Observer for presenter requests. Each subscription's Disposable goes to the
 * presenter, subclasses handle only onNext, and onError maps the failure to one of the view's
 * BaseView callbacks. Token expiry also posts a TokenExpireEvent on RxBus and, when the view
 * implements TokenView, calls tokenExpire; onComplete does nothing.
 */
package com.cj.bm.libraryloveclass.common;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.event.TokenExpireEvent;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.ApiException;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.CustomException;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.DialogException;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.ToastException;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.TokenExpireException;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.mvp.presenter.BasePresenter;
import com.cj.jcore.mvp.view.BaseView;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Presenter订阅网络请求用的Observer: 订阅交给Presenter管理, 错误按类型交给界面
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private final BaseView mView;
    private final BasePresenter mPresenter;

    public CommonObserver(BaseView view, BasePresenter presenter) {
        this.mView = view;
        this.mPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter is the only holder of this Disposable; the observer itself never disposes
        // it.
        mPresenter.addDispose(d);
    }

    @Override
    public abstract void onNext(T t);

    /**
     * token过期: 发送TokenExpireEvent并通知需要登录的界面; 弹框错误用showDialog; 网络错误用
     * internetError; 其余显示错误信息
     */
    @Override
    public void onError(Throwable e) {
        // The branches are tested in order and the first match wins, so an exception that matches
        // two branches takes the earlier one.
        if (e instanceof TokenExpireException) {
            RxBus.getInstance().post(new TokenExpireEvent());
            mView.showMessage(e.getMessage());
            if (mView instanceof TokenView) {
                ((TokenView) mView).tokenExpire();
            }
        } else if (e instanceof DialogException) {
            mView.showDialog(e.getMessage());
        } else if (e instanceof IOException || e instanceof HttpException) {
            // IO and HTTP failures show a fixed string resource instead of e.getMessage(), routed
            // through internetError rather than showMessage.
            mView.internetError(JApplication.getApplication().getString(R.string.net_error));
        } else if (e instanceof ToastException || e instanceof ApiException
                || e instanceof CustomException) {
            mView.showMessage(e.getMessage());
        } else {
            // Unrecognised errors are logged with their stack trace and shown as a fixed string,
            // never with their own message.
            e.printStackTrace();
            mView.showMessage(JApplication.getApplication().getString(R.string.data_error));
        }
    }

    @Override
    public void onComplete() {
    }
}
