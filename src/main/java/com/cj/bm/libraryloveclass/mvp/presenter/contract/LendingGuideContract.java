/*
 * Empty Model and View types binding a screen to IModel and BaseView.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface LendingGuideContract {

    interface Model extends IModel {

    }

    interface View extends BaseView {

    }
}
