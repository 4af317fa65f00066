/*
 * Dagger module that binds Activity, with fragment scope, to whatever activity the stored fragment
 * is attached to at the moment provideActivity is called.
 */
package com.cj.bm.libraryloveclass.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cj.jcore.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Fragment所在的Activity
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
