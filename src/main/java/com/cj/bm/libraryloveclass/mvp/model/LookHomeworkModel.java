/*
 * Implements LookHomeworkContract.Model with no requests of its own; its only work is passing the
 * injected IRepositoryManager up to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkModel extends BaseModel implements LookHomeworkContract.Model {

    @Inject
    public LookHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
