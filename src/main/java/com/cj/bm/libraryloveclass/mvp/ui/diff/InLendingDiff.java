/*
 * Compares two lists of borrow records. Items are the same when their series numbers match under
 * ==; contents are the same when equals holds.
 */
package com.cj.bm.libraryloveclass.mvp.ui.diff;

import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;

import java.util.List;

public class InLendingDiff extends BaseDiff<MyBorrow> {
    public InLendingDiff(List<MyBorrow> oldData, List<MyBorrow> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getSeriesNo()==mNewData.get(newItemPosition).getSeriesNo();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MyBorrow oldData = mOldData.get(oldItemPosition);
        MyBorrow newData = mNewData.get(newItemPosition);
        // A record with the same series number but a changed field counts as the same item with
        // new contents.
        return oldData.equals(newData);
    }
}
