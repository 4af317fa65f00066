/*
 * Compares two lists of home-page books. Items are matched by their string id, and contents by the
 * beans' equals.
 */
package com.cj.bm.libraryloveclass.mvp.ui.diff;

import android.text.TextUtils;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;

import java.util.List;

public class BooksListDiff extends BaseDiff<HomeBooks>{
    public BooksListDiff(List<HomeBooks> oldData, List<HomeBooks> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals counts two null ids as equal and a null id against a non-null one as
        // different.
        return TextUtils.equals(mOldData.get(oldItemPosition).id,mNewData.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HomeBooks oldData = mOldData.get(oldItemPosition);
        HomeBooks newData = mNewData.get(newItemPosition);
        return oldData.equals(newData);
    }
}
