package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.jcore.integration.IRepositoryManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.BackendServer;

/**
 * Models against the backend replacement: one server per test class (its data reset before each
 * test), the app's base URL set to it before the Application builds its Retrofit client,
 * main-thread callbacks run in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendModelTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(JApplication.BASE_URL_PROPERTY, server.baseUrl());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Before
    public void resetData() {
        server.reset();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        RxAndroidPlugins.reset();
    }

    protected static IRepositoryManager repo() {
        return JApplication.getApplication().getAppComponent().getRepositoryManager();
    }

    /** Logs in through LoginModel (password of the seeded users), which saves the token. */
    protected static ResponseResult login(String phone) {
        return new LoginModel(repo()).login(phone, "abc123").blockingFirst();
    }

    protected static String pref(String key) {
        return SharedPreferenceTools.getString(JApplication.getApplication(), key, null);
    }
}
