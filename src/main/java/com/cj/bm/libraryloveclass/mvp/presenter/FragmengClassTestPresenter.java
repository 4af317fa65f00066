/*
 * Fragment-scoped presenter that only passes its FragmentClassTestModel to BasePresenter and adds
 * no requests of its own.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentClassTestModel;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentClassTestContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmengClassTestPresenter extends BasePresenter<FragmentClassTestContract.View,FragmentClassTestContract.Model>{

    @Inject
    public FragmengClassTestPresenter(FragmentClassTestModel model) {
        super(model);
    }
}
