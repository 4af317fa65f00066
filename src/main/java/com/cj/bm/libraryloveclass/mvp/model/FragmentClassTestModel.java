/*
 * Defines a model with no behavior of its own for its contract. It only passes the repository
 * manager to BaseModel and adds no requests or parsing.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentClassTestContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassTestModel extends BaseModel implements FragmentClassTestContract.Model {

    @Inject
    public FragmentClassTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
