/*
 * Adds a Dagger-filled presenter field to the permission-handling fragment base.
 */
package com.cj.jcore.base;

import com.cj.jcore.mvp.presenter.IPresenter;

import javax.inject.Inject;

/**
 * 带注入Presenter的Fragment基类
 */
public abstract class RxFragment<P extends IPresenter> extends BaseFragment {

    @Inject
    protected P mPresenter;
}
