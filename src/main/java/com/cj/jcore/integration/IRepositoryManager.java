package com.cj.jcore.integration;

/**
 * 管理网络请求服务
 */
public interface IRepositoryManager {

    /**
     * 根据传入的Class获取对应的Retrofit service
     */
    <T> T obtainRetrofitService(Class<T> service);
}
