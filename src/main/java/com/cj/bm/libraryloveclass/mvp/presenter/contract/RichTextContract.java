/*
 * Empty contract for a rich text screen; Model, View and Callback only inherit from IModel and
 * BaseView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface RichTextContract {

    interface Callback {
    }

    interface Model extends IModel {

    }

    interface View extends BaseView {

    }
}
