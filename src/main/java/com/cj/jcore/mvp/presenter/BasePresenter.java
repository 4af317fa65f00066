package com.cj.jcore.mvp.presenter;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends BaseView, M extends IModel> implements IPresenter<V> {

    protected M mModel;

    protected V mView;

    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model) {
        this.mModel = model;
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * 取消所有未完成的请求; mView stays set, so a late callback still finds its view.
     */
    @Override
    public void detachView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 保存订阅, 界面销毁时取消
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /*
     * Requests that some presenters declare with @Override while their contracts do not
     * (MainPresenter, AgreeProtocolPresenter, BookClassificationPresenter); no-ops here.
     */
    public void getUserAvatar() {
    }

    public void getMsgCount() {
    }

    public void agreeProtocol() {
    }

    public void loadContent() {
    }
}
