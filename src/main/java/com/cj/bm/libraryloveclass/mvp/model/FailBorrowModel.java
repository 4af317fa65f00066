/*
 * Fragment-scoped model for FailBorrowContract.Model that declares no requests of its own and only
 * passes the repository manager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.FailBorrowContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FailBorrowModel extends BaseModel implements FailBorrowContract.Model
{
    @Inject
    public FailBorrowModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }
}
