/*
 * Shows book categories as a rounded image plus the category name, and replaces the whole list
 * through refresh with item-level change notifications computed by DiffUtil.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;
import com.cj.bm.libraryloveclass.mvp.ui.diff.BooksClassDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookClassificationAdapter extends CommonAdapter<BookClassification> {

    public BookClassificationAdapter(Context context, int layoutId, List<BookClassification> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BookClassification bookClassification, int position) {
        viewHolder.setRoundImage(R.id.class_image, bookClassification.getBaseBackUp1(), R.drawable.book_class_icon)
                .setText(R.id.class_name, bookClassification.getCatName());
    }

    @Override
    public void refresh(List<BookClassification> datas) {
        // The diff is taken against the old contents before mDatas changes, with move detection
        // on. datas must not be mDatas itself, or clear() would empty it before addAll.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BooksClassDiff(mDatas, datas), true);
        mDatas.clear();
        mDatas.addAll(datas);
        // Dispatched after the swap so the adapter already holds the new items when the
        // notifications arrive.
        diffResult.dispatchUpdatesTo(this);
    }

}
