/*
 * Builds the app-wide Dagger AppComponent once in onCreate and exposes it and the running
 * Application through getters. The server address given to ClientModule comes from the system
 * property named by BASE_URL_PROPERTY when that property is set, otherwise from BASE_URL. It is
 * passed together with the two token interceptors.
 */
package com.cj.bm.libraryloveclass.base;

import android.app.Application;

import com.cj.bm.libraryloveclass.interceptor.TokenExpireInterceptor;
import com.cj.bm.libraryloveclass.interceptor.TokenIdInterceptor;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.component.DaggerAppComponent;
import com.cj.jcore.di.module.ClientModule;

/**
 * Application: 保存全局的AppComponent
 */
public class JApplication extends Application {
    /**
     * 服务器地址可由系统属性设置
     */
    public static final String BASE_URL_PROPERTY = "libraryloveclass.baseUrl";
    private static final String BASE_URL = "https://www.library-app.example/";

    /**
     * Null until onCreate runs, so getApplication, and any getAppComponent call made through it,
     * must come after application start.
     */
    private static JApplication sApplication;

    private AppComponent mAppComponent;

    public static JApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mAppComponent = DaggerAppComponent.builder()
                .clientModule(new ClientModule(System.getProperty(BASE_URL_PROPERTY, BASE_URL),
                        new TokenIdInterceptor(), new TokenExpireInterceptor()))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
