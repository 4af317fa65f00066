/*
 * Empty model implementing MyQRCodeContract.Model: it declares no requests and only passes the
 * injected repository manager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyQRCodeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyQRCodeModel extends BaseModel implements MyQRCodeContract.Model {

    @Inject
    public MyQRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
