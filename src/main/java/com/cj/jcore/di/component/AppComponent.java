/*
 * Dagger builds this from ClientModule and keeps one instance of each @Singleton binding for the
 * component's lifetime.
 */
package com.cj.jcore.di.component;

import com.cj.jcore.di.module.ClientModule;
import com.cj.jcore.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 全局注解器, Activity和Fragment的注解器依赖它获取IRepositoryManager
 */
@Singleton
@Component(modules = ClientModule.class)
public interface AppComponent {

    IRepositoryManager getRepositoryManager();
}
