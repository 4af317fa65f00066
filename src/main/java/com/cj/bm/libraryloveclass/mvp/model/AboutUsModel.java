/*
 * Makes no requests of its own: the injected constructor only hands the repository manager to
 * BaseModel. ActivityScope gives one instance per component that carries that scope.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.AboutUsContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    public AboutUsModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }
}
