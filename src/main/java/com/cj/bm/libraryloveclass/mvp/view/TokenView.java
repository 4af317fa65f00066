package com.cj.bm.libraryloveclass.mvp.view;

import com.cj.jcore.mvp.view.BaseView;

/**
 * 需要登录的界面
 */
public interface TokenView extends BaseView {

    /**
     * token过期
     */
    void tokenExpire();
}
