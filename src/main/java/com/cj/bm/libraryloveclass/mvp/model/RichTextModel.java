/*
 * Activity-scoped model that implements RichTextContract.Model without adding any requests; it
 * only passes the repository manager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.RichTextContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RichTextModel extends BaseModel implements RichTextContract.Model {

    @Inject
    public RichTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
