/*
 * Fragment-scoped model that only passes the injected repository manager to BaseModel and declares
 * no other members.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoryBorrowingContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HistoryBorrowingModel extends BaseModel implements HistoryBorrowingContract.Model {
    /**
     * Created by HistoryBorrowingModel_Factory with the provided repository manager.
     */
    @Inject
    public HistoryBorrowingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
