/*
 * Fragment-scoped presenter that only hands its DynamicModel to BasePresenter and adds no requests
 * or view callbacks of its own.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.DynamicModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.DynamicContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class DynamicPresenter extends BasePresenter<DynamicContract.View, DynamicContract.Model> implements DynamicContract.Callback{

    @Inject
    public DynamicPresenter(DynamicModel model) {
        super(model);
    }

}
