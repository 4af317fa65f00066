/*
 * Dagger module that hands the activity it was built with to the graph as an activity-scoped
 * Activity binding.
 */
package com.cj.bm.libraryloveclass.di.module;

import android.app.Activity;

import com.cj.jcore.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供当前Activity
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
