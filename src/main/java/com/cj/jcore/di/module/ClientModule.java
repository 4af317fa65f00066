/*
 * Supplies the network stack to Dagger: an OkHttp client with the caller's interceptors, wrapped
 * in a Retrofit that parses JSON with Gson and returns RxJava 2 types. It also binds
 * IRepositoryManager to RepositoryManager.
 */
package com.cj.jcore.di.module;

import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求配置: baseUrl和应用的拦截器由应用传入
 */
@Module
public class ClientModule {
    /**
     * In seconds; applied to connecting, reading and writing alike.
     */
    private static final int TIME_OUT = 10;

    private final HttpUrl mApiUrl;
    private final Interceptor[] mInterceptors;

    public ClientModule(String baseUrl, Interceptor... interceptors) {
        // HttpUrl.parse returns null for a string that is not an http or https URL; Retrofit's
        // builder then rejects it when provideRetrofit runs, not here.
        this.mApiUrl = HttpUrl.parse(baseUrl);
        this.mInterceptors = interceptors;
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // Interceptors run in the order given; with none passed the array is empty and the client
        // has none.
        for (Interceptor interceptor : mInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(mApiUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        return repositoryManager;
    }
}
