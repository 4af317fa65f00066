/*
 * Implements LookHomeworkDetailContract.Model without adding any request of its own. Its
 * constructor only hands the injected IRepositoryManager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkDetailModel extends BaseModel implements LookHomeworkDetailContract.Model {

    @Inject
    public LookHomeworkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
