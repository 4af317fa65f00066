package com.cj.bm.libraryloveclass.mvp.ui.diff;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over an old and a new list; subclasses say which rows are the same item and
 * whether their contents changed.
 */
public abstract class BaseDiff<T> extends DiffUtil.Callback {

    protected List<T> mOldData;
    protected List<T> mNewData;

    public BaseDiff(List<T> oldData, List<T> newData) {
        mOldData = oldData;
        mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData.size();
    }
}
