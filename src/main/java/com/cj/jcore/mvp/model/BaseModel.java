/*
 * Keeps the repository manager that subclasses ask for Retrofit services.
 */
package com.cj.jcore.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

/**
 * Model基类, 通过IRepositoryManager获取网络请求服务
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
