/*
 * Callbacks each screen provides so presenters can show progress, messages and network errors.
 */
package com.cj.jcore.mvp.view;

/**
 * 所有View的基础接口
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showDialog(String msg);

    /**
     * 网络请求失败
     */
    void internetError(String msg);
}
