/*
 * Declares empty Model and View interfaces for the about-us screen, adding nothing beyond IModel
 * and BaseView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface AboutUsContract {

    interface Model extends IModel {

    }

    interface View extends BaseView {

    }

}
