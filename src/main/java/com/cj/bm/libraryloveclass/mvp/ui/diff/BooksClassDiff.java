/*
 * Compares two lists of book classifications pair by pair. Entries are the same item when their
 * series numbers match under ==, and have the same contents when equals holds between them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.diff;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;

import java.util.List;

public class BooksClassDiff extends BaseDiff<BookClassification> {
    public BooksClassDiff(List<BookClassification> oldData, List<BookClassification> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Position in the list plays no part; only the series number decides identity.
        return mOldData.get(oldItemPosition).getSeriesNo()==mNewData.get(newItemPosition).getSeriesNo();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BookClassification oldData = mOldData.get(oldItemPosition);
        BookClassification newData = mNewData.get(newItemPosition);
        return oldData.equals(newData);
    }
}
