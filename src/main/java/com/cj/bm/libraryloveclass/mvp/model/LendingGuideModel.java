/*
 * Activity-scoped model whose only member is a constructor passing the repository manager to
 * BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.LendingGuideContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LendingGuideModel extends BaseModel implements LendingGuideContract.Model {
    /**
     * LendingGuideModel_Factory calls this with the provided manager.
     */
    @Inject
    public LendingGuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
