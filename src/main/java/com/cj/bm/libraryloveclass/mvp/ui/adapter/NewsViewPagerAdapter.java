/*
 * Serves a list of fragments to a ViewPager by position through FragmentPagerAdapter. The page
 * count is the list's size at the moment getCount is asked.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment a page, in list order.
 */
public class NewsViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so later changes to the caller's list show up in getCount and
     * getItem.
     */
    private final List<Fragment> mFragments;

    public NewsViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
