/*
 * Fulfils the apply screen's model contract with no network calls of its own; it only hands the
 * repository manager to BaseModel.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyApplyContract;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

public class MyApplyModel extends BaseModel implements MyApplyContract.Model {
    @Inject
    public MyApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
