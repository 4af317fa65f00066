/*
 * Empty Model, token-aware View and Callback types giving a screen its contract skeleton.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

public interface MyApplyContract {

    interface Model extends IModel {
    }

    interface View extends TokenView {

    }

    interface Callback {
    }
}
