package com.cj.jcore.mvp.presenter;

import com.cj.jcore.mvp.view.BaseView;

/**
 * 所有Presenter的基础接口
 */
public interface IPresenter<V extends BaseView> {

    /**
     * 界面创建后绑定
     */
    void attachView(V view);

    /**
     * 界面销毁时解绑, 取消未完成的请求
     */
    void detachView();
}
