/*
 * Compares two lists of library entries. Items are matched by series number with ==, and contents
 * by the beans' equals.
 */
package com.cj.bm.libraryloveclass.mvp.ui.diff;

import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;

import java.util.List;

public class LibraryDiff extends BaseDiff<LibraryBean> {
    public LibraryDiff(List<LibraryBean> oldData, List<LibraryBean> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getSeriesNo()==mNewData.get(newItemPosition).getSeriesNo();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LibraryBean oldData = mOldData.get(oldItemPosition);
        LibraryBean newData = mNewData.get(newItemPosition);
        // Whatever fields LibraryBean.equals compares decide whether a matched entry counts as
        // changed.
        return oldData.equals(newData);
    }
}
