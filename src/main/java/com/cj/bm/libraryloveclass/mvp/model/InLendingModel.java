/*
 * Fragment-scoped model that declares nothing besides a constructor forwarding the repository
 * manager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.InLendingContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class InLendingModel extends BaseModel implements InLendingContract.Model {
    /**
     * Built by InLendingModel_Factory through Dagger injection.
     */
    @Inject
    public InLendingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
