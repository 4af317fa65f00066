/*
 * Gives DiffUtil the relation between two BusinessClass lists held by BaseDiff. Rows are paired by
 * class id, and only paired rows are compared by equals, so an edited course is reported as a
 * change instead of a removal plus an insertion.
 */
package com.cj.bm.libraryloveclass.mvp.ui.diff;

import android.text.TextUtils;

import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;

import java.util.List;

public class BusinessDiff extends BaseDiff<BusinessClass> {
    public BusinessDiff(List<BusinessClass> oldData, List<BusinessClass> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Courses are the same row when their class ids match.
        return TextUtils.equals(mOldData.get(oldItemPosition).getClass_id(), mNewData.get(newItemPosition).getClass_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content equality is whatever BusinessClass.equals defines.
        return mOldData.get(oldItemPosition).equals(mNewData.get(newItemPosition));
    }
}
