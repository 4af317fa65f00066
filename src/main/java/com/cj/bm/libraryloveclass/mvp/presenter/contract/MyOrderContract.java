/*
 * Empty contract for orders: Model only extends IModel, and View only extends TokenView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

public interface MyOrderContract {

    interface Callback {
    }

    interface Model extends IModel {

    }

    interface View extends TokenView {

    }
}
